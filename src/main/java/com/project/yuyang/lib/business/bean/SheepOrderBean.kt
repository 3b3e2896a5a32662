/*
 * Immutable order record whose fields have no defaults; sale type and order status are integer
 * codes.
 */
package com.project.yuyang.lib.business.bean

data class SheepOrderBean(
    val id: String,
    val sheepAge: String,
    val houseId: String,
    val presalePrice: String,
    val saleAmount: String,
    val saleType: Int,
    val createTime: String,
    val orderStatus: Int,
    val brokerId: String,
    val eweAmount: String,
    val ramAmount: String
)
