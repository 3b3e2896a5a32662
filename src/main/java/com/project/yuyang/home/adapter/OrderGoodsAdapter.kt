/*
 * Binds order entries into read-only rows showing the product name, spec values in a nested list,
 * a scaled price, a rounded picture and the quantity. Unlike the cart rows, these rows have no
 * counter or listener.
 */
package com.project.yuyang.home.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.yuyang.home.R
import com.project.yuyang.home.bean.CommoditySkuSpecValBO
import com.project.yuyang.home.bean.CommoditySpuPicBO
import com.project.yuyang.home.bean.ShoppingCartPOS
import com.project.yuyang.lib.utils.Tools
import com.project.yuyang.lib.utils.loadRoundImg

/**
 * desc   : 订单商品item
 */
class OrderGoodsAdapter : BaseQuickAdapter<ShoppingCartPOS, BaseViewHolder>(R.layout.home_item_order_goods),
    LoadMoreModule {

    private lateinit var mSkuAdapter: BaseQuickAdapter<CommoditySkuSpecValBO, BaseViewHolder>

    override fun convert(holder: BaseViewHolder, bean: ShoppingCartPOS) {
        // Holders are kept out of recycling, so each row keeps its own views and nested spec
        // adapter instead of being rebound to another entry.
        holder.setIsRecyclable(false)

        // Needs at least one spuInfo entry and one picture; an empty list throws
        // IndexOutOfBoundsException.
        val bo = bean.spuInfo[0].commoditySpuBO.commoditySpuPicBOList[0] as CommoditySpuPicBO

        holder.setText(R.id.g7, bean.spuInfo[0].commoditySpuBO.spuName)

        val list = bean.spuInfo[0].commoditySkuSpecValBOList
        val rvSkuList = holder.getView<RecyclerView>(R.id.Z3)
        mSkuAdapter = object : BaseQuickAdapter<CommoditySkuSpecValBO, BaseViewHolder>(
            R.layout.e1
        ) {
            override fun convert(holder: BaseViewHolder, bean: CommoditySkuSpecValBO) {
                holder.setText(R.id.F7, bean.skuSpecValue)
            }
        }

        rvSkuList.adapter = mSkuAdapter
        mSkuAdapter.setList(list)

        val priceTemp = bean.spuInfo[0].skuPrice
        // Uses the same scaling as the cart: a skuPrice of 250000 becomes 25 before being
        // formatted with 2.
        val priceTempA = priceTemp / 10000
        holder.setText(R.id.h7, Tools.getBigDecimalResult(priceTempA.toString(),2))

        loadRoundImg(holder.getView<ImageView>(R.id.w0), bo.picUrl, 5)

        // A quantity of 3 is shown as "x3".
        holder.setText(R.id.K5,"x"+bean.quantity)
    }

}
