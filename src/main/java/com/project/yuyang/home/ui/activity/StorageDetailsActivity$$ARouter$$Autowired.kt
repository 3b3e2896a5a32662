/*
 * When ARouter injects a StorageDetailsActivity, this sets its storageId and imageUrl from the
 * launching intent's "id" and "imageUrl" string extras.
 */
package com.project.yuyang.home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StorageDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be a StorageDetailsActivity; any other object makes this cast throw
    // ClassCastException.
    val substitute = target as StorageDetailsActivity
    // A missing Bundle or missing key keeps the field's current value instead of setting null.
    substitute.storageId =
        substitute.getIntent().getExtras()?.getString("id", substitute.storageId) ?: substitute.storageId
    substitute.imageUrl =
        substitute.getIntent().getExtras()?.getString("imageUrl", substitute.imageUrl) ?: substitute.imageUrl
  }
}
