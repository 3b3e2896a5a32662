/*
 * Holds one dated price record, giving a minimum-to-maximum price range for a category, with its
 * source and contact.
 */
package com.project.yuyang.home.bean

data class AgriculturePriceListBean(
    val minPrice: Double,
    val maxPrice: Double,
    val source: String,
    val recordDate: String,
    val category: String,
    val contactsName: String
)
