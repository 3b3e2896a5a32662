package com.project.yuyang.home.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** Sets expertId from the route's extras; it keeps its default when the extra is absent. */
class `ExpertIntroduceActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val substitute = `object` as ExpertIntroduceActivity
        substitute.expertId = substitute.intent.getStringExtra("expertId") ?: substitute.expertId
    }
}
