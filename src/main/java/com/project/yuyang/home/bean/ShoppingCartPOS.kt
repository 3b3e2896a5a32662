package com.project.yuyang.home.bean

import java.io.Serializable

/** A cart line: the SKU with its goods, the quantity and whether it is ticked. */
data class ShoppingCartPOS(
    var id: String = "",
    var skuId: String = "",
    var spuId: String = "",
    var quantity: String = "1",
    var selected: Boolean = false,
    var spuInfo: List<SpuInfo> = emptyList(),
) : Serializable {
    /** skuPrice is in 1/10000 yuan. */
    data class SpuInfo(
        var commoditySpuBO: CommoditySpuBO = CommoditySpuBO(),
        var commoditySkuSpecValBOList: List<CommoditySkuSpecValBO> = emptyList(),
        var skuPrice: Double = 0.0,
    ) : Serializable

    data class CommoditySpuBO(
        var spuName: String = "",
        var commoditySpuPicBOList: List<CommoditySpuPicBO> = emptyList(),
    ) : Serializable
}
