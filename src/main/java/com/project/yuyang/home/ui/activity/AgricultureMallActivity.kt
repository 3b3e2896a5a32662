/*
 * Shows a goods list in an AgricultureMallFragment inside fl_content and swaps in a new fragment
 * whenever a category is picked. Tapping the category label asks ShopMallViewModel for categories.
 * Each categoryListEvent opens SelectGoodsCategoryDialog, and a pick sets the label and calls
 * showGoods with the chosen id. The search box is made unfocusable so a tap routes to the goods
 * search screen instead of opening the keyboard.
 */
package com.project.yuyang.home.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.project.yuyang.home.R
import com.project.yuyang.home.databinding.HomeActivityAgricultureMallBinding
import com.project.yuyang.home.ui.dialog.SelectGoodsCategoryDialog
import com.project.yuyang.home.ui.fragment.AgricultureMallFragment
import com.project.yuyang.home.viewmodel.ShopMallViewModel
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.base.BaseDialog

/**
 * 农资商城: the goods list (AgricultureMallFragment), by category from the category dialog; the
 * search box opens the goods search, the title's right text the cart.
 */
@Route(path = "/home/agriculture_shop")
class AgricultureMallActivity : BaseActivity<HomeActivityAgricultureMallBinding, ShopMallViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.home_activity_agriculture_mall
    }

    override fun initView() {
        super.initView()
        setTitleText("农资商城")
        setRightText("购物车")
        setRightClickListener { ARouter.getInstance().build("/home/shop_cart").navigation() }
        binding.tvSearch.visibility = android.view.View.GONE
        binding.etSearch.isFocusable = false
        binding.etSearch.setOnClickListener { ARouter.getInstance().build("/home/search_goods").navigation() }
        // Categories are fetched again on every tap, and the dialog opens only when the result
        // arrives through categoryListEvent.
        binding.tvCategory.setOnClickListener { viewModel.loadCategories() }
        // The first list is built with an empty category id, before any pick is made.
        showGoods("")
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.categoryListEvent.observe(this) { categories ->
            SelectGoodsCategoryDialog.Builder(this)
                .setData(categories)
                .setOnListener(object : SelectGoodsCategoryDialog.OnListener {
                    override fun onSelect(dialog: BaseDialog, id: String, categoryName: String, position: Int) {
                        binding.tvCategory.text = categoryName
                        showGoods(id)
                        dialog.dismiss()
                    }

                    // Cancelling leaves the label and the current list as they are.
                    override fun onCancel(dialog: BaseDialog) {
                    }
                })
                .show()
        }
    }

    private fun showGoods(category3IdStrs: String) {
        val fragment = AgricultureMallFragment.newInstance("", category3IdStrs)
        // commitNow attaches the fragment at once, so the observer below is set on a fragment
        // already in the manager; replace drops the previous category's fragment.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commitNow()
        // the fragment's view model is there once its view is
        fragment.viewLifecycleOwnerLiveData.observe(this) { owner -> if (owner != null) fragment.refreshGoods() }
    }
}
