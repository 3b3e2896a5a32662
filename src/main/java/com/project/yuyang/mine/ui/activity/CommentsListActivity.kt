/*
 * Lists the goods of one order and opens the post-comment screen for the item the user picks.
 * initData fills the adapter from the "selectGoodsInfo" intent extra and keeps orderId and
 * orderNo. The child-click handler forwards those two values, together with the item's details,
 * and then closes this screen.
 */
package com.project.yuyang.mine.ui.activity

import android.graphics.Color
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.base.BaseViewModel
import com.project.yuyang.lib.utils.Tools
import com.project.yuyang.mine.R
import com.project.yuyang.mine.bean.OrderListBean
import com.project.yuyang.mine.databinding.MineActivityCommentsListBinding
import com.project.yuyang.mine.ui.adapter.CommentsListAdapter

@Route(path = "/mine/comments_list")
class CommentsListActivity : BaseActivity<MineActivityCommentsListBinding, BaseViewModel>() {

    /**
     * Lazy, so setupRecyclerView and initData share one instance whichever reaches it first.
     */
    private val adapterLazy: CommentsListAdapter by lazy { CommentsListAdapter() }

    /**
     * Stays empty unless the intent carries "selectGoodsInfo". When it does, a missing extra
     * becomes the text "null" through toString.
     */
    private var orderId :String  = ""
    private var orderNo :String  = ""
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mine_activity_comments_list
    }

    override fun getStatusBarColor(): Int {
        return R.color.status_bar_color
    }

    override fun initView() {
        super.initView()
        setTitleText("评价晒单")
        setTitleBarColor(Color.parseColor("#f2f2f2"))
        setupRecyclerView()
    }

    override fun initData() {
        super.initData()
        if (intent.hasExtra("selectGoodsInfo")) {
            val list = intent.getSerializableExtra("selectGoodsInfo") as List<OrderListBean.OrdersDTO.OrderDetailsDTO>
            getCommentsAdapter().setList(list)
            orderId =  intent.getStringExtra("orderId").toString()
            orderNo =  intent.getStringExtra("orderNo").toString()
        }

    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = getCommentsAdapter()
        // The click handler runs only for taps on the child view M2.
        getCommentsAdapter().addChildClickViewIds(R.id.M2)
        getCommentsAdapter().setOnItemChildClickListener { adapter, view, position ->
            val dto = adapter.getItem(position) as OrderListBean.OrdersDTO.OrderDetailsDTO

            // Items whose evaluationStatus is "1" are skipped, so nothing opens for them.
            if ("1" == dto.evaluationStatus) {
                return@setOnItemChildClickListener
            }

            // skuPrice is divided by 10000 before it is passed to Tools.getBigDecimalResult with
            // scale 2. For example, "125000" becomes 12.5.
            ARouter.getInstance().build("/mine/post_comments")
                .withString("goodsPic",dto.picUrl)
                .withString("goodsName",dto.spuName)
                .withString("goodsPrice", Tools.getBigDecimalResult((dto.skuPrice.toDouble() / 10000).toString(), 2))
                .withString("goodsNum",dto.quantity)
                .withString("skuId",dto.skuId)
                .withString("orderId",orderId)
                .withString("orderNo",orderNo)
                .withString("spuId",dto.spuId)
                .navigation();

            // This list closes once navigation starts, so going back from the posting screen does
            // not land here.
            finish()
        }
    }

    private fun getCommentsAdapter(): CommentsListAdapter {
        return adapterLazy
    }
}
