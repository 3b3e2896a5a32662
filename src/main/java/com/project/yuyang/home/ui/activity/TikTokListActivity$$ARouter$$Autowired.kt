/*
 * Copies four string extras from the launching Intent of a TikTokListActivity into its fields of
 * the same name. ARouter calls inject with the activity and looks up a SerializationService first.
 * Each field follows the same rule: if the Intent has no extras Bundle, or the key is missing or
 * holds null, the field keeps the value it already had.
 */
package com.project.yuyang.home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `TikTokListActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Reassigned from ARouter's service lookup on every inject call.
     */
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is null or is not a TikTokListActivity.
        val substitute: TikTokListActivity = target as TikTokListActivity
        // For example, with extras present but no "videoId" key, getString returns the default, so
        // mVideoId stays at its initial empty string.
        substitute.mVideoId =
            if (substitute.intent.getExtras() == null) substitute.mVideoId else
                substitute.intent.getExtras()!!
            .getString(
                "videoId",
                substitute.mVideoId)
        substitute.videoUrl =
            if (substitute.intent.getExtras() == null) substitute.videoUrl else
                substitute.intent.getExtras()!!
            .getString(
                "videoUrl",
                substitute.videoUrl)
        substitute.videoTitle =
            if (substitute.intent.getExtras() == null) substitute.videoTitle else
                substitute.intent.getExtras()!!
            .getString(
                "videoTitle",
                substitute.videoTitle)
        substitute.videoThumb =
            if (substitute.intent.getExtras() == null) substitute.videoThumb else
                substitute.intent.getExtras()!!
            .getString(
                "videoThumb",
                substitute.videoThumb)
    }
}
