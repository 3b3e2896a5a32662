package com.project.yuyang.home.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** Sets the first page (postion) and areaName from the route's extras; each keeps its default when absent. */
class `VideoSearchActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val substitute = `object` as VideoSearchActivity
        substitute.postion = substitute.intent.getIntExtra("postion", substitute.postion)
        substitute.areaName = substitute.intent.getStringExtra("areaName") ?: substitute.areaName
    }
}
