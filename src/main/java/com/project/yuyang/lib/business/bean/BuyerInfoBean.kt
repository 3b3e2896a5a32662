/*
 * A mutable holder of a name and a phone, both nullable and null by default.
 */
package com.project.yuyang.lib.business.bean

/** 买家信息（订单的经纪人） */
class BuyerInfoBean {
    var name: String? = null
    var phone: String? = null
}
