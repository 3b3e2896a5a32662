package com.project.yuyang.land.bean

/** One value of a server dictionary (TownshipBean.dictValuePOList). */
data class DictValuePO(
    var id: String? = "",
    var dictId: String? = "",
    var dictValueCode: String? = "",
    var dictValueText: String? = "",
)
