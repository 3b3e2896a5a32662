package com.project.yuyang.home.bean

import java.io.Serializable

/** One spec value of a SKU, e.g. 红色. */
class CommoditySkuSpecValBO : Serializable {
    var skuSpecValue: String = ""
}
