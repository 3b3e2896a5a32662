package com.project.yuyang.lib.business.bean

/**
 * Numeric fields start at 0 (co at 0.0), so an unset reading cannot be told apart from a real
 * zero.
 */
class Now {
    var feels_like //体感温度
            = 0
    var temp //温度
            = 0
    var aqi //空气指数AQI值
            = 0
    var vis //能见度
            = 0
    var rh //相对湿度
            = 0
    var wind_dir //风向
            : String? = null
    var co //一氧化碳CO浓度
            = 0.0
    var text //中文天气描述
            : String? = null
    var wind_class //风级
            : String? = null
    var pm10 //PM10浓度
            = 0
    var o3 //臭氧O3浓度
            = 0
    var uptime //数据更新时间
            : String? = null
    var no2 //二氧化氮NO2浓度
            = 0
    var so2 //二氧化硫SO2浓度
            = 0
    var pm25 //PM2.5浓度
            = 0
    var clouds //云量
            = 0
}
