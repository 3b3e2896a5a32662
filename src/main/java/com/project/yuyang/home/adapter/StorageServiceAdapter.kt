/*
 * Binds storage-service entries into rows with an image from the first user file, the enterprise
 * name, address and kinds text, and a horizontal nested list of type tags. The tags come from
 * splitting reserved1 on commas into the shared typeList. That list is cleared and refilled on
 * every bind and then given to a newly created nested adapter.
 */
package com.project.yuyang.home.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.yuyang.home.R
import com.project.yuyang.home.bean.CommoditySkuSpecValBO
import com.project.yuyang.home.bean.StorageListBean
import com.project.yuyang.home.bean.UserFile
import com.project.yuyang.lib.utils.loadImg

/**
 * desc   : 仓储服务item
 */
class StorageServiceAdapter @JvmOverloads constructor(
    layoutResId: Int = R.layout.U0) :
    BaseQuickAdapter<StorageListBean, BaseViewHolder>(layoutResId),
    LoadMoreModule {

    private lateinit var mSkuAdapter: BaseQuickAdapter<CommoditySkuSpecValBO, BaseViewHolder>


    override fun convert(holder: BaseViewHolder, bean: StorageListBean) {
        // Needs at least one user file; an empty userFiles list throws IndexOutOfBoundsException.
        val userBean = bean.userFiles[0] as UserFile
        loadImg((holder.getView<ImageView>(R.id.e1)),userBean.filePath)
        holder.setText(R.id.w6,bean.enterpriseName)
        holder.setText(R.id.v6, "地址：${bean.enterpriseAddress}")
        holder.setText(R.id.z6, "种类：${bean.reserved2}")
        val typeStr = bean.reserved1
        // typeList is one list shared by all rows, so it is emptied first to drop the previous
        // row's tags.
        if (typeList.size>0){
            typeList.clear()
        }
        if (typeStr !=null){
            // For example, "a,b" yields the two tags "a" and "b", and "a" without a comma yields
            // one tag. A null reserved1 leaves the list empty.
            if (typeStr.contains(",")){
                typeStr.split(',').forEach {
                    val skuSpecValue = CommoditySkuSpecValBO()
                    skuSpecValue.skuSpecValue = it
                    typeList.add(skuSpecValue)
                }
            }else{
                val skuSpecValue = CommoditySkuSpecValBO()
                skuSpecValue.skuSpecValue = typeStr
                typeList.add(skuSpecValue)
            }

        }
        val rvSkuList = holder.getView<RecyclerView>(R.id.V3)
        rvSkuList.layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
        mSkuAdapter = object : BaseQuickAdapter<CommoditySkuSpecValBO, BaseViewHolder>(
            R.layout.f1
        ) {
            override fun convert(holder: BaseViewHolder, bean: CommoditySkuSpecValBO) {
                holder.setText(R.id.F7, bean.skuSpecValue)
            }
        }

        rvSkuList.adapter = mSkuAdapter
        mSkuAdapter.setList(typeList)
    }

    /**
     * Backing list for the nested tags. Its contents reflect only the row bound most recently.
     */
    var typeList: ArrayList<CommoditySkuSpecValBO> = ArrayList()

}
