package com.project.yuyang.mine.bean

/** A video the user has collected. */
data class CollectListBean(
    var id: String? = "",
    var followVideoId: String? = "",
    var title: String? = "",
    var videoUrl: String? = "",
    var videoCoverUrl: String = "",
    var createTime: String = "",
    var playViewNumber: Int = 0,
)
