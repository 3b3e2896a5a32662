package com.project.yuyang.home.bean

/** A goods (SPU) of the mall list; spuLowPrice is in 1/10000 yuan. */
data class GoodsListBean(
    var id: String = "",
    var shopId: String = "",
    var shopName: String = "",
    var shopLogo: String = "",
    var spuName: String = "",
    var commoditySpuPicStr: String = "",
    var spuLowPrice: Long = 0,
    var commoditySpuAttrInsBOList: List<AttrBean>? = null,
)
