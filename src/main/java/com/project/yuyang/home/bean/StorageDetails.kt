/*
 * Holds one enterprise record as an immutable value, with contact details, audit fields and
 * attached user files; as a data class, its equality and copy cover every constructor property.
 */
package com.project.yuyang.home.bean

/**
 * The Any-typed properties accept any value but are declared non-null.
 */
data class StorageDetails(
    val businessHours: Any,
    val companyProfile: String,
    val contacts: String,
    val createOrgId: Any,
    val createTime: String,
    val createUserId: Any,
    val enterpriseAddress: String,
    val enterpriseName: String,
    val id: Int,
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
