package com.project.yuyang.lib.business.bean

/**
 * 土地类型
 */
data class LandTypeBean(
    var id: String = "",
    var dictValueText: String = "",
    var dictValueCode: String = "",
    var isSelect: Boolean = false
)
