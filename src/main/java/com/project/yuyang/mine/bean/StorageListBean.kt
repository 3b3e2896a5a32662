/*
 * Carries one storage listing record as a read-only set of string, numeric and untyped fields, and
 * implements Java Serializable so a whole instance can be serialized in one piece.
 */
package com.project.yuyang.mine.bean

import java.io.Serializable

/**
 * Fields typed Any are non-nullable yet accept any value, so readers must check or cast their type
 * before use.
 */
data class StorageListBean(
    val createOrgId: Any,
    val createTime: String,
    val createUserId: Int,
    val enterpriseId: Int,
    val enterpriseName: String,
    val id: String,
    val isDelete: Int,
    val leasePeriod: String,
    val phone: String,
    val price: String,
    val remark: Any,
    val reservationName: String,
    val reservationType: String,
    val reserved1: String,
    val reserved2: String,
    val reserved3: Any,
    val reserved4: Any,
    val reserved5: Any,
    val reserved6: Any,
    val status: Int,
    val storageName: String,
    val storageQuantity: String,
    val storageType: String,
    val updateTime: String,
    val updateUserId: Int,
    val warehouseId: String
) : Serializable
