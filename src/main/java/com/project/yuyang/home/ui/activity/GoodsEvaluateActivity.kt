/*
 * Lists the reviews of the goods given by spuId, ten to a page, with pull-to-refresh and
 * load-more. viewModel.currentPage is the shared cursor: refresh and retry reset it to 1,
 * load-more increments it, and load requests that page. The evaluateListEvent observer reads the
 * same cursor to decide whether the result replaces or extends the list, and uses the result's
 * size to decide whether more pages remain.
 */
package com.project.yuyang.home.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.yuyang.home.R
import com.project.yuyang.home.bean.CommodityEvaluateBO
import com.project.yuyang.home.databinding.HomeFragmentCommonListBinding
import com.project.yuyang.home.viewmodel.EvaluateCollectViewModel
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.base.MultipleStatusView

/** 商品评价: the goods' reviews, page by page (10 a page, pull to refresh, load more). */
@Route(path = "/home/goods_evaluate")
class GoodsEvaluateActivity : BaseActivity<HomeFragmentCommonListBinding, EvaluateCollectViewModel>() {
    @Autowired
    @JvmField
    var praiseOfNum: String = ""

    @Autowired
    @JvmField
    var spuId: String = ""

    @Autowired
    @JvmField
    var evaluateNum: String = ""

    private val pageSize = 10
    private val adapter = EvaluateAdapter()

    override fun initParam() {
        super.initParam()
        // Runs in initParam so spuId and evaluateNum hold the extras before initView sets the
        // title and initData loads.
        ARouter.getInstance().inject(this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.o0
    }

    override fun initMultipleView(): MultipleStatusView {
        return binding.multipleView
    }

    override fun onRetryClickListener() {
        viewModel.currentPage = 1
        load()
    }

    override fun initView() {
        super.initView()
        setTitleText("商品评价($evaluateNum)")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            viewModel.currentPage = 1
            load()
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.currentPage++
            load()
        }
    }

    override fun initData() {
        super.initData()
        load()
    }

    private fun load() {
        // The last argument is true only for the first page.
        viewModel.loadEvaluateList(viewModel.currentPage, pageSize, spuId, viewModel.currentPage == 1)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.evaluateListEvent.observe(this) { list ->
            binding.refreshLayout.finishRefresh()
            // Page 1 replaces the items, so a refresh drops earlier pages; later pages are
            // appended.
            if (viewModel.currentPage == 1) adapter.setList(list) else adapter.addData(list)
            // A short page marks the end: 7 items stop loading more, while exactly 10 lets another
            // page be requested, and if that one comes back empty loading ends then.
            if (list.size < pageSize) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
        }
    }

    class EvaluateAdapter : BaseQuickAdapter<CommodityEvaluateBO, BaseViewHolder>(R.layout.home_item_goods_evaluate), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: CommodityEvaluateBO) {
            holder.setText(R.id.tv_name, "评分：" + item.rating + "星")
            holder.setText(R.id.tv_time, item.createTime)
        }
    }
}
