/*
 * Mutable holder for one hourly forecast entry; every field starts at null or zero.
 */
package com.project.yuyang.lib.business.bean

class Forecast_hours {
    var text: String? = null
    var clouds: Int = 0
    var wind_class: String? = null
    var temp_fc: Int = 0
    var rh: Int = 0
    var wind_dir: String? = null
}
