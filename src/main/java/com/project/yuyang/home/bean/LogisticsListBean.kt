/*
 * Carries one enterprise listing's display fields, such as price with its unit, address, hours and
 * phone, as strings.
 */
package com.project.yuyang.home.bean

/**
 * Every property is a required non-null String with no default.
 */
data class LogisticsListBean(
    val id: String,
    val frontCoverUrl: String,
    val enterpriseName: String,
    val price: String,//价格
    val address: String,//地址
    val briefIntroduction: String,
    val labelField: String,
    val businessHours: String,//营业时间
    val detail: String,//详情
    val phone: String,
    val remark: String,
    val category1Name: String,
    val category2Name: String,
    val priceUnit: String,
)
