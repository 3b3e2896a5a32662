/*
 * Binds shopping-cart entries into rows showing the product name, a nested list of spec values, a
 * scaled price, a rounded picture, a selection flag and a quantity counter. Count changes from the
 * counter are passed through OnListener with the entry id and the row position. A flag set by
 * setSelectMode controls the visibility of one view in every row.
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
import com.project.yuyang.lib.base_view.GoodsBuyCounterView
import com.project.yuyang.lib.utils.Tools
import com.project.yuyang.lib.utils.loadRoundImg

/**
 * desc   : 购物车适配器
 */
class CartGoodsAdapter : BaseQuickAdapter<ShoppingCartPOS, BaseViewHolder>(R.layout.home_item_cart_goods),
    LoadMoreModule {

    /**
     * Replaced on every bind, so it only refers to the spec-value adapter of the row bound most
     * recently.
     */
    private lateinit var mSkuAdapter: BaseQuickAdapter<CommoditySkuSpecValBO, BaseViewHolder>
    private var listener: OnListener? = null

    private var selectMode = false

    /**
     * Only stores the flag. Rows already on screen keep their old visibility until they are bound
     * again.
     */
    fun setSelectMode(b: Boolean) {
        selectMode = b
    }

    fun setListener(listener: OnListener?) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, bean: ShoppingCartPOS) {

        // Reads index 0 of spuInfo and of its picture list, so each entry needs at least one of
        // each; an empty list throws IndexOutOfBoundsException.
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
        // The stored price is divided by 10000 before formatting. For example, a skuPrice of
        // 250000 is formatted from 25.
        val priceTempA = priceTemp / 10000
        holder.setText(R.id.h7, Tools.getBigDecimalResult(priceTempA.toString(),2))

        loadRoundImg(holder.getView<ImageView>(R.id.w0), bo.picUrl, 5)

        holder.getView<ImageView>(R.id.z0).isSelected = bean.selected

        val counterView = holder.getView<GoodsBuyCounterView>(R.id.L)
        counterView.setCount(bean.quantity)

        // Set again on each bind so the callback reports this row's entry id. layoutPosition is
        // read when the count changes, not at bind time.
        counterView.setOnListener(object : GoodsBuyCounterView.onListener {
            override fun onCountChange(count: String) {
                listener?.onCountChange(count, bean.id, holder.layoutPosition)
            }
        })

        holder.setVisible(R.id.P0, selectMode)

    }

    interface OnListener {
        fun onCountChange(count: String, goodsInfo: String, postion: Int)
    }

}
