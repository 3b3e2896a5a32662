package com.project.yuyang.home.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `AppointStorageActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    val substitute = target as AppointStorageActivity
    // The warehouse id the details screen routes with; without it the field keeps "".
    substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
  }
}
