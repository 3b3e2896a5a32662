/*
 * Groups a list of enterprise warehouses with three counts, a storage type and a total capacity.
 */
package com.project.yuyang.home.bean

data class WareHouseListBean(
    val enterpriseWarehouseList: List<EnterpriseWarehouse>,
    val num1: Int,
    val num2: Int,
    val num3: Int,
    val storageType: String,
    val totalCapacity: Int
)
