/*
 * Binds one order line item per row on the order details screen: image, name, spec value, price
 * with a ¥ prefix and quantity with an x prefix.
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

class OrderDetailsItemAdapter() :
    BaseQuickAdapter<OrderListBean.OrdersDTO.OrderDetailsDTO, BaseViewHolder>(R.layout.I), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, bean: OrderListBean.OrdersDTO.OrderDetailsDTO) {
        val iv = holder.getView<ImageView>(R.id.p0)
        loadRoundImg(iv, bean.picUrl,5)
        holder.setText(R.id.o4, bean.spuName)
        holder.setText(R.id.f4, bean.skuSpecValue)
        // Uses the same price rule as the other order adapters: skuPrice / 10000, e.g. 5000
        // becomes "0.5" before formatting.
        holder.setText(
            R.id.p4,
            "¥"+Tools.getBigDecimalResult((bean.skuPrice.toDouble() / 10000).toString(), 2)
            )
        holder.setText(R.id.P3, "x"+bean.quantity)
    }
}
