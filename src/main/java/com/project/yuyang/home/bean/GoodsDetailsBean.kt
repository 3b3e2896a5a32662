package com.project.yuyang.home.bean

/** A goods with its pictures, specs and SKUs (prices in 1/10000 yuan). */
data class GoodsDetailsBean(
    var id: String = "",
    var spuName: String = "",
    var spuLowPrice: Long = 0,
    var evaluateNum: String = "0",
    var praiseOfNum: String = "0",
    var commoditySpuPicBOList: List<CommoditySpuPicBO> = emptyList(),
    var specList: List<SkuListBean> = emptyList(),
    var skuList: List<SkuBean> = emptyList(),
) {
    /** A SKU: its price and its spec values in the specs order. */
    data class SkuBean(
        var id: String = "",
        var skuPrice: Long = 0,
        var commoditySkuSpecValBOList: List<CommoditySkuSpecValBO> = emptyList(),
    )
}
