/*
 * Holds one record's enterprise name, address, contact details, timestamps and attached user files
 * as an immutable value with generated equality, copy and toString.
 */
package com.project.yuyang.home.bean

/**
 * Fields typed Any take any non-null value, so callers must cast them before use.
 */
data class StorageListBean(
    val businessHours: Any,
    val companyProfile: Any,
    val contacts: String,
    val createOrgId: Any,
    val createTime: String,
    val createUserId: Any,
    val enterpriseAddress: String,
    val enterpriseName: String,
    val id: String,
    val isDelete: Int,
    val phone: String,
    val remark: Any,
    val reserved1: String,
    val reserved2: String,
    val reserved3: Any,
    val reserved4: Any,
    val reserved5: Any,
    val reserved6: Any,
    val updateTime: String,
    val updateUserId: Int,
    val userFiles: List<UserFile>
)
