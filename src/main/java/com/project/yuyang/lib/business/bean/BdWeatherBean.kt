package com.project.yuyang.lib.business.bean

/** The weather service's answer: status 0 means success. */
class BdWeatherBean {
    var status: Int = 0
    var message: String? = null
    var result: Result? = null
}
