package com.project.yuyang.home.bean

/** The user's enterprise record: reserved3 is its joining status (3 = joined), reserved5 its village. */
data class EnterpriseInfoBean(
    val reserved3: String?,
    val reserved5: String?
)
