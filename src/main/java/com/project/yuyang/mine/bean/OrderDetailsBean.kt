package com.project.yuyang.mine.bean

/** One order with its goods, as ORDER_DETAILS answers (the record ORDER_LIST lists). */
data class OrderDetailsBean(
    var id: String? = "",
    var orderNo: String? = "",
    var status: Int = 0,
    var orders: OrderListBean.OrdersDTO? = null,
)
