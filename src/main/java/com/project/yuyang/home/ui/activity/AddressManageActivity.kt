/*
 * Lists the user's shipping addresses in pages of 10 through AddressViewModel, and lets each row
 * be edited, deleted or made the default. reload resets currentPage to 1 and fetches page 1. It
 * runs on every onResume, on pull-to-refresh and on retry, so returning from the edit screen shows
 * the saved changes. Load-more raises currentPage before asking for the next page, and the list
 * observer reads that same currentPage to choose between replacing the list and appending to it.
 */
package com.project.yuyang.home.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.project.yuyang.home.R
import com.project.yuyang.home.adapter.AddressManageAdapter
import com.project.yuyang.home.databinding.HomeFragmentCommonListBinding
import com.project.yuyang.home.viewmodel.AddressViewModel
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.base.MultipleStatusView
import com.project.yuyang.lib.business.view.PopView

/** 收货地址: the user's addresses, page by page; add, edit, set as default, delete (after a confirm). */
@Route(path = "/home/address_manage")
class AddressManageActivity : BaseActivity<HomeFragmentCommonListBinding, AddressViewModel>() {
    private val adapter = AddressManageAdapter()
    /**
     * Serves both as the request size and as the end-of-list test in the observer; a page shorter
     * than this ends load-more.
     */
    private val pageSize = 10

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.o0
    }

    override fun initMultipleView(): MultipleStatusView {
        return binding.multipleView
    }

    override fun onRetryClickListener() {
        reload()
    }

    override fun initView() {
        super.initView()
        setTitleText("收货地址")
        setRightText("新增")
        setRightClickListener { ARouter.getInstance().build("/home/address_edit").navigation() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { reload() }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Raised before the request, so the list observer sees a page above 1 and appends the
            // result instead of replacing the list.
            viewModel.currentPage++
            viewModel.loadAddressList(viewModel.currentPage, pageSize)
        }
        adapter.addChildClickViewIds(R.id.f5, R.id.d5, R.id.W1)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            when (view.id) {
                R.id.f5 -> ARouter.getInstance().build("/home/address_edit").withSerializable("address", item).navigation()
                R.id.d5 -> PopView.showConfirm(this, "删除地址", "确定删除该收货地址吗？", confirmText = "删除",
                    confirmListener = OnConfirmListener { viewModel.deleteAddress(item.id) }).show()
                // Only a row not already marked "1" sends a save with "1" as its default flag; a
                // tap on the current default does nothing.
                R.id.W1 -> if ("1" != item.isDefault) {
                    viewModel.saveAddress("", item.id, "1", item.receiveName, item.receiveMobile, item.receiveAddress,
                        item.receiveAddressName, item.detailAddress, true, false)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        reload()
    }

    private fun reload() {
        viewModel.currentPage = 1
        viewModel.fetchAddressList(1, pageSize, true)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.addressListEvent.observe(this) { list ->
            binding.refreshLayout.finishRefresh()
            // Example with pageSize 10: page 1 with 10 rows replaces the list and keeps load-more
            // open, and page 2 with 4 rows is appended and ends load-more.
            if (viewModel.currentPage == 1) adapter.setList(list) else adapter.addData(list)
            if (list.size < pageSize) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
        }
        // the delete reloads page 1 itself; an emptied list answers with the empty view only
        viewModel.deleteAddressEvent.observe(this) {
            viewModel.currentPage = 1
            adapter.setList(null)
        }
        // A save made from this screen, such as choosing a new default, reloads from page 1 so the
        // list shows the change.
        viewModel.addAddressEvent.observe(this) { reload() }
    }
}
