package com.project.yuyang.home.bean

/** An order as the payment result page shows it (status 1 unpaid). */
data class PayCompleteInfo(
    var id: String = "",
    var orderNo: String = "",
    var status: Int = 0,
    var totalPrice: Long = 0,
)
