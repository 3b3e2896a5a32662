/*
 * A mutable order row: id is an Int defaulting to 0, and every other field is a nullable string.
 * The class is Serializable, so any field added must be serializable too.
 */
package com.project.yuyang.lib.business.bean

import java.io.Serializable

/** 农机预约订单 */
class AgricultureOrderListBean : Serializable {
    var id: Int = 0
    var userName: String? = null
    var callPhone: String? = null
    var village: String? = null
    var totalArea: String? = null
    var landName: String? = null
    var cropType: String? = null
    var jobType: String? = null
    var formattedReserveDate: String? = null
    var finishDate: String? = null
}
