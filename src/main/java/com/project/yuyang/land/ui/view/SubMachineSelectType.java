/*
 * Fills a radio group with one button per job type on the first bind only and tracks the checked
 * button's text, so selectedType holds the displayed name rather than a dictionary code.
 */
package com.project.yuyang.land.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.project.yuyang.land.R;
import com.project.yuyang.land.bean.DictValuePO;
import com.project.yuyang.lib.base.sub.SubView;

import java.util.List;

/** Booking section: the machine's job type (NJZYLX dictionary), one of them. */
public class SubMachineSelectType extends SubView<List<DictValuePO>> {
    private RadioGroup typeGroup;
    private String selectedType = "";

    public SubMachineSelectType(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.land_sub_select_type;
    }

    @Override
    public void initView(View view) {
        typeGroup = view.findViewById(R.id.rg_type);
        typeGroup.setOnCheckedChangeListener((group, checkedId) ->
                selectedType = ((RadioButton) group.findViewById(checkedId)).getText().toString());
    }

    @Override
    public void onBindData(List<DictValuePO> types) {
        // Later binds are ignored once buttons exist, even if the list differs.
        if (typeGroup.getChildCount() > 0) {
            return;
        }
        for (DictValuePO type : types) {
            RadioButton button = new RadioButton(getContext());
            // Each button needs a unique id for the group to track the checked one and for
            // findViewById in the listener to find it.
            button.setId(View.generateViewId());
            button.setText(type.getDictValueText());
            typeGroup.addView(button);
        }
    }

    /** The chosen job type's name, or "" when none is chosen. */
    public String getSelectedType() {
        return selectedType;
    }
}
