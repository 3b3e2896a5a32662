/*
 * Copies the launching intent's url and title extras into a WebActivity's fields.
 */
package com.project.yuyang.lib.base

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Autowired数据自动注入
 */
class `WebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * target must be a WebActivity, or the cast throws ClassCastException. When the intent has no
     * extras or lacks a key, the field keeps its current value, which is passed as the getString
     * default.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WebActivity
        substitute.url = if (substitute.intent.extras == null) substitute.url else substitute.intent.extras!!.getString("url", substitute.url)
        substitute.titleText = if (substitute.intent.extras == null) substitute.titleText else substitute.intent.extras!!.getString("title",
            substitute.titleText)
    }
}
