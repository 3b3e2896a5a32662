package com.project.yuyang.home.bean

/** One video's details; isFollow is "1" when the user has it among the favourites. */
data class VideoDetailsBean(
    val id: String? = "",
    val videoUrl: String = "",
    val isFollow: String = "",
    val videoCoverUrl: String = ""
)
