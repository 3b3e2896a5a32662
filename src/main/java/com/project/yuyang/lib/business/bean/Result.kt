/*
 * Groups the current Now reading with location, forecast, hourly and index lists, all nullable.
 */
package com.project.yuyang.lib.business.bean

class Result {
    var location: Location? = null
    var now: Now? = null
    var forecasts: List<Forecasts>? = null
    var forecast_hours: List<Forecast_hours>? = null
    var indexes: List<Indexes>? = null
}
