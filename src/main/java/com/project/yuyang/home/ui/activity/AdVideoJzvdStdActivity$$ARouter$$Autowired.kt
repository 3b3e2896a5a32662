package com.project.yuyang.home.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** Sets the video's id, address, title and cover from the route's extras; each keeps its default when absent. */
class `AdVideoJzvdStdActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val substitute = `object` as AdVideoJzvdStdActivity
        val intent = substitute.intent
        substitute.mVideoId = intent.getStringExtra("videoId") ?: substitute.mVideoId
        substitute.videoUrl = intent.getStringExtra("videoUrl") ?: substitute.videoUrl
        substitute.videoTitle = intent.getStringExtra("videoTitle") ?: substitute.videoTitle
        substitute.videoThumb = intent.getStringExtra("videoThumb") ?: substitute.videoThumb
    }
}
