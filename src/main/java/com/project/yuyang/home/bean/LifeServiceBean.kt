package com.project.yuyang.home.bean

/** A store of the life services list. */
data class LifeServiceBean(
    var id: String? = "",
    var image: String? = "",
    var storeName: String? = "",
    var location: String? = "",
    var mobile: String? = "",
)
