/*
 * Shows a paged list of the user's storage reservation orders and offers per-order actions that
 * depend on each order's status. The view model delivers each page through storageListLiveEvent,
 * and the activity replaces the list when the shared viewModel.pageNo is 1 or appends otherwise.
 * Row buttons open the edit or evaluate screen, or a confirm popup that cancels, completes or
 * deletes the order. After a deleteEvent, or a result code 10002 from a screen opened with request
 * code 10001, the list reloads from page 1.
 */
package com.project.yuyang.mine.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.base.MultipleStatusView
import com.project.yuyang.lib.base_view.RTextView
import com.project.yuyang.lib.business.view.PopView
import com.project.yuyang.mine.R
import com.project.yuyang.mine.bean.StorageListBean
import com.project.yuyang.mine.databinding.MineActivityCommonListBinding
import com.project.yuyang.mine.viewmodel.AppointmentStorageViewModel

@Route(path = "/mine/warehouse_order")
class WarehouseOrderManageActivity : BaseActivity<MineActivityCommonListBinding, AppointmentStorageViewModel>() {
    /**
     * Sent as the page size with every request, and also the threshold for paging: a returned page
     * with fewer items than this ends load-more.
     */
    private val pageSize = 10
    /**
     * Assigned only in initRecyclerView, which initView calls; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: BaseQuickAdapter<StorageListBean, BaseViewHolder>
    /**
     * Retry restarts from page 1 with the same true flag as the first load.
     */
    override fun onRetryClickListener() {
        loadFirstPage()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mine_activity_common_list
    }

    override fun initData() {
        super.initData()
        loadFirstPage()
    }

    override fun initMultipleView(): MultipleStatusView? = binding.multipleView

    override fun initView() {
        super.initView()
        setTitleText("仓储预约订单管理")
        initRecyclerView()
    }


    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Implementing LoadMoreModule is what gives the adapter the loadMoreModule used for paging
        // further down.
        mAdapter = object : BaseQuickAdapter<StorageListBean, BaseViewHolder>(R.layout.mine_item_warehouse_order), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, bean: StorageListBean) {
                holder.setText(R.id.tv_reserved, bean.reserved2)
                holder.setText(R.id.tv_storage_name, bean.storageName)
                holder.setText(
                    R.id.tv_create_time,
                    if (bean.createTime.contains("T")) bean.createTime.split("T")[0] else bean.createTime
                )
                holder.setText(R.id.tv_storage_type, bean.storageType)
                holder.setText(R.id.tv_reservation_type, bean.reservationType)
                holder.setText(R.id.tv_storage_quantity, "${bean.storageQuantity}吨")
                holder.setText(R.id.tv_lease_period, bean.leasePeriod)
                holder.setText(R.id.tv_price, "${bean.price}元/年")
                holder.setText(R.id.tv_phone, bean.phone)

                val tvStatus = holder.getView<TextView>(R.id.tv_status)
                val tvRight = holder.getView<RTextView>(R.id.tv_right)
                // Status codes follow the map in onConfirm: 1 pending, 2 refused, 3 in service, 4
                // completed, 5 cancelled; every branch sets the visibility of both buttons,
                // because rows are recycled.
                when (bean.status) {
                    1 -> {
                        tvStatus.text = "未接单"
                        tvStatus.setTextColor(Color.parseColor("#EE3C37"))
                        // setGone(id, false) shows the view and setGone(id, true) hides it.
                        holder.setGone(R.id.tv_left, false)
                        holder.setGone(R.id.tv_right, false)
                        holder.setText(R.id.tv_left, "取消订单")
                        holder.setText(R.id.tv_right, "编辑订单")
                        tvRight.setTextColor(Color.parseColor("#ffffff"))
                        tvRight.setBackgroundColorNormal(Color.parseColor("#15CC7A"))
                    }
                    2 -> {
                        tvStatus.text = "已拒绝"
                        tvStatus.setTextColor(Color.parseColor("#999999"))
                        holder.setGone(R.id.tv_left, false)
                        holder.setText(R.id.tv_left, "删除订单")
                        holder.setGone(R.id.tv_right, true)
                    }
                    3 -> {
                        tvStatus.text = "服务中"
                        tvStatus.setTextColor(Color.parseColor("#008FFF"))
                        holder.setGone(R.id.tv_left, true)
                        holder.setGone(R.id.tv_right, false)
                        holder.setText(R.id.tv_right, "确认完成")
                        tvRight.setTextColor(Color.parseColor("#ffffff"))
                        tvRight.setBackgroundColorNormal(Color.parseColor("#15CC7A"))
                    }
                    4 -> {
                        tvStatus.text = "已完成"
                        tvStatus.setTextColor(Color.parseColor("#15CC7A"))
                        holder.setGone(R.id.tv_left, false)
                        holder.setGone(R.id.tv_right, false)
                        holder.setText(R.id.tv_left, "删除订单")
                       // 未评价时显示评价按钮
                        if (bean.reserved6==null) {
                            tvRight.text = "评价订单"
                            tvRight.setTextColor(Color.parseColor("#ffffff"))
                            tvRight.setBackgroundColorNormal(Color.parseColor("#15CC7A"))
                        } else {
                            tvRight.text = "已评价"
                            tvRight.setTextColor(Color.parseColor("#333333"))
                            tvRight.setBackgroundColorNormal(Color.parseColor("#eeeeee"))
                        }
                    }
                    5 -> {
                        tvStatus.text = "已取消"
                        tvStatus.setTextColor(Color.parseColor("#999999"))
                        holder.setGone(R.id.tv_left, false)
                        holder.setText(R.id.tv_left, "删除订单")
                        holder.setGone(R.id.tv_right, true)
                    }
                }
            }
        }
        binding.recyclerView.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.tv_left, R.id.tv_right)
        // The left button acts only for statuses 1, 2, 4 and 5, since status 3 hides it; the right
        // button edits for 1, confirms completion for 3 and evaluates for 4, while 2 and 5 hide
        // it.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter?.data?.get(position) as StorageListBean
            if (view.id == R.id.tv_left && (1 == bean.status || 2 == bean.status || 4 == bean.status || 5 == bean.status)) {
                showConfirmDialog(bean.id, bean.status)
            }else if(view.id == R.id.tv_right){
                when(bean.status){
                    1->{
                        // Request code 10001 pairs with onActivityResult, which reloads the list
                        // when the edit screen returns result code 10002.
                        val postcard = ARouter.getInstance().build("/mine/warehouse_edit")
                        postcard.withSerializable("orderInfo", bean)
                            .navigation(this@WarehouseOrderManageActivity, 10001)
                    }
                    3->{
                        //确认完成
                        showConfirmDialog(bean.id, bean.status)
                    }
                    4->{
                        //评价订单
                        if (bean.reserved6==null) {
                            val postcard = ARouter.getInstance().build("/mine/warehouse_evaluate")
                            postcard.withSerializable("detailsData", bean)
                                .navigation(this@WarehouseOrderManageActivity, 10001)
                        }
                    }
                }

            }
        }

        // Pull-to-refresh resets to page 1 and passes false as the third argument, unlike
        // loadFirstPage; the observer then sees pageNo 1 and replaces the list.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.pageNo = 1
            viewModel.loadStorageList(viewModel.pageNo, pageSize, false)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // pageNo is increased before the request, so when the result arrives pageNo is no
            // longer 1 and the observer appends instead of replacing.
            viewModel.pageNo++
            viewModel.loadStorageList(viewModel.pageNo, pageSize, false)
        }
    }

    /**
     * Used for the initial load and for retry; the true flag is the only difference from the
     * refresh and reload paths.
     */
    private fun loadFirstPage() {
        viewModel.pageNo = 1
        viewModel.loadStorageList(viewModel.pageNo, pageSize, true)
    }


    private fun showConfirmDialog(orderId: String, status: Int) {
        // For statuses 1 to 5 exactly one of the three tips is non-empty, and the chained choice
        // below picks it; for any other status all three are empty.
        val tip4 = if (2 == status || 4 == status || 5 == status) "确定删除该订单？" else ""
        val tip1 = if (1 == status) "确定取消订单?" else ""
        val tip3 = if (3 == status) "确定此单已完成？" else ""
        PopView.createConfirmPopup(
            this,
            "", if (!TextUtils.isEmpty(tip4)) tip4 else if (!TextUtils.isEmpty(tip1)) tip1 else tip3,
            null,
            "确定",
            object : OnConfirmListener {
                override fun onConfirm() { //{1:未接单,2:已拒绝,3:服务中,4:已完成,5:已取消}
                    if (1 == status || 3 == status) {
                        // Status 1 is sent with target status 5 (cancel) and status 3 with target
                        // status 4 (complete); the four empty strings are passed as they are.
                        viewModel.reserveStorage(
                            orderId,
                            if (1 == status) 5 else 4,
                            "",
                            "",
                            "",
                            "", true
                        )
                    } else if (2 == status || 4 == status || 5 == status) { //删除
                        viewModel.deleteStorage(orderId, true)
                    }
                }
            },
            null,
            false
        ).show()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Example with pageSize 10: a page of 10 items calls loadMoreComplete so more can load,
        // while a page of 7 or 0 items calls loadMoreEnd.
        viewModel.storageListLiveEvent.observe(this, {
            // Called for every page, including load-more pages, so a pull-to-refresh indicator
            // always stops once data arrives.
            binding.refreshLayout.finishRefresh()
            if (viewModel.pageNo == 1) {
                mAdapter.setList(it)
            } else {
                mAdapter.addData(it)
            }
            if (it.size == 0 || it.size < pageSize) {
                // 没有更多数据
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                // 加载更多完成
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        })

        // After a delete the list restarts from page 1, so the removed order disappears and paging
        // starts over.
        viewModel.deleteEvent.observe(this,{
            viewModel.pageNo = 1
            viewModel.loadStorageList(viewModel.pageNo, pageSize, false)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the 10001/10002 pair reloads; any other result, such as backing out of the edit or
        // evaluate screen, leaves the list as it is.
        if (10001==requestCode&&10002==resultCode){
            viewModel.pageNo = 1
            viewModel.loadStorageList(viewModel.pageNo, pageSize, false)
        }
    }
}
