package com.project.yuyang.land.bean

/** A server dictionary (queried by dictCode) with its values. */
data class TownshipBean(
    var id: String? = "",
    var dictCode: String? = "",
    var dictText: String? = "",
    var dictValuePOList: List<DictValuePO> = emptyList(),
)
