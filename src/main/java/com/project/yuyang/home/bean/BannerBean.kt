package com.project.yuyang.home.bean

/** A banner of the server's banner list: its picture, and the link and title it opens. */
data class BannerBean(
    val picUrl: String?,
    val linkUrl: String?,
    val title: String?
)
