/*
 * Shows a single switch bound to the "PRSONALIZATION" boolean in the default MMKV storage, reading
 * it at start and writing it back through a shared listener.
 */
package com.project.yuyang.mine.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.base.BaseViewModel
import com.project.yuyang.mine.R
import com.project.yuyang.mine.databinding.MineActivityPersonalizationBinding
import com.tencent.mmkv.MMKV

/**
 *  个性化设置
 */
@Route(path = "/mine/personalization")
class PersonalizationActivity : BaseActivity<MineActivityPersonalizationBinding, BaseViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mine_activity_personalization
    }

    override fun initView() {
        super.initView()
        setTitleText("个性化设置")
        // A missing key defaults to true, so the switch starts on.
        binding.switchcompat.isChecked = MMKV.defaultMMKV().decodeBool("PRSONALIZATION", true)
        // The listener is attached after the first assignment, so setting the starting state does
        // not write it back.
        binding.switchcompat.setOnCheckedChangeListener(PersonalizationCheckedListener)
    }
}
