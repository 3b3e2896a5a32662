package com.project.yuyang.lib.business.bean

/** A living index of the weather report (e.g. dressing, car washing). */
class Indexes {
    var name: String? = null
    var brief: String? = null
    var detail: String? = null
}
