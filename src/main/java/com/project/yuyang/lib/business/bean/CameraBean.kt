/*
 * A Serializable camera record. id is a nullable Long rather than a primitive, so an unset id
 * stays null, and every text field starts as null.
 */
package com.project.yuyang.lib.business.bean

import java.io.Serializable

/** 摄像头 */
class CameraBean : Serializable {
    var id: Long? = null
    var serialNumber: String? = null
    var verificationCode: String? = null
    var installationArea: String? = null
    /** 白天封面 */
    var reserved5: String? = null
    /** 夜间封面 */
    var reserved6: String? = null
    var createUserId: String? = null
    /** 名称 */
    var reserved1: String? = null
    var village: String? = null
}
