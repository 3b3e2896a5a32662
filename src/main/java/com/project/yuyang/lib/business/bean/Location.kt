package com.project.yuyang.lib.business.bean

/** Where a weather report applies. */
class Location {
    var country: String? = null
    var province: String? = null
    var city: String? = null
    var name: String? = null
    var id: String? = null
}
