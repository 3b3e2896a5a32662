package com.project.yuyang.sheep.ui.bean;

import java.util.List;

/** A dictionary with its values (dictValuePOList), or one value of it. */
public class DictValuePO {
    private String dictValueCode;
    private String dictValueText;
    private List<DictValuePO> dictValuePOList;

    public String getDictValueCode() {
        return dictValueCode;
    }

    public String getDictValueText() {
        return dictValueText;
    }

    public List<DictValuePO> getDictValuePOList() {
        return dictValuePOList;
    }
}
