/*
 * Binds address entries into rows of a list adapter that supports load-more. Each row shows the
 * receiver name, mobile and combined address, and selects an image view when the entry is the
 * default address.
 */
package com.project.yuyang.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.yuyang.home.R
import com.project.yuyang.home.bean.AddressListBeanItem

class AddressManageAdapter : BaseQuickAdapter<AddressListBeanItem, BaseViewHolder>(R.layout.c),
    LoadMoreModule {

    private var selectedPosition: Int = -1

    fun setSelectedPosition(postion: Int) {
        selectedPosition = postion
        notifyDataSetChanged()
    }


    override fun convert(holder: BaseViewHolder, bean: AddressListBeanItem) {
        holder.setText(R.id.F5,bean.receiveName)
        holder.setText(R.id.k7,bean.receiveMobile)
        holder.setText(R.id.W6,"地址：${bean.receiveAddressName}${bean.detailAddress}")
        // Selected only when isDefault is exactly the string "1"; null or any other value leaves
        // it unselected.
        holder.getView<ImageView>(R.id.X0).isSelected = "1" == bean.isDefault

    }

}
