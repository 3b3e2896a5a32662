/*
 * Fills CameraModifyActivity's cameraBean from the intent extra "cameraBean" when the router
 * injects into that activity; the serialization service is looked up and kept in a field.
 */
package com.project.yuyang.mine.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.project.yuyang.lib.business.bean.CameraBean

/**
 * Autowired数据自动注入
 */
class `CameraModifyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a CameraModifyActivity; any other object fails this cast.
        val substitute = target as CameraModifyActivity
        // The cast is non-null, so a missing extra, or one that is not a CameraBean, throws here.
        // Callers must pass a CameraBean under "cameraBean".
        substitute.cameraBean = substitute.intent.getSerializableExtra("cameraBean") as CameraBean
    }
}
