/*
 * Copies launch extras into a TikTokActivity's fields. inject casts the target and fetches a
 * SerializationService. It fills videoId, videoUrl, videoTitle and videoThumb from the intent's
 * extras, and each field keeps its current value when the intent has no extras bundle or the key
 * has no string. videoIndex is read as an int with the same fallback, and videoData is read as a
 * parcelable.
 */
package com.project.yuyang.home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.project.yuyang.home.bean.VideoDetailsBean2

class `TikTokActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as TikTokActivity
        substitute.mVideoId = (if (substitute!!.intent.extras == null) substitute?.mVideoId else substitute!!.intent.extras!!.getString(
            "videoId",
            substitute?.mVideoId
        ))!!
        substitute.videoUrl = (if (substitute!!.intent.extras == null) substitute?.videoUrl else substitute!!.intent.extras!!.getString(
            "videoUrl",
            substitute?.videoUrl
        ))!!
        substitute.videoTitle = (if (substitute!!.intent.extras == null) substitute?.videoTitle else substitute!!.intent.extras!!.getString(
            "videoTitle",
            substitute?.videoTitle
        ))!!
        substitute.videoThumb = (if (substitute!!.intent.extras == null) substitute?.videoThumb else substitute!!.intent.extras!!.getString(
            "videoThumb",
            substitute?.videoThumb
        ))!!
        substitute.videoIndex = substitute.intent.getIntExtra(
            "videoIndex",
            substitute.videoIndex
        )
        // Unlike the other keys, this one has no fallback: when the intent carries no "videoData"
        // parcelable, the field is set to null.
        substitute.videoData = substitute.intent.getParcelableExtra<VideoDetailsBean2>(
            "videoData"
        )
    }
}
