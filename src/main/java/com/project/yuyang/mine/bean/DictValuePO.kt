package com.project.yuyang.mine.bean

/** One value of a server dictionary (TownshipBean.dictValuePOList); select marks the chosen row in a list. */
data class DictValuePO(
    var id: String? = "",
    var dictId: String? = "",
    var dictValue: String? = "",
    var dictValueCode: String? = "",
    var dictValueText: String? = "",
    var dictValueStatus: String? = "",
    var select: Boolean? = false,
)
