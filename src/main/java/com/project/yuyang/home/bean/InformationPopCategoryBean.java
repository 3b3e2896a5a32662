/*
 * Holds one category record and a list of child category records of the nested type, with public
 * fields and no methods. Nothing here fills or reads the fields, so whatever populates an instance
 * writes them directly.
 */
package com.project.yuyang.home.bean;

import java.util.ArrayList;

public class InformationPopCategoryBean {

    public int id;
    public int module;
    public String categoryName;
    public Object parentId;
    public Object createTime;
    public Object updateTime;
    public Object createUserId;
    public Object updateUserId;
    public Object isDelete;
    public Object createOrgId;
    public Object remark;
    /**
     * Null until something assigns it, since no initializer or constructor creates the list.
     */
    public ArrayList<CategoryPOListDTO> categoryPOList;

    public static class CategoryPOListDTO {
        public int id;
        public int module;
        public int parentId;
        public String categoryName;
        public Object categoryPOList;
        public Object createTime;
        public Object updateTime;
        public Object createUserId;
        public Object updateUserId;
        public Object isDelete;
        public Object createOrgId;
        public Object remark;
    }
}
