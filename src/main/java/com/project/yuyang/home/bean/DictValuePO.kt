package com.project.yuyang.home.bean

/** One value of a server dictionary (TownshipBean.dictValuePOList). */
data class DictValuePO(
    var id: String? = "",
    var dictId: String? = "",
    var dictValue: String? = "",
    var dictValueCode: String? = "",
    var dictValueText: String? = "",
    var dictValueStatus: String? = "",
    var select: Boolean? = false,
)
