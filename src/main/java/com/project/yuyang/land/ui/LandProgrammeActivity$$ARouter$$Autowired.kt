/*
 * Copies the "cropType" extra from the intent of a routed LandProgrammeActivity into its cropType
 * field when ARouter injects that activity.
 */
package com.project.yuyang.land.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Autowired数据自动注入
 */
class `LandProgrammeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LandProgrammeActivity
        // With no extras bundle, or no "cropType" key in it, cropType keeps its current value,
        // because that value is passed to getString as the default.
        substitute.cropType = if (substitute.intent.extras == null) substitute.cropType else substitute.intent.extras!!.getString("cropType",
            substitute.cropType)
    }
}
