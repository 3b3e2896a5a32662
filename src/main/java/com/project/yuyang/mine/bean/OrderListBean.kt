package com.project.yuyang.mine.bean

import java.io.Serializable

/** A mall order of the user (status 1 unpaid, 2 to ship, 3 to receive, 4 to review) with its goods. */
data class OrderListBean(
    var id: String? = "",
    var orderNo: String? = "",
    var status: Int = 0,
    var totalPrice: Long = 0,
    var orders: OrdersDTO? = null,
) : Serializable {
    data class OrdersDTO(
        var id: String? = "",
        var orderNo: String? = "",
        var orderDetails: List<OrderDetailsDTO> = emptyList(),
    ) : Serializable {
        /** One bought item; skuPrice is in 1/10000 yuan. */
        data class OrderDetailsDTO(
            var skuId: String? = "",
            var spuId: String? = "",
            var spuName: String? = "",
            var picUrl: String = "",
            var skuSpecValue: String? = "",
            var skuPrice: Long = 0,
            var quantity: String? = "",
            var evaluationStatus: String? = "",
        ) : Serializable
    }
}
