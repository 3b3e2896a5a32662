package com.project.yuyang.home.bean

/** A homestay of a township. */
data class CivilianHouseKeeperBean(
    var id: String? = "",
    var name: String? = "",
    var township: String? = "",
    var address: String? = "",
    var mobile: String? = "",
)
