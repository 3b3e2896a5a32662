/*
 * Lets the user rate one bought item and publish the rating. initView fills the goods card from
 * the intent extras and keeps the rating bar's value as a whole number. On publish, it sends the
 * four ids with the rating through PostEvaluateViewModel.postComment, and refreshListLiveEvent
 * then toasts and closes the screen.
 */
package com.project.yuyang.mine.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.base_view.RatingBar
import com.project.yuyang.lib.utils.loadRoundImg
import com.project.yuyang.mine.R
import com.project.yuyang.mine.databinding.MineActivityPostCommentsBinding
import com.project.yuyang.mine.viewmodel.PostEvaluateViewModel

/**
 * 发表评价 of one bought item (the goods fields come as route extras): a star rating, published
 * with the item's sku, spu and order.
 */
@Route(path = "/mine/post_comments")
class PostCommentsActivity : BaseActivity<MineActivityPostCommentsBinding, PostEvaluateViewModel>() {
    /**
     * 0 means no star has been chosen, and publishing is refused while it stays 0.
     */
    private var rating = 0

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.mine_activity_post_comments

    override fun initView() {
        super.initView()
        setTitleText("发表评价")
        loadRoundImg(binding.imgGoodsIcon, intent.getStringExtra("goodsPic") ?: "", 5)
        binding.tvGoodsName.text = intent.getStringExtra("goodsName")
        binding.tvGoodsPrice.text = "¥" + intent.getStringExtra("goodsPrice")
        binding.tvNums.text = "x" + intent.getStringExtra("goodsNum")
        binding.ratingBar.setOnRatingChangeListener(object : RatingBar.OnRatingChangeListener {
            override fun onRatingChanged(rating: Float) {
                // Fractions are cut off, so 3.5 becomes 3, and any value below 1 counts as
                // unrated.
                this@PostCommentsActivity.rating = rating.toInt()
            }
        })
        binding.rtvPublish.setOnClickListener {
            if (rating == 0) {
                ToastUtils.show("请对商品进行评价")
                return@setOnClickListener
            }
            val fields = HashMap<String, Any>()
            // A missing id is sent as an empty string rather than left out.
            for (key in arrayOf("skuId", "spuId", "orderId", "orderNo")) fields[key] = intent.getStringExtra(key) ?: ""
            fields["rating"] = rating
            viewModel.postComment(fields)
        }
        // Fires once for each successful post.
        viewModel.refreshListLiveEvent.observe(this) {
            ToastUtils.show("已发布")
            finish()
        }
    }
}
