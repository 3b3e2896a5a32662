/*
 * Binds one order line item per row in the comment list: image, price, name and a button whose
 * text and colors follow evaluationStatus.
 */
package com.project.yuyang.mine.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.yuyang.lib.base_view.RTextView
import com.project.yuyang.lib.utils.Tools
import com.project.yuyang.lib.utils.loadRoundImg
import com.project.yuyang.mine.R
import com.project.yuyang.mine.bean.OrderListBean

class CommentsListAdapter() :
    BaseQuickAdapter<OrderListBean.OrdersDTO.OrderDetailsDTO, BaseViewHolder>(R.layout.b), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, bean: OrderListBean.OrdersDTO.OrderDetailsDTO) {
        holder.setIsRecyclable(false)
        val iv = holder.getView<ImageView>(R.id.p0)
        loadRoundImg(iv, bean.picUrl,5)
        // The price is skuPrice divided by 10000 and passed to Tools.getBigDecimalResult with 2,
        // e.g. 123400 becomes "12.34" first.
        holder.setText(
            R.id.p4,
            Tools.getBigDecimalResult((bean.skuPrice.toDouble() / 10000).toString(), 2)
        )
        holder.setText(R.id.o4, bean.spuName)
        val publish = holder.getView<RTextView>(R.id.M2)
        // Only the exact string "1" counts as already reviewed; any other value shows the review
        // prompt.
        if ("1" == bean.evaluationStatus) {//已评价
            // Both branches set the text and the background, text and border colors, so the
            // button's look depends only on evaluationStatus.
            publish.setText("已评价")
            publish.setBackgroundColorNormal(Color.parseColor("#F2F2F2"))
            publish.setTextColorNormal(Color.parseColor("#333333"))
            publish.setBorderColorNormal(Color.parseColor("#333333"))
        } else {//去评价
            publish.setText("去评价")
            publish.setBackgroundColorNormal(Color.parseColor("#15CC7A"))
            publish.setTextColorNormal(Color.parseColor("#ffffff"))
            publish.setBorderColorNormal(Color.parseColor("#ffffff"))
        }
    }
}
