package com.project.yuyang.home.bean

/** One choosable value of a goods spec (a chip of the SKU picker). */
data class CommoditySpuSpecValueBO(
    var commoditySpuSpecName: String = "",
    var commoditySpuSpecValue: String = "",
    var commoditySpuId: Int = 0,
    var isSelect: Boolean = false,
)
