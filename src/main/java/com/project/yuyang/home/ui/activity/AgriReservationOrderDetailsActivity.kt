/*
 * Shows one village's reservation order as summary totals above a list of per-user reservation
 * rows. initData reads ids, landIds and the village name from the launching intent and starts the
 * first load; refresh, retry and load-more all go back through the view model. The view model's
 * currentPage is shared state: refresh and retry set it to 1, load-more increments it, and the
 * observer reads it to decide whether a response replaces the list or is appended.
 */
package com.project.yuyang.home.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.yuyang.home.R
import com.project.yuyang.home.bean.AgricultureOrderDetailsBean
import com.project.yuyang.home.databinding.HomeActivityAgriReservationOrderDetailsBinding
import com.project.yuyang.home.viewmodel.AgricultureOrderHallViewModel
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.base.MultipleStatusView
import com.project.yuyang.lib.utils.DateUtil
import com.project.yuyang.lib.utils.ext.click

@Route(path = "/home/agriculture_reservation_order_details")
class AgriReservationOrderDetailsActivity :
    BaseActivity<HomeActivityAgriReservationOrderDetailsBinding, AgricultureOrderHallViewModel>() {

    private var headerHeight: Float = 0f
    /**
     * Only compared against the response's row count to decide whether load-more ends; it is not
     * passed to the request here.
     */
    private val pageSize = 10
    private val adapter: MAdapter by lazy { MAdapter() }
    private var ids: String = ""
    private var landIds: String = ""
    private fun setupList() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@AgriReservationOrderDetailsActivity)
            adapter = this@AgriReservationOrderDetailsActivity.adapter
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.currentPage = 1
            loadData()
        }
        // The page is incremented before the request, so the observer sees a value above 1 and
        // appends instead of replacing.
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.currentPage += 1
            loadData()
        }
    }

    private fun loadData() {
        viewModel.loadInformationDetail(ids, false)
    }

    override fun getStatusBarColor(): Int {
        return R.color.n
    }

    override fun onRetryClickListener() {
        viewModel.currentPage = 1
        loadData()
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.home_activity_agri_reservation_order_details
    }

    override fun initData() {
        super.initData()
        if (intent.hasExtra("ids")) {
            // getStringExtra returns null for a missing extra, and toString turns that into the
            // text "null"; landIds is read without its own hasExtra check.
            ids = intent.getStringExtra("ids").toString()
            landIds = intent.getStringExtra("landIds").toString()
            binding.tvName.apply { text = "${intent.getStringExtra("village")}的预约单" }
        }
        viewModel.currentPage = 1
        // Differs from refresh, retry and load-more only by passing true as the second argument.
        viewModel.loadInformationDetail(ids, true)
    }

    override fun initMultipleView(): MultipleStatusView? {
        return binding.multipleView
    }

    override fun initView() {
        super.initView()
        binding.ivBack.click {
            finish()
        }
        setupList()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.informationDetailsLiveEvent.observe(this) {
            // Runs on every response, including the first load and load-more, so a pending refresh
            // indicator is always cleared.
            binding.refreshLayout.finishRefresh()
            // The request carries no page, so each response holds all of the order's rows.
            binding.tvTotalUserNum.text = ("户数总计:" + it.publishNeedPOS.size + "户")
            // Plot names are joined with "、". Empty pieces are not counted, so an empty string
            // counts as zero plots.
            binding.tvTotalAreaNum.text = ("地块总计:" + it.landNameAssemble.split("、").count { name -> name.isNotEmpty() } + "块")
            binding.tvTotalMu.text = ("地块总计:" + it.totalAreaAssemble + "亩")
            binding.tvOrder.text = ("订单号:" + it.code)
            // Page 1 (first load, refresh, retry) replaces the rows; any later page appends. For
            // example, after two load-mores currentPage is 3 and the rows are added at the end.
            if (viewModel.currentPage == 1) {
                adapter.setList(it.publishNeedPOS)
            } else {
                adapter.addData(it.publishNeedPOS)
            }
            // A page shorter than the page size means there is nothing more to load
            if (it.publishNeedPOS.size == 0 || it.publishNeedPOS.size < pageSize) {
                // For example, 7 rows is less than 10, so load-more ends, while exactly 10 rows
                // leaves it enabled. Passing false keeps the end-of-list footer visible.
                adapter.loadMoreModule.loadMoreEnd(false)
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
    }
    /**
     * Binds one AgricultureOrderDetailsBean per row. Implementing LoadMoreModule is what gives
     * this adapter the loadMoreModule used by setupList and the observer.
     */
    class MAdapter :
        BaseQuickAdapter<AgricultureOrderDetailsBean, BaseViewHolder>(R.layout.v0), LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: AgricultureOrderDetailsBean) {
            with(holder) {
                setText(R.id.F5, item.userName)
                setText(R.id.Y4, item.callPhone)
                setText(R.id.X4, item.cropType)
                setText(R.id.O4, "${item.totalArea}亩")
                setText(R.id.N4, item.jobType)
                setText(R.id.q5, item.landName)
                setText(R.id.T4, item.code)
                // Only the year and month of reserveDate are shown, so reservations on different
                // days of the same month display the same text.
                setText(R.id.c5, DateUtil.convertFormat(item.reserveDate, "yyyy年MM月"))
            }
        }
    }
}
