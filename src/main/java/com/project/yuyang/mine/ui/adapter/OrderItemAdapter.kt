/*
 * Binds one order line item per row in the order list: image, price with no currency sign, name
 * and a total item count.
 */
package com.project.yuyang.mine.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.yuyang.lib.utils.Tools
import com.project.yuyang.lib.utils.loadRoundImg
import com.project.yuyang.mine.R
import com.project.yuyang.mine.bean.OrderListBean

class OrderItemAdapter() :
    BaseQuickAdapter<OrderListBean.OrdersDTO.OrderDetailsDTO, BaseViewHolder>(R.layout.H), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, bean: OrderListBean.OrdersDTO.OrderDetailsDTO) {
        val iv = holder.getView<ImageView>(R.id.p0)
        loadRoundImg(iv, bean.picUrl,5)
        // skuPrice / 10000 goes to Tools.getBigDecimalResult with 2, e.g. 250000 becomes "25.0"
        // first.
        holder.setText(
            R.id.p4,
            Tools.getBigDecimalResult((bean.skuPrice.toDouble() / 10000).toString(), 2)
        )
        holder.setText(R.id.o4, bean.spuName)
        // Shows the quantity as 共N件, e.g. quantity 3 gives 共3件.
        holder.setText(R.id.P3, "共"+bean.quantity+"件")
    }
}
