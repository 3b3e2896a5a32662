/*
 * Shows a bottom sheet that lists BottomItemBean rows and reports the tapped row's position
 * through a callback, with no confirm button. The companion factories copy the title, tip, item
 * layout, data and callback into a new instance. onCreate then runs setupView once, which reads
 * those values, builds the adapter and binds the list. Because all of this is read at creation,
 * every setter has to be called before the popup is first shown. Tapping a row rewrites each
 * item's isSelect so that only that row is selected, refreshes the list, calls the callback and
 * dismisses the sheet.
 */
package com.project.yuyang.lib.business.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.project.yuyang.lib.R
import com.project.yuyang.lib.business.bean.BottomItemBean

/**
 * 仅列表展示弹框（无确认按钮）
 */
class BottomListNoBtnPopupView<T : BottomItemBean>(context: Context) :
    BottomPopupView(context) {

    private var resultListener: ((index: Int) -> Unit)? = null

    /**
     * Holds the caller's list reference itself, so when the click handler changes isSelect on
     * these objects, the caller's items change too.
     */
    private var dataList: List<T>? = null

    private var isSrm: Boolean = false

    private val tvTitle by lazy { findViewById<TextView>(R.id.U0) }

    private val btnSure by lazy { findViewById<TextView>(R.id.e) }

    private val ivClose by lazy { findViewById<ImageView>(R.id.M) }

    private val tvTips by lazy { findViewById<TextView>(R.id.T0) }

    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.H0) }

    private var title: String = ""

    private var tip: String = ""

    /**
     * This is only read when mAdapter is first built inside setupView, so calling setItemLayout
     * after the popup is created has no effect.
     */
    private var itemLayout: Int = R.layout.bottom_list_item
    private val mAdapter by lazy {
        object : BaseQuickAdapter<BottomItemBean, BaseViewHolder>(itemLayout) {
            override fun convert(holder: BaseViewHolder, item: BottomItemBean) {
                val iv = holder.getView<ImageView>(R.id.L)
                // Each bind copies item.isSelect onto the image's selected state, which is why the
                // click handler must call notifyDataSetChanged after changing the flags.
                iv.isSelected = item.isSelect
                holder.setText(R.id.P0, item.content)
            }
        }
    }
    /**
     * Stays -1 when no item in the data was marked selected.
     */
    private var selectedIndex = -1

    override fun getImplLayoutId(): Int {
        return R.layout.bottom_list_popup
    }

    override fun onCreate() {
        super.onCreate()
        setupView()
    }

    fun setData(list: List<T>?) {
        this.dataList = list
        // Scans every item and keeps the index of the last one with isSelect true; for example,
        // flags [true, false, true] give selectedIndex 2. A null list leaves dataList null and
        // selectedIndex unchanged.
        list?.forEachIndexed { index, t ->
            if (t?.isSelect == true) {
                selectedIndex = index
            }
        }

    }

    fun setItemLayout(id: Int) {
        itemLayout = id
    }


    fun setSrm(srm: Boolean) {
        this.isSrm = srm;
    }

    fun setTips(tip: String) {
        this.tip = tip
    }

    fun setTitle(title: String) {
        this.title = title
    }

    private fun setupView() {
        // The layout's confirm button is hidden because tapping a row already completes the
        // choice.
        btnSure.visibility = View.GONE
        ivClose.setOnClickListener { dismiss() }
        tvTitle.text = title
        tvTips.text = tip
        // An empty tip, which is the factory default, hides the tips line entirely.
        tvTips.visibility = if (!tip.isNullOrEmpty()) View.VISIBLE else View.GONE
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // With data flags [true, false, true], tapping position 1 sets them to [false, true,
        // false], passes 1 to the callback and then dismisses.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            dataList?.forEachIndexed { index, item ->
                item?.isSelect = index == position
            }
            selectedIndex = position
            mAdapter.notifyDataSetChanged()
            resultListener?.invoke(selectedIndex)
            dismiss()
        }
        // A null or empty list never reaches the adapter, so the sheet opens with no rows.
        dataList?.let {
            if (it.isNotEmpty()) {
                mAdapter.setList(it)
            }
        }
    }

    companion object {
        /**
         * @param title 标题
         * @param tip 弹框内提示文本，默认不显示
         * @param itemLayoutRes item视图布局，默认m
         * @param data 数据
         * @param isSRM 是否srm的选择列表
         * @param result 结果回调，参数为列表中点击选中的条目序号
         */
        fun <T : BottomItemBean> asBottomListPopup(
            context: Context,
            title: String,
            tip: String = "",
            @LayoutRes itemLayoutRes: Int = R.layout.bottom_list_item,
            data: List<T>?,
            isSRM: Boolean = false,
            result: ((index: Int) -> Unit)?
        ): BottomListNoBtnPopupView<T> {
            val popupView = BottomListNoBtnPopupView<T>(context)
            popupView.setTitle(title)
            popupView.setData(data)
            popupView.setTips(tip)
            popupView.setItemLayout(itemLayoutRes)
            popupView.setSrm(isSRM)
            // resultListener is private but reachable from the companion object, so these
            // factories are the only way to attach a callback.
            popupView.resultListener = result
            return popupView
        }

        /** itemLayoutRes 为 0 时用默认条目布局 */
        fun <T : BottomItemBean> newInstance(context: Context, title: String, tip: String?, @LayoutRes itemLayoutRes: Int, data: List<T>?, onSelectListener: ((index: Int) -> Unit)?) =
            asBottomListPopup(context, title, tip ?: "", if (itemLayoutRes == 0) R.layout.bottom_list_item else itemLayoutRes, data, result = onSelectListener)

        /**
         * Uses every default of asBottomListPopup: no tip, the default item layout and isSRM
         * false.
         */
        fun <T : BottomItemBean> create(context: Context, title: String, list: List<T>?, result: ((index: Int) -> Unit)?) =
            asBottomListPopup(context, title, data = list, result = result)
    }

}
