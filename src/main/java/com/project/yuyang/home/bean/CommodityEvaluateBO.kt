package com.project.yuyang.home.bean

/** A review of a goods: its rating (1 to 5 stars) and when it was made. */
data class CommodityEvaluateBO(
    var rating: Int = 0,
    var createTime: String? = "",
)
