/*
 * Lists collected videos with multi-select by row position. The positions are kept in
 * mutilSelectedList. selectAll and clearSelection change that set and redraw every row, and
 * convert reads it to set each row's selection icon. selectData turns the chosen positions into
 * followVideoId strings.
 */
package com.project.yuyang.mine.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.yuyang.lib.utils.loadRoundImg
import com.project.yuyang.mine.R
import com.project.yuyang.mine.bean.CollectListBean

class CollectManageAdapter :
    BaseQuickAdapter<CollectListBean, BaseViewHolder>(R.layout.a), LoadMoreModule {

    /**
     * Holds adapter positions, not video ids, and a position added twice is kept once;
     * LinkedHashSet keeps the order positions were first added.
     */
    var mutilSelectedList: MutableSet<Int> = LinkedHashSet()

    /**
     * Builds a new list on each read, e.g. positions {2, 0} give the id of item 2 and then the id
     * of item 0.
     */
    val selectData: MutableList<String>
        get() {
            val data: MutableList<String> = ArrayList()
            for (i in mutilSelectedList) {
                data.add(getItem(i).followVideoId.toString()
                )
            }
            return data
        }

    /**
     * Returns the live set, so a change made through it changes the selection.
     */
    val selectList: MutableSet<Int>
        get() {
            return mutilSelectedList
        }

    /**
     * Adds every current index and keeps earlier picks.
     */
    fun selectAll() {
        for (i in data.indices) {
            mutilSelectedList.add(i)
        }
        notifyDataSetChanged()
    }

    fun clearSelection() {
        mutilSelectedList.clear()
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, bean: CollectListBean) {
        holder.setIsRecyclable(false)
        holder.setText(R.id.o4, bean.title)
        loadRoundImg(holder.getView<ImageView>(R.id.p0), bean.videoCoverUrl, 5)
        // Keeps only the text before the first space in createTime; a value with no space is shown
        // whole.
        val time = bean.createTime.split(" ")[0]
        holder.setText(R.id.D3, time)
        holder.setText(R.id.P3, bean.playViewNumber.toString() + "人已看")
        //选择框初始化
        holder.getView<ImageView>(R.id.v0).isSelected = mutilSelectedList.contains(holder.layoutPosition)

    }
}
