/*
 * Shows the cart list loaded through ShopMallViewModel and puts two bottom bars on the root view,
 * one for paying and one for deleting, with only one visible at a time. selectMode decides which:
 * off shows the pay bar with the running total, and on makes row taps toggle selection and shows
 * the delete bar with its select-all state. A quantity change is written to the row, sent to the
 * server and folded into the total at once. The list reloads each time the screen resumes.
 */
package com.project.yuyang.home.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.project.yuyang.home.R
import com.project.yuyang.home.adapter.CartGoodsAdapter
import com.project.yuyang.home.bean.ShoppingCartPOS
import com.project.yuyang.home.databinding.HomeFragmentCommonListBinding
import com.project.yuyang.home.databinding.ItemCartDelBottomBinding
import com.project.yuyang.home.databinding.ItemConfirmPayBottomBinding
import com.project.yuyang.home.viewmodel.ShopMallViewModel
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.base.MultipleStatusView
import com.project.yuyang.lib.utils.Tools

/**
 * 购物车: the cart's goods with their quantities and the total; 结算 orders them all. 管理 switches
 * to choosing rows (one by one or all) to delete.
 */
@Route(path = "/home/shop_cart")
class ShopCartActivity : BaseActivity<HomeFragmentCommonListBinding, ShopMallViewModel>() {
    private val adapter = CartGoodsAdapter()
    private lateinit var delBottom: ItemCartDelBottomBinding
    private lateinit var payBottom: ItemConfirmPayBottomBinding
    /**
     * Whether row taps toggle selection; the title's right-hand click flips it through
     * setSelectMode.
     */
    private var selectMode = false

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.o0
    }

    override fun initMultipleView(): MultipleStatusView {
        return binding.multipleView
    }

    override fun onRetryClickListener() {
        viewModel.loadCartList()
    }

    override fun initView() {
        super.initView()
        setTitleText("购物车")
        setRightText("管理")
        setRightClickListener { setSelectMode(!selectMode) }
        // Both bars are inflated straight into the root view with attachToRoot true, and
        // setSelectMode then hides one of them.
        delBottom = ItemCartDelBottomBinding.inflate(layoutInflater, binding.root as android.view.ViewGroup, true)
        payBottom = ItemConfirmPayBottomBinding.inflate(layoutInflater, binding.root as android.view.ViewGroup, true)
        binding.refreshLayout.setEnableRefresh(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setListener(object : CartGoodsAdapter.OnListener {
            override fun onCountChange(count: String, goodsInfo: String, postion: Int) {
                // The row is updated before showTotal runs, so the total shows the new count
                // without waiting for a reload.
                adapter.data[postion].quantity = count
                viewModel.updateCartQuantity(goodsInfo, count)
                showTotal()
            }
        })
        adapter.setOnItemClickListener { _, _, position ->
            if (selectMode) {
                adapter.data[position].selected = !adapter.data[position].selected
                adapter.notifyItemChanged(position)
                showAllSelected()
            }
        }
        delBottom.imgSelectAllDel.setOnClickListener { selectAll() }
        delBottom.tvSelectAllDel.setOnClickListener { selectAll() }
        delBottom.btnDelete.setOnClickListener {
            val ids = adapter.data.filter { it.selected }.map { it.id }
            // Only the ids of selected rows are sent; with none selected the user is asked to pick
            // some and nothing is deleted.
            if (ids.isEmpty()) ToastUtils.show("请选择要删除的商品") else viewModel.deleteCart(ids)
        }
        payBottom.btnConfirmPay.setOnClickListener {
            if (adapter.data.isEmpty()) {
                ToastUtils.show("购物车是空的")
                return@setOnClickListener
            }
            // Every cart row is passed, selected or not, as a Serializable ArrayList under
            // "goods", the extra SubmitOrderActivity reads.
            ARouter.getInstance().build("/home/submit_order").withSerializable("goods", ArrayList(adapter.data)).navigation()
        }
        // Starts outside select mode, so the pay bar shows and the delete bar is hidden.
        setSelectMode(false)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume, the first show included, brings the list back in line with
        // the server after returning from another screen.
        viewModel.loadCartList()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.cartListEvent.observe(this) { list ->
            adapter.setList(list)
            // Both the total and the select-all state are derived only from adapter.data, so they
            // are recomputed for the new rows.
            showTotal()
            showAllSelected()
        }
    }

    private fun setSelectMode(on: Boolean) {
        selectMode = on
        setRightText(if (on) "完成" else "管理")
        adapter.setSelectMode(on)
        adapter.notifyDataSetChanged()
        delBottom.root.visibility = if (on) View.VISIBLE else View.GONE
        payBottom.root.visibility = if (on) View.GONE else View.VISIBLE
    }

    private fun selectAll() {
        // Works as a toggle: if any row is unselected, all become selected, and all are cleared
        // only when every row is already selected. With 3 rows of which 2 are selected, all 3 end
        // selected, and a second press clears them. On an empty list nothing changes.
        val all = adapter.data.any { !it.selected }
        adapter.data.forEach { it.selected = all }
        adapter.notifyDataSetChanged()
        showAllSelected()
    }

    private fun showAllSelected() {
        // An empty cart shows select-all as unselected, since all() by itself is true when there
        // are no rows.
        delBottom.imgSelectAllDel.isSelected = adapter.data.isNotEmpty() && adapter.data.all { it.selected }
    }

    private fun showTotal() {
        // Example: one row priced 125000.0 with quantity "3" gives a total of 375000. Divided by
        // 10000.0 that is 37.5, and "37.5" goes to Tools.getBigDecimalResult with 2.
        payBottom.tvInsPrice.text = "合计：¥" + Tools.getBigDecimalResult((total(adapter.data) / 10000.0).toString(), 2)
    }

    /**
     * SubmitOrderActivity computes its order totals with this same function.
     */
    companion object {
        /** The goods' total in 1/10000 yuan: each SKU price times its quantity. */
        fun total(goods: List<ShoppingCartPOS>): Long =
            goods.sumOf { (it.spuInfo.firstOrNull()?.skuPrice ?: 0.0).toLong() * (it.quantity.toLongOrNull() ?: 0L) }
    }
}
