/*
 * Fills a ProcessingHallDetailsActivity's id, imageUrl, type and className from its launching
 * intent when ARouter calls inject on it. Each field keeps the value it already holds when the
 * extra is absent, so the activity's defaults survive a launch without arguments.
 */
package com.project.yuyang.home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProcessingHallDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = `object` as ProcessingHallDetailsActivity
        // A null extras bundle keeps the current id. Otherwise getString uses the current id as
        // its default, so a missing "id" key also leaves it unchanged.
        substitute.id = if (substitute.intent.extras == null) substitute.id else substitute.intent.extras!!.getString("id", substitute.id)
        substitute.imageUrl =
            if (substitute.intent.extras == null) substitute.imageUrl else substitute.intent.extras!!.getString(
                "imageUrl",
                substitute.imageUrl
            )
        // getIntExtra returns the current type when "type" is absent, so no extras check is needed
        // here.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.className =
            if (substitute.intent.extras == null) substitute.className else substitute.intent.extras!!.getString(
                "className",
                substitute.className
            )
    }
}
