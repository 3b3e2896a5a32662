/*
 * Holds one dictionary record and its list of values; every field has a default, so it can be
 * built with no arguments.
 */
package com.project.yuyang.home.bean

data class TownshipBean(
    var createOrgId:String?= "",
    var createTime:String?= "",
    var createUserId:String?= "",
    var dictCode:String?= "",
    var dictText:String?= "",
    var dictValuePOList:List<DictValuePO> = emptyList(),
    var id:String? = "",
    var isDelete:String? = "",
    var remark:String? = "",
    var updateTime:String? = "",
    var updateUserId:String? = "",
)
