package com.project.yuyang.lib.business.bean

/** 羊品种（字典项）; destructured as (…, …, …, breed) */
data class SheepTypeBean(
    var id: String? = null,
    var dictId: String? = null,
    var dictValueCode: String? = null,
    var dictValueText: String? = null
)
