package com.project.yuyang.lib.business.bean

/** A file stored on the server by the upload call: url is where it can be fetched; type is the caller's slot. */
class UFileBean {
    var url: String? = null
    var fileName: String? = null
    var type: Int = 0
}
