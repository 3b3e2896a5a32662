package com.project.yuyang.home.bean

/** One value of a goods spec; the storage screens show their crops and labels as such chips. */
class CommoditySkuSpecValBO {
    var skuSpecValue: String? = null
}
