package com.project.yuyang.home.bean

/** A spec of a goods (e.g. 规格) with its values. */
data class SkuListBean(
    var commoditySpuSpecName: String = "",
    var data: List<CommoditySpuSpecValueBO> = emptyList(),
)
