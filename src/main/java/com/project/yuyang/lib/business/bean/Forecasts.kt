/*
 * A mutable holder for one forecast day: high and low are Ints that stay 0 when unset, and every
 * other field is a nullable string.
 */
package com.project.yuyang.lib.business.bean

/** One day of the weather forecast. */
class Forecasts {
    var text_day: String? = null
    var text_night: String? = null
    var high: Int = 0
    var low: Int = 0
    var wc_day: String? = null
    var wd_day: String? = null
    var date: String? = null
    var week: String? = null
}
