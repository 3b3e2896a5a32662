/*
 * Searches the mall's goods by a typed name. Tapping tvSearch or pressing the keyboard's search
 * action trims the text. If the text isn't empty, a fresh AgricultureMallFragment built with that
 * name goes into fl_content, and it is asked to refresh once its view exists.
 */
package com.project.yuyang.home.ui.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.project.yuyang.home.R
import com.project.yuyang.home.databinding.HomeActivityAgricultureMallBinding
import com.project.yuyang.home.ui.fragment.AgricultureMallFragment
import com.project.yuyang.home.viewmodel.ShopMallViewModel
import com.project.yuyang.lib.base.BaseActivity

/** 搜索商品: the goods of the typed name, in the mall's goods list. */
@Route(path = "/home/search_goods")
class SearchGoodsActivity : BaseActivity<HomeActivityAgricultureMallBinding, ShopMallViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.home_activity_agriculture_mall
    }

    override fun initView() {
        super.initView()
        setTitleText("搜索商品")
        binding.tvCategory.visibility = View.GONE
        binding.tvSearch.setOnClickListener { search() }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            // Only the search action counts as handled; every other editor action returns false
            // and keeps its default behaviour.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }

    private fun search() {
        val name = binding.etSearch.text.toString().trim()
        if (name.isEmpty()) {
            ToastUtils.show("请输入商品名称")
            return
        }
        // Each search builds a new fragment instead of reusing the last one, so the replace below
        // drops the previous list.
        val fragment = AgricultureMallFragment.newInstance(name, "")
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commitNow()
        // the fragment's view model is there once its view is
        fragment.viewLifecycleOwnerLiveData.observe(this) { owner -> if (owner != null) fragment.refreshGoods() }
    }
}
