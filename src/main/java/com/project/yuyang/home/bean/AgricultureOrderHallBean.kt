package com.project.yuyang.home.bean

import java.util.ArrayList

/**
 * 订单大厅
 */
data class AgricultureOrderHallBean(
    val code: String,
    val cropTypeList: String,
    val id: String,
    val jobType: String,
    val landAreaSum: String,
    val landIds: String,
    val landNameList: String,
    val reserveDate: String,
    val village: String? = "",
    val villageManagerMobile: String,
    val cropTypeAssemble: String,
    val jobTypeAssemble: String,
    val landNameAssemble: String,
    val totalAreaAssemble: String,
    val createTime : String,
    val publishNeedPOS: ArrayList<AgricultureOrderDetailsBean>
)
