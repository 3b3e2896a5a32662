package com.project.yuyang.home.bean

/** A mall category (its category3 ids joined) as the category dialog shows it. */
data class AgricultureCategory(
    var categoryName: String = "",
    var category3IdStrs: String = "",
    var select: Boolean? = null,
)
