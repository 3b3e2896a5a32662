package com.project.yuyang.home.bean

/** An expert: name, photo and introduction. */
data class ExpertListBean(
    val id: String? = "",
    val expertName: String? = "",
    val expertPhotoUrl: String? = "",
    val expertIntroduce: String? = ""
)
