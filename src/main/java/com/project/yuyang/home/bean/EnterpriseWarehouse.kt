/*
 * Holds one enterprise storage record as an immutable value, with price kept as text, capacity as
 * a Float, and many audit and reserved fields typed Any so each accepts any non-null value.
 */
package com.project.yuyang.home.bean

/**
 * Being a data class, equals, hashCode, toString, copy and componentN cover all twenty-three
 * constructor properties, so two records are equal only when every field matches.
 */
data class EnterpriseWarehouse(
        val address: String,
        val createOrgId: Any,
        val createTime: Any,
        val createUserId: Any,
        val enterpriseId: Int,
        val enterpriseName: String,
        val id: String,
        val isDelete: Int,
        val price: String,
        val remark: Any,
        val reserved1: Any,
        val reserved2: Any,
        val reserved3: Any,
        val reserved4: Any,
        val reserved5: Any,
        val reserved6: Any,
        val status: String,
        val storageName: String,
        val storageType: String,
        val totalCapacity: Float,
        val type: String,
        val updateTime: Any,
        val updateUserId: Any
)
