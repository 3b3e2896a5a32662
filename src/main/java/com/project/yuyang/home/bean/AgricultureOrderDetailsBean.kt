/*
 * Holds the details of one agriculture order as an immutable value: identifiers, dates, contact
 * and location fields, job and crop types, status and total area.
 */
package com.project.yuyang.home.bean

/**
 * As a data class, two instances with equal fields compare equal. Fields typed Any accept values
 * of any type. Only totalArea has a default (0f), so every other field must be passed.
 */
data class AgricultureOrderDetailsBean(
    val address: Any,
    val area: Any,
    val callPhone: String,
    val city: Any,
    val code: String,
    val createOrgId: Any,
    val createTime: String,
    val createUserId: Int,
    val cropType: String,
    val cropTypeList: Any,
    val finishDate: String,
    val formattedReserveDate: Any,
    val id: Int,
    val idList: Any,
    val ids: String,
    val isDelete: Int,
    val jobType: String,
    val landIds: String,
    val landName: String,
    val orderTakerDate: Any,
    val orderTakerId: Any,
    val orderTakerName: Any,
    val province: Any,
    val remark: String,
    val reserveDate: String,
    val serviceSatisfaction: Any,
    val status: Int,
    val totalArea: Float = 0f,
    val town: Any,
    val updateTime: String,
    val updateUserId: Int,
    val userName: String,
    val village: String
)
