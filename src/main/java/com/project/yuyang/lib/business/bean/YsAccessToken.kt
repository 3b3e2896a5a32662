package com.project.yuyang.lib.business.bean

import java.io.Serializable

/**
 * Serializable, so any added field must be serializable too.
 */
class YsAccessToken : Serializable {
    // accessToken
    var accessToken: String? = null

    // 过期时间 时间戳(单位：毫秒)；直接通过new Date(Data值)转化为时间。
    var expireTime: Long = 0

    // 镜头是否支持抓拍。0：不支持 1：支持。
    var support_capture = 0
}
