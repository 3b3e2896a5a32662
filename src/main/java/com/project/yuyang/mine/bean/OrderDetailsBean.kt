package com.project.yuyang.mine.bean

/** One order's details, as ORDER_DETAILS answers. */
data class OrderDetailsBean(
    var id: String? = "",
    var orderNo: String? = "",
    var status: Int = 0,
    var orderDetails: List<OrderListBean.OrdersDTO.OrderDetailsDTO> = emptyList(),
)
