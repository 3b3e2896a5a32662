/*
 * Shows a paged, pull-to-refresh list of processing-hall entries, with three dropdown filters
 * (category, price range, distance) above it. Each filter popup is built once in initView and gets
 * fresh adapters and click listeners each time it is shown. Picks in a popup update the header
 * labels, the selected ids and the price edit fields. Confirming, or picking a category, resets
 * the page to 1 and calls loadHallData, which reads that shared state and asks the view model for
 * data. logisticsListLiveEvent then replaces or appends adapter rows by currentPage. loadHallData
 * reads the price edit fields, so initPricePopup must have run before any load.
 */
package com.project.yuyang.home.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.project.yuyang.home.R
import com.project.yuyang.home.adapter.GeneAdapter
import com.project.yuyang.home.adapter.PopClassificationLeftAdapter
import com.project.yuyang.home.adapter.PopClassificationRightAdapter
import com.project.yuyang.home.bean.InformationPopCategoryBean
import com.project.yuyang.home.bean.LogisticsListBean
import com.project.yuyang.home.databinding.HomeActivityProcessHallBinding
import com.project.yuyang.home.viewmodel.AgricultureOrderHallViewModel
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.base.MultipleStatusView
import com.project.yuyang.lib.base_view.RTextView
import com.project.yuyang.lib.base_view.RegexEditText
import com.project.yuyang.lib.business.constans.NetConstants
import com.project.yuyang.lib.net.http.ViseHttp
import com.project.yuyang.lib.net.http.callback.ACallback
import com.project.yuyang.lib.utils.DensityUtil
import com.project.yuyang.lib.utils.ViewClickUtils
import com.project.yuyang.lib.utils.loadRoundImg
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.apache.commons.lang3.StringUtils

/**
 * 加工大厅
 */
@Route(path = "/home/processing_hall")
class ProcessingHallActivity :
    BaseActivity<HomeActivityProcessHallBinding, AgricultureOrderHallViewModel>(), View.OnClickListener {
    /**
     * Built once by the init*Popup methods and reused, so every show*Menu call reopens the same
     * window and views.
     */
    private lateinit var sortPopup: PopupWindow
    private lateinit var pricePopup: PopupWindow
    private lateinit var distancePopup: PopupWindow

    // 分类左右适配器
    private lateinit var leftAdapter: PopClassificationLeftAdapter
    /**
     * Both are recreated on every showSortMenu call, so anything set on them only lasts until the
     * next opening.
     */
    private lateinit var rightAdapter: PopClassificationRightAdapter

    // 分类左右列表
    private lateinit var leftRecyclerView: RecyclerView
    /**
     * Looked up once from the sort popup layout in initSortPopup.
     */
    private lateinit var rightRecyclerView: RecyclerView

    /**
     * Left column index, kept across openings so that reopening the category menu highlights the
     * same column and refills the right list from it.
     */
    private var selectedLeftIndex = 0
    /**
     * Created in initHallList. Its load-more module is driven by the page-size check in
     * initViewObservable.
     */
    private lateinit var hallAdapter: BaseQuickAdapter<LogisticsListBean, BaseViewHolder>
    private lateinit var lowPriceEdit: RegexEditText
    private lateinit var highPriceEdit: RegexEditText
    private lateinit var resetPriceView: RTextView
    private lateinit var confirmPriceView: RTextView
    private lateinit var priceRecyclerView: RecyclerView
    private lateinit var distanceResetView: RTextView
    private lateinit var distanceConfirmView: RTextView
    /**
     * The price and distance views are looked up once in initPricePopup and initDistancePopup.
     * Their click listeners are replaced on each opening.
     */
    private lateinit var distanceRecyclerView: RecyclerView

    // 分页大小
    private val pageSize = 10

    // 默认值
    private val defaultText = ""
    var dictText = ""

    // 传递给接口的类型id
    private var selectedCategoryId = -1
    /**
     * Both stay -1 until the user picks in the category menu. loadHallData passes them unchanged.
     */
    private var selectedTypeId = -1

    // 分类数据
    private var leftCategories = arrayListOf<InformationPopCategoryBean>()
    /**
     * Filled in place from the selected left entry and followed by notifyDataSetChanged, rather
     * than being reassigned.
     */
    private var rightCategories = arrayListOf<InformationPopCategoryBean.CategoryPOListDTO>()
    private var menuIdle = true
    private var priceMenuIdle = true
    /**
     * One flag per header. A tap on an idle header colors its label #15CC7A and clears the flag. A
     * tap while the flag is clear restores #777777. Each popup's dismiss listener sets its flag
     * back to true.
     */
    private var distanceMenuIdle = true

    // 价格数据
    private var priceList = arrayListOf<String>()
    /**
     * Filled by the init*Popup methods with "low-high" and distance option labels that the option
     * grids display.
     */
    private var distanceList = arrayListOf<String>()

    override fun getStatusBarColor(): Int = R.color.status_bar_color

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.home_activity_process_hall

    /**
     * First load starts at page 1 with isLoadingAgain set to true, as filter confirmations do. A
     * pull-to-refresh passes false instead.
     */
    override fun initData() {
        super.initData()
        viewModel.currentPage = 1
        loadHallData(true)
    }

    override fun initMultipleView(): MultipleStatusView? = binding.multipleView

    override fun initView() {
        super.initView()
        setTitleText("加工大厅")
        initHallList()
        ViewClickUtils.viewClick(this, binding.llSelectType, binding.llSelectPrice, binding.llSelectDistance)
        requestCategories()
        initSortPopup()
        initPricePopup()
        initDistancePopup()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Every result ends any running pull-to-refresh. Page 1 replaces the rows, and later pages
        // append, matching how refresh and load-more set currentPage.
        viewModel.logisticsListLiveEvent.observe(this) {
            binding.refreshLayout.finishRefresh()
            if (viewModel.currentPage == 1) {
                hallAdapter.setList(it)
            } else {
                hallAdapter.addData(it)
            }
            // A full page keeps load-more enabled; a shorter or empty one ends it. With pageSize
            // 10, a page-2 result of 10 items allows page 3, while 7 items stops paging.
            if (it.size != 0 && it.size >= pageSize) {
                hallAdapter.loadMoreModule.loadMoreComplete()
            } else {
                hallAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }
    }

    /**
     * Each header flips its idle flag and colors its label before the popup opens. The label color
     * reflects the flag, not whether a filter is applied.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.llSelectType -> {
                if (menuIdle) {
                    binding.tvSelectType.setTextColor(Color.parseColor("#15CC7A"))
                } else {
                    binding.tvSelectType.setTextColor(Color.parseColor("#777777"))
                }
                menuIdle = menuIdle == false
                // Makes sure the right column is shown before the category popup opens.
                rightRecyclerView.visibility = View.VISIBLE
                showSortMenu(v)
            }

            binding.llSelectPrice -> {
                if (priceMenuIdle) {
                    binding.tvSelectPrice.setTextColor(Color.parseColor("#15CC7A"))
                } else {
                    binding.tvSelectPrice.setTextColor(Color.parseColor("#777777"))
                }
                priceMenuIdle = priceMenuIdle == false
                showPriceMenu()
            }

            binding.llSelectDistance -> {
                if (distanceMenuIdle) {
                    binding.tvSelectDistance.setTextColor(Color.parseColor("#15CC7A"))
                } else {
                    binding.tvSelectDistance.setTextColor(Color.parseColor("#777777"))
                }
                distanceMenuIdle = distanceMenuIdle == false
                showDistanceMenu()
            }
        }
    }

    /**
     * Returns true when at least one activity can handle the intent. The address click checks this
     * before startActivity, so a phone without a map app shows a message instead of failing to
     * launch.
     */
    private fun canResolveIntent(context: Context, intent: Intent): Boolean {
        val resolveInfoList = context.packageManager.queryIntentActivities(intent, 0)
        return resolveInfoList.size > 0
    }

    /**
     * 请求分类接口
     */
    private fun requestCategories() {
        // Category tree request, sent with the module key. The result fills the left column of the
        // category popup.
        val map = HashMap<String, Any>()
        map["module"] = "1"
        ViseHttp.newRequest(NetConstants.categoryTreeUrl).setMap(map)
            .request(object : ACallback<ArrayList<InformationPopCategoryBean>>() {
                override fun onSuccess(data: ArrayList<InformationPopCategoryBean>) {
                    // Replaces the list reference. showSortMenu builds a new left adapter on every
                    // opening, so the new categories appear the next time the menu opens.
                    leftCategories = data
                }

                // On failure leftCategories stays as it was (empty at start), and the category
                // popup opens with empty columns.
                override fun onFail(errCode: Int, errMsg: String) {
                    ToastUtils.show(errMsg)
                }

            })
    }

    /**
     * Builds a geo: URI with a search query instead of coordinates. Uri.encode escapes the
     * address, so "No. 5 Road" becomes "No.%205%20Road" in the query.
     */
    private fun createMapIntent(postalAddress: String): Intent {
        val uri: Uri = Uri.parse("geo:0,0?q=" + Uri.encode(postalAddress))
        return Intent(Intent.ACTION_VIEW, uri)
    }

    /**
     * Appends to distanceList, so this must run only once, or the options would repeat. Six
     * options are shown three per row.
     */
    private fun initDistancePopup() {
        distanceList.add("1km内")
        distanceList.add("5km内")
        distanceList.add("10km内")
        distanceList.add("20km内")
        distanceList.add("40km内")
        distanceList.add("60km内")

        val view = layoutInflater.inflate(R.layout.home_dialog_select_distance, null)
        // Created non-focusable, then made focusable and outside-touchable with a background
        // drawable set. With these, a tap outside closes the popup and runs the dismiss listener.
        distancePopup = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        distanceResetView = view.findViewById(R.id.rtvFinancial)
        distanceConfirmView = view.findViewById(R.id.rtvInsurance)
        distanceRecyclerView = view.findViewById(R.id.rv_distance)
        distancePopup.isOutsideTouchable = true
        distancePopup.setBackgroundDrawable(BitmapDrawable())
        distancePopup.isFocusable = true
        distancePopup.animationStyle = R.style.PopupAnimation
        distancePopup.setOnDismissListener {
            distanceMenuIdle = true
        }
    }

    /**
     * Each option is a "low-high" string. The item click and loadHallData split it on "-", so
     * "16-38" gives low "16" and high "38".
     */
    private fun initPricePopup() {
        priceList.add("0-16")
        priceList.add("16-38")
        priceList.add("38-80")

        val view = layoutInflater.inflate(R.layout.home_dialog_select_price_range, null)
        pricePopup = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        lowPriceEdit = view.findViewById(R.id.etLowPrice)
        highPriceEdit = view.findViewById(R.id.etHightPrice)
        resetPriceView = view.findViewById(R.id.rtvResetPrice)
        confirmPriceView = view.findViewById(R.id.rtvPriceFinish)
        priceRecyclerView = view.findViewById(R.id.rv_price)
        pricePopup.isOutsideTouchable = true
        pricePopup.setBackgroundDrawable(BitmapDrawable())
        pricePopup.isFocusable = true
        pricePopup.animationStyle = R.style.PopupAnimation
        pricePopup.setOnDismissListener {
            priceMenuIdle = true
        }
    }

    /**
     * Sets up the result list: row binding, detail navigation, opening the address in a map,
     * pull-to-refresh and load-more paging.
     */
    private fun initHallList() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        hallAdapter = object : BaseQuickAdapter<LogisticsListBean, BaseViewHolder>(R.layout.home_item_processing_hall),
            LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: LogisticsListBean) {
                // The cover is loaded with corner radius 5 only when a URL exists.
                item.frontCoverUrl?.let {
                    loadRoundImg(holder.getView<ImageView>(R.id.ivCover), it, 5)
                }
                holder.setText(R.id.tvEnterpriseName, item.enterpriseName)
                holder.setText(R.id.tvAddress, item.address)
                holder.setText(R.id.tvCategoryName, item.category2Name)
                holder.setText(R.id.tvPrice, item.price)
                holder.setText(R.id.tvPriceUnit, item.priceUnit)
                // The remark row is shown only for text that is not blank, so a remark of only
                // spaces hides the row.
                if (!StringUtils.isBlank(item.remark)) {
                    holder.getView<TextView>(R.id.tvRemark).visibility = View.VISIBLE
                    holder.setText(R.id.tvRemark, item.remark)
                } else {
                    holder.getView<TextView>(R.id.tvRemark).visibility = View.GONE
                }
            }
        }
        binding.recyclerView.adapter = hallAdapter
        // Opens the detail screen with the row's id, cover URL and second-level category name.
        hallAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as LogisticsListBean
            ARouter.getInstance().build("/home/process_hall_details")
                .withString("id", data.id)
                .withString("imageUrl", data.frontCoverUrl)
                .withString("className", data.category2Name)
                .navigation()
        }

        // Only the address text is registered for child clicks, so the child listener below sees
        // only that view.
        hallAdapter.addChildClickViewIds(R.id.tvAddress)
        hallAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tvAddress) {
                val data = hallAdapter.data[position] as LogisticsListBean
                // A null address shows a message instead of opening a map.
                val address = data.address
                if (address == null) {
                    ToastUtils.show("暂无地址信息")
                    return@setOnItemChildClickListener
                }
                // Hands the address to a map app through the geo: query intent.
                val createMapIntent = createMapIntent(address)
                if (canResolveIntent(this, createMapIntent)) {
                    startActivity(createMapIntent)
                } else {
                    ToastUtils.show("当前手机未安装地图应用")
                }
            }
        }

        // Pull-to-refresh goes back to page 1, so the observer replaces the list rather than
        // appending.
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.currentPage = 1
                loadHallData(false)
            }

        })

        // The page is incremented before loading, so the observer sees a page above 1 and appends.
        // The page stays incremented even if that request returns nothing.
        hallAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                viewModel.currentPage++
                loadHallData(false)
            }

        })
    }

    /**
     * Inflates the two-column category popup once. The column contents are set up in showSortMenu
     * on each opening.
     */
    private fun initSortPopup() {
        val view = layoutInflater.inflate(R.layout.home_dialog_select_process_sort, null)
        sortPopup = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        leftRecyclerView = view.findViewById(R.id.rv_left)
        rightRecyclerView = view.findViewById(R.id.rv_right)
        sortPopup.isOutsideTouchable = true
        sortPopup.setBackgroundDrawable(BitmapDrawable())
        sortPopup.isFocusable = true
        sortPopup.animationStyle = R.style.PopupAnimation
        sortPopup.setOnDismissListener {
            menuIdle = true
        }
    }

    /**
     * 加载加工大厅列表数据
     */
    private fun loadHallData(isLoadingAgain: Boolean) {
        // When both price fields are empty after trimming, they are refilled from the price label.
        // A label like "38-80" restores "38" and "80". The default "价格" label has no "-", so both
        // fields stay empty.
        if (lowPriceEdit.text?.trim().toString().isNullOrEmpty()
            && highPriceEdit.text?.trim().toString().isNullOrEmpty()
        ) {
            if (binding.tvSelectPrice.text.contains("-")) {
                val priceStr = binding.tvSelectPrice.text.split("-")
                lowPriceEdit.setText(priceStr[0])
                highPriceEdit.setText(priceStr[1])
            } else {
                lowPriceEdit.setText(defaultText)
                highPriceEdit.setText(defaultText)
            }
        }
        // Sends the current page, page size, the fixed 1, both category ids and the trimmed price
        // bounds. The request uses no distance value.
        viewModel.loadLogisticsList(
            viewModel.currentPage,
            pageSize,
            1,
            selectedCategoryId,
            selectedTypeId,
            lowPriceEdit.text?.trim().toString(),
            highPriceEdit.text?.trim().toString(),
            isLoadingAgain
        )
    }

    /**
     * 距离
     */
    private fun showDistanceMenu() {
        // Anchored under the filter bar. The grid and its adapter are rebuilt on every opening, so
        // the highlighted option always matches the current label.
        distancePopup.showAsDropDown(binding.rlPlace)
        distanceRecyclerView.layoutManager = GridLayoutManager(this, 3)
        val geneAdapter = GeneAdapter(R.layout.home_item_select_option, distanceList)
        distanceRecyclerView.adapter = geneAdapter
        geneAdapter.setOnCallBackData(object : GeneAdapter.OnCallBackData<String> {
            override fun convertView(holder: BaseViewHolder, item: String) {
                val urlPrice = binding.tvSelectDistance.text.toString().trim()
                val rTextView = holder.getView<RTextView>(R.id.rtvOption)
                rTextView.text = item
                // An option is highlighted when its text equals the distance label. After "5km内"
                // is picked, the label reads "5km内" and that cell is drawn with a border.
                if (urlPrice == item) {
                    rTextView.setBackgroundColorNormal(Color.parseColor("#E8F4EE"))
                    rTextView.setBorderWidthNormal(DensityUtil.dp2px(0.2F))
                    rTextView.setBorderWidthPressed(DensityUtil.dp2px(0.2F))
                    rTextView.setBorderColorNormal(Color.parseColor("#15CC7A"))
                    rTextView.setBorderColorPressed(Color.parseColor("#15CC7A"))
                } else {
                    rTextView.setBorderWidthNormal(DensityUtil.dp2px(0.0F))
                    rTextView.setBackgroundColorNormal(Color.parseColor("#f6f6f6"))
                }
            }
        })
        // A pick only changes the label and redraws the highlight. The list reloads only on
        // confirm.
        geneAdapter.setOnItemClickListener { _, _, position ->
            val item = distanceList.get(position)
            binding.tvSelectDistance.text = item
            geneAdapter.notifyDataSetChanged()
            distanceMenuIdle = true
        }
        // Reset restores the "距离" label so that no option matches, but it keeps the popup open and
        // does not reload.
        distanceResetView.setOnClickListener {
            binding.tvSelectDistance.setTextColor(Color.parseColor("#777777"))
            binding.tvSelectDistance.text = "距离"
            geneAdapter.notifyDataSetChanged()
        }
        // Confirm closes the popup and reloads from page 1 with the current category and price
        // filters.
        distanceConfirmView.setOnClickListener {
            binding.tvSelectDistance.setTextColor(Color.parseColor("#15CC7A"))
            distancePopup.dismiss()
            viewModel.currentPage = 1
            loadHallData(true)
        }
    }

    /**
     * 价格
     */
    private fun showPriceMenu() {
        // Anchored under the filter bar and rebuilt on every opening, like the distance grid. The
        // highlight compares each option with the price label.
        pricePopup.showAsDropDown(binding.rlPlace)
        priceRecyclerView.layoutManager = GridLayoutManager(this, 3)
        val geneAdapter = GeneAdapter(R.layout.home_item_select_option, priceList)
        priceRecyclerView.adapter = geneAdapter
        geneAdapter.setOnCallBackData(object : GeneAdapter.OnCallBackData<String> {
            override fun convertView(holder: BaseViewHolder, item: String) {
                val urlPrice = binding.tvSelectPrice.text.toString().trim()
                val rTextView = holder.getView<RTextView>(R.id.rtvOption)
                rTextView.text = item
                if (urlPrice == item) {
                    rTextView.setBackgroundColorNormal(Color.parseColor("#E8F4EE"))
                    rTextView.setBorderWidthNormal(DensityUtil.dp2px(0.2F))
                    rTextView.setBorderWidthPressed(DensityUtil.dp2px(0.2F))
                    rTextView.setBorderColorNormal(Color.parseColor("#15CC7A"))
                    rTextView.setBorderColorPressed(Color.parseColor("#15CC7A"))
                } else {
                    rTextView.setBorderWidthNormal(DensityUtil.dp2px(0.0F))
                    rTextView.setBackgroundColorNormal(Color.parseColor("#f6f6f6"))
                }
            }
        })
        // Picking an option sets the label and both edit fields from it, and does not dismiss or
        // reload. Confirm is needed to load; bounds typed after the pick replace the option's.
        geneAdapter.setOnItemClickListener { _, _, position ->
            val item = priceList.get(position)
            binding.tvSelectPrice.text = item
            // Every entry in priceList has exactly one "-", so the split gives two parts for the
            // destructuring.
            val (low, high) = item.split("-")
            lowPriceEdit.setText(low)
            highPriceEdit.setText(high)
            geneAdapter.notifyDataSetChanged()
            priceMenuIdle = true
        }
        // Clears both bounds and the label without reloading. If confirm follows, loadHallData
        // finds no "-" in the label and sends empty bounds.
        resetPriceView.setOnClickListener {
            lowPriceEdit.setText(defaultText)
            highPriceEdit.setText(defaultText)
            binding.tvSelectPrice.setTextColor(Color.parseColor("#777777"))
            binding.tvSelectPrice.text = "价格"
            geneAdapter.notifyDataSetChanged()
        }
        // Confirm closes the popup and reloads page 1, using whatever bounds are in the edit
        // fields at that moment.
        confirmPriceView.setOnClickListener {
            binding.tvSelectPrice.setTextColor(Color.parseColor("#15CC7A"))
            pricePopup.dismiss()
            viewModel.currentPage = 1
            loadHallData(true)
        }
    }

    /**
     * 显示分类下拉框
     */
    private fun showSortMenu(v: View?) {
        // Both column adapters are rebuilt on each opening. The left adapter uses the latest
        // leftCategories, and the left highlight is restored from selectedLeftIndex.
        sortPopup.showAsDropDown(binding.rlPlace)
        leftAdapter = PopClassificationLeftAdapter(R.layout.home_item_classification_left, leftCategories)
        leftRecyclerView.layoutManager = LinearLayoutManager(this)
        leftRecyclerView.adapter = leftAdapter
        leftAdapter.setSelectedPosition(selectedLeftIndex)
        rightAdapter = PopClassificationRightAdapter(R.layout.home_item_classification_right, rightCategories)
        rightRecyclerView.layoutManager = LinearLayoutManager(this)
        rightRecyclerView.adapter = rightAdapter
        rightAdapter.addChildClickViewIds(R.id.categoryItem)
        rightCategories.clear()
        // leftCategories may hold fewer than selectedLeftIndex + 1 entries here. While the category
        // request has not succeeded, the list is empty and the right list stays empty.
        leftCategories.getOrNull(selectedLeftIndex)?.categoryPOList?.let { rightCategories.addAll(it) }
        // A right row is colored #15CC7A when its name equals the trimmed category label, so the
        // last picked type stays marked when the menu reopens.
        rightAdapter.notifyDataSetChanged()
        rightAdapter.setOnCallBackData(object :
            PopClassificationRightAdapter.OnCallBackData<InformationPopCategoryBean.CategoryPOListDTO> {
            override fun convertView(
                holder: BaseViewHolder?,
                item: InformationPopCategoryBean.CategoryPOListDTO?
            ) {
                holder!!.getView<TextView>(R.id.tvCategoryItemName).text = item?.categoryName
                val categoryName = binding.tvSelectType.text.toString()
                if (categoryName.trim() == item?.categoryName) {
                    holder.getView<TextView>(R.id.tvCategoryItemName).setTextColor(Color.parseColor("#15CC7A"))
                } else {
                    holder.getView<TextView>(R.id.tvCategoryItemName).setTextColor(Color.parseColor("#666666"))
                }
            }
        })
        // Picking a left column sets selectedCategoryId at once and refills the right list,
        // without reloading. If the popup is then closed without a right pick, the new id is only
        // sent with the next load.
        leftAdapter.setOnItemClickListener { _, _, position ->
            leftAdapter.setSelectedPosition(position)
            selectedCategoryId = leftCategories[position].id
            selectedLeftIndex = position
            rightCategories.clear()
            rightCategories.addAll(leftCategories.get(position).categoryPOList)
            rightAdapter.notifyDataSetChanged()
        }
        // Picking a type sets its id and the label, closes the popup and reloads page 1. Clearing
        // rightCategories here is safe because the next showSortMenu refills it from
        // selectedLeftIndex.
        rightAdapter.setOnItemChildClickListener { adapter, view, position ->
            val categoryName = rightCategories.get(position).categoryName
            selectedTypeId = rightCategories.get(position).id
            binding.tvSelectType.text = categoryName
            leftAdapter.setSelectedPosition(selectedLeftIndex)
            binding.tvSelectType.setTextColor(Color.parseColor("#15CC7A"))
            menuIdle = true
            rightCategories.clear()
            sortPopup.dismiss()
            viewModel.currentPage = 1
            loadHallData(true)
        }
    }
}
