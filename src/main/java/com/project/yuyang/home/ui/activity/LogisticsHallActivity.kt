/*
 * Shows a paged list of logistics listings and lets the user narrow it by category, price range
 * and distance through three drop-down popups under the filter bar. Each popup is built once in
 * initView and refilled with a fresh adapter every time its tab is tapped; choosing a category,
 * confirming a price or confirming a distance resets the page to 1 and calls loadLogisticsList.
 * That call sends the current page, category ids and price bounds to the view model, and
 * logisticsListLiveEvent returns the rows. The observer replaces the list on page 1 and appends to
 * it otherwise. The filter labels in the binding also hold selection state, since the highlight
 * logic and the price bounds are read back from their text.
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
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.project.yuyang.home.R
import com.project.yuyang.home.adapter.GeneAdapter
import com.project.yuyang.home.adapter.PopClassificationLeftAdapter
import com.project.yuyang.home.adapter.PopClassificationRightAdapter
import com.project.yuyang.home.bean.InformationPopCategoryBean
import com.project.yuyang.home.bean.LogisticsListBean
import com.project.yuyang.home.databinding.HomeActivityLogisticsHallBinding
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
import org.apache.commons.lang3.StringUtils

/**
 * Registered with ARouter under this path; tapping a list row leaves this screen through another
 * ARouter route, /home/process_hall_details.
 */
@Route(path = "/home/logistics_hall")
class LogisticsHallActivity :
    BaseActivity<HomeActivityLogisticsHallBinding, AgricultureOrderHallViewModel>(),
    View.OnClickListener {

    override fun getStatusBarColor(): Int {
        return R.color.g
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.X
    }

    /**
     * Starts the first load on page 1. loadLogisticsList reads lowPriceEdit and highPriceEdit,
     * which are lateinit and only assigned in initPricePopup, so initView must have run first or
     * the access throws.
     */
    override fun initData() {
        super.initData()
        viewModel.currentPage = 1
        loadLogisticsList(true)
    }

    override fun initMultipleView(): MultipleStatusView? {
        return binding.multipleView
    }

    override fun initView() {
        super.initView()
        setTitleText("物流大厅")
        initRecyclerView()

        ViewClickUtils.viewClick(
            this, binding.llSelectType, binding.llSelectPrice, binding.llSelectDistance
        )

        // The category tree arrives asynchronously. Until onSuccess replaces resultList, the sort
        // popup opens with an empty left list and an empty right list.
        requestCategories()

        //初始化弹窗
        initSortPopup()
        initPricePopup()
        initDistancePopup()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Every response ends the pull-to-refresh spinner, whichever of refresh, load-more or a
        // filter change asked for it.
        viewModel.logisticsListLiveEvent.observe(this) { data ->
            binding.refreshLayout.finishRefresh()
            // The page number is read when the data arrives, so it must still match the request:
            // page 1 replaces rows and any later page appends to them.
            if (viewModel.currentPage == 1) {
                mAdapter.setList(data)
            } else {
                mAdapter.addData(data)
            }
            // A short page marks the end. With pageSize 10, a reply of 7 rows calls loadMoreEnd
            // and stops further load-more; a reply of exactly 10 calls loadMoreComplete and allows
            // the next page.
            if (data.size == 0 || data.size < pageSize) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }


    }

    override fun onClick(v: View?) {
        when (v) {
            binding.llSelectType -> {
                // Each tab has its own open flag. When it is true the label turns green and the
                // flag is cleared; otherwise the label turns grey and the flag is set. The tab's
                // popup dismiss listener sets it back to true.
                sortOpen = if (sortOpen) {
                    binding.tvSelectType.setTextColor(Color.parseColor("#15CC7A"))
                    false
                } else {
                    binding.tvSelectType.setTextColor(Color.parseColor("#777777"))
                    true
                }
                // The right-hand subcategory list is made visible before the sort popup is shown.
                rightRecyclerView.visibility = View.VISIBLE
                showSortMenu(v)
            }

            binding.llSelectPrice -> {
                priceOpen = if (priceOpen) {
                    binding.tvSelectPrice.setTextColor(Color.parseColor("#15CC7A"))
                    false
                } else {
                    binding.tvSelectPrice.setTextColor(Color.parseColor("#777777"))
                    true
                }
                showPriceMenu()
            }

            binding.llSelectDistance -> {
                distanceOpen = if (distanceOpen) {
                    binding.tvSelectDistance.setTextColor(Color.parseColor("#15CC7A"))
                    false
                } else {
                    binding.tvSelectDistance.setTextColor(Color.parseColor("#777777"))
                    true
                }
                showDistanceMenu()
            }
        }
    }

    //检查手机上是否有可处理该Intent的应用
    private fun isIntentResolvable(context: Context, intent: Intent): Boolean {
        // queryIntentActivities with flags 0 returns every activity matching the intent, so a
        // non-empty list means startActivity has a target and will not fail for lack of a handler.
        val packageManager = context.packageManager
        val resolveInfoList = packageManager.queryIntentActivities(intent, 0)
        return resolveInfoList.size > 0
    }


    /**
     * Fetches the category tree with module set to "2". On failure only a toast appears and
     * resultList keeps its previous contents.
     */
    private fun requestCategories() {
        val params = HashMap<String, Any>()
        params["module"] = "2"
        ViseHttp.newRequest(NetConstants.categoryTreeUrl).setMap(params)
            .request(object : ACallback<ArrayList<InformationPopCategoryBean>>() {
                override fun onFail(errCode: Int, errMsg: String) {
                    ToastUtils.show(errMsg)
                }

                override fun onSuccess(data: ArrayList<InformationPopCategoryBean>) {
                    // Replaces the list reference rather than its contents. This works because
                    // showSortMenu builds a new left adapter from resultList each time it opens.
                    resultList = data
                }

            })
    }

    //构建按地址查询地图的Intent
    private fun createMapIntent(postalAddress: String): Intent {
        // Builds a geo URI with 0,0 coordinates and the address as the query. Uri.encode escapes
        // spaces and reserved characters, so an address such as "A Rd 5" becomes "A%20Rd%205".
        val uri: Uri = Uri.parse("geo:0,0?q=" + Uri.encode(postalAddress))
        return Intent(Intent.ACTION_VIEW, uri)
    }


    private fun initDistancePopup() {

        // Options are appended, so this method must run only once, as it does from initView, or
        // the grid would show duplicates.
        distanceList.add("1km内")
        distanceList.add("5km内")
        distanceList.add("10km内")
        distanceList.add("20km内")
        distanceList.add("40km内")
        distanceList.add("60km内")

        // 加载Popup View
        val customView = layoutInflater.inflate(R.layout.home_dialog_select_distance, null)
        // 创建Popup对象
        distancePopup = PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)

        // These two views inside the distance popup act as its reset and confirm buttons; see
        // showDistanceMenu.
        financialView = customView.findViewById(R.id.rtvFinancial)
        insuranceView = customView.findViewById(R.id.rtvInsurance)
        distanceRecyclerView = customView.findViewById(R.id.rv_distance)

        // 设置Popup外部触摸与焦点
        distancePopup.isOutsideTouchable = true
        // The background drawable works with isOutsideTouchable and isFocusable so that a tap
        // outside or Back closes the popup, which fires the dismiss listener below.
        distancePopup.setBackgroundDrawable(BitmapDrawable())
        distancePopup.isFocusable = true
        //设置PopupWindow进出动画
        distancePopup.animationStyle = R.style.PopupAnimation
        //添加pop窗口关闭事件
        distancePopup.setOnDismissListener {
            // Every way of closing the popup, including outside taps, returns the tab's flag to
            // true, so the next tap on the tab takes the green branch in onClick.
            distanceOpen = true
        }

    }

    private fun initPricePopup() {

        // Every preset holds exactly one "-". The preset click handler and loadLogisticsList both
        // split on it and expect two parts.
        priceList.add("0-16")
        priceList.add("16-38")
        priceList.add("38-80")

        // 加载Popup View
        val customView = layoutInflater.inflate(R.layout.home_dialog_select_price_range, null)
        // 创建Popup对象
        pricePopup = PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)

        lowPriceEdit = customView.findViewById(R.id.etLowPrice)
        highPriceEdit = customView.findViewById(R.id.etHightPrice)

        resetPriceView = customView.findViewById(R.id.rtvResetPrice)
        finishPriceView = customView.findViewById(R.id.rtvPriceFinish)

        priceRecyclerView = customView.findViewById(R.id.rv_price)

        // 设置Popup外部触摸与焦点
        pricePopup.isOutsideTouchable = true
        pricePopup.setBackgroundDrawable(BitmapDrawable())
        pricePopup.isFocusable = true

        //设置PopupWindow进出动画
        pricePopup.animationStyle = R.style.PopupAnimation
        //添加pop窗口关闭事件
        pricePopup.setOnDismissListener {
            priceOpen = true
        }

    }

    /**
     * Wires the main list: row binding, row and address taps, pull-to-refresh and load-more. All
     * of them feed back into loadLogisticsList.
     */
    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        mAdapter = object :
            BaseQuickAdapter<LogisticsListBean, BaseViewHolder>(R.layout.home_item_processing_hall),
            LoadMoreModule {
            // Rows are recycled, so the remark view is always set to VISIBLE or GONE. Without the
            // GONE branch, a reused row would keep the remark of an earlier item. The cover is
            // only loaded when its URL is non-null.
            override fun convert(holder: BaseViewHolder, item: LogisticsListBean) {
                // 加载图片
                item.frontCoverUrl?.let { imageUrl ->
                    loadRoundImg(holder.getView<ImageView>(R.id.ivCover), imageUrl, 5)
                }
                holder.setText(R.id.tvEnterpriseName, item.enterpriseName)
                holder.setText(R.id.tvAddress, item.address)
                holder.setText(R.id.tvCategoryName, item.category2Name)
                holder.setText(R.id.tvPrice, item.price)
                holder.setText(R.id.tvPriceUnit, item.priceUnit)
                if (!StringUtils.isBlank(item.remark)) {
                    holder.getView<TextView>(R.id.tvRemark).visibility = View.VISIBLE
                    holder.setText(R.id.tvRemark, item.remark)
                } else {
                    holder.getView<TextView>(R.id.tvRemark).visibility = View.GONE
                }
            }
        }

        binding.recyclerView.adapter = mAdapter
        // Opens the details screen with the row's id, cover URL and second-level category name,
        // plus type fixed at 1.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position].apply {
                ARouter.getInstance().build("/home/process_hall_details")
                    .withString("id", this.id).withString("imageUrl", this.frontCoverUrl)
                    .withInt("type", 1).withString("className", this.category2Name).navigation()
            }
        }

        // Only tvAddress is registered, so the child-click listener below fires for the address
        // text alone.
        mAdapter.addChildClickViewIds(R.id.tvAddress)

        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvAddress -> {
                    // A null address shows a message instead of opening a map.
                    val address = mAdapter.data[position].address
                    if (address == null) {
                        ToastUtils.show("暂无地址信息")
                        return@setOnItemChildClickListener
                    }
                    val intentMap = createMapIntent(postalAddress = address)
                    if (isIntentResolvable(this@LogisticsHallActivity, intentMap)) {
                        startActivity(intentMap)
                    } else {
                        ToastUtils.show("当前手机未安装地图应用")
                    }
                }
            }
        }

        // Refresh goes back to page 1 and keeps all current filters.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.currentPage = 1
            loadLogisticsList(false)
        }
        // The page is incremented before loading, so the observer sees a page above 1 and appends
        // the new rows.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.currentPage++
            loadLogisticsList(false)
        }
    }

    private fun initSortPopup() {
        // 加载Popup View
        val customView = layoutInflater.inflate(R.layout.home_dialog_select_process_sort, null)
        // 创建Popup对象
        sortPopup = PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        leftRecyclerView = customView.findViewById(R.id.rv_left)
        rightRecyclerView = customView.findViewById(R.id.rv_right)

        // 设置Popup外部触摸与焦点
        sortPopup.isOutsideTouchable = true
        sortPopup.setBackgroundDrawable(BitmapDrawable())
        sortPopup.isFocusable = true

        //设置PopupWindow进出动画
        sortPopup.animationStyle = R.style.PopupAnimation
        //添加pop窗口关闭事件
        sortPopup.setOnDismissListener {
            sortOpen = true
        }
    }

    /**
     * If both price boxes are empty, they are refilled from the price label. A label of "16-38"
     * gives low "16" and high "38", while the default label "价格" has no "-" and leaves both empty.
     * The trimmed box texts are then sent as the bounds, so bounds typed by hand take priority
     * over the label.
     */
    private fun loadLogisticsList(isReset: Boolean) {
        if (lowPriceEdit.text?.trim().toString().isEmpty() && highPriceEdit.text?.trim()
                .toString().isEmpty()
        ) {
            if (binding.tvSelectPrice.text.contains("-")) {
                lowPriceEdit.setText(binding.tvSelectPrice.text.split("-")[0])
                highPriceEdit.setText(binding.tvSelectPrice.text.split("-")[1])
            } else {
                lowPriceEdit.setText("")
                highPriceEdit.setText("")
            }
        }
        // Arguments are page, page size, the constant 2, parent category id, subcategory id, low
        // and high bounds, and isReset. Both ids stay -1 until a category is chosen.
        viewModel.loadLogisticsList(
            viewModel.currentPage,
            pageSize,
            2,
            categoryId,
            categoryPoId,
            lowPriceEdit.text?.trim().toString(),
            highPriceEdit.text?.trim().toString(),
            isReset
        )
    }

    /**
     * Each opening sets a new 3-column grid layout manager and adapter, and registers all
     * listeners again. Those listeners replace the ones from the previous opening instead of
     * adding to them.
     */
    private fun showDistanceMenu() {

        distancePopup.showAsDropDown(binding.rlPlace)

        distanceRecyclerView.layoutManager = GridLayoutManager(this, 3)

        val adapter = GeneAdapter(R.layout.home_item_select_option, distanceList)

        distanceRecyclerView.adapter = adapter
        // An option is highlighted when it equals the distance label text. With the label "5km内",
        // that cell gets the pale green fill and green border, and all other cells get the grey
        // fill with no border.
        adapter.setOnCallBackData { holder, item ->
            val selectPrice = binding.tvSelectDistance.text.toString().trim()
            val rTextView = holder.getView<RTextView>(R.id.rtvOption)
            rTextView.text = item
            if (selectPrice == item) {
                rTextView.setBackgroundColorNormal(Color.parseColor("#E8F4EE"))
                rTextView.setBorderWidthNormal(DensityUtil.dp2px(0.2f))
                rTextView.setBorderWidthPressed(DensityUtil.dp2px(0.2f))
                rTextView.setBorderColorNormal(Color.parseColor("#15CC7A"))
                rTextView.setBorderColorPressed(Color.parseColor("#15CC7A"))
            } else {
                rTextView.setBorderWidthNormal(DensityUtil.dp2px(0f))
                rTextView.setBackgroundColorNormal(Color.parseColor("#f6f6f6"))
            }
        }
        // Picking a distance only updates the label and the highlight. Nothing is fetched until
        // the confirm view is tapped.
        adapter.setOnItemClickListener { _, _, position ->
            val item = distanceList[position]
            binding.tvSelectDistance.text = item
            adapter.notifyDataSetChanged()
            distanceOpen = true
        }

        // Resets the label to "距离" in grey and redraws, so no cell stays highlighted. The popup
        // stays open.
        financialView.setOnClickListener {
            binding.tvSelectDistance.setTextColor(Color.parseColor("#777777"))
            binding.tvSelectDistance.text = "距离"
            adapter.notifyDataSetChanged()
        }
        // Confirms: turns the label green, closes the popup, which sets distanceOpen back to true,
        // and reloads from page 1.
        insuranceView.setOnClickListener {
            binding.tvSelectDistance.setTextColor(Color.parseColor("#15CC7A"))
            distancePopup.dismiss()
            viewModel.currentPage = 1
            loadLogisticsList(true)
        }
    }


    /**
     * Works like showDistanceMenu, but it also owns the two bound boxes, which loadLogisticsList
     * reads when it sends the request.
     */
    private fun showPriceMenu() {

        pricePopup.showAsDropDown(binding.rlPlace)

        priceRecyclerView.layoutManager = GridLayoutManager(this, 3)

        val adapter = GeneAdapter(R.layout.home_item_select_option, priceList)

        priceRecyclerView.adapter = adapter
        adapter.setOnCallBackData { holder, item ->
            val selectPrice = binding.tvSelectPrice.text.toString().trim()
            val rTextView = holder.getView<RTextView>(R.id.rtvOption)
            rTextView.text = item
            if (selectPrice == item) {
                rTextView.setBackgroundColorNormal(Color.parseColor("#E8F4EE"))
                rTextView.setBorderWidthNormal(DensityUtil.dp2px(0.2f))
                rTextView.setBorderWidthPressed(DensityUtil.dp2px(0.2f))
                rTextView.setBorderColorNormal(Color.parseColor("#15CC7A"))
                rTextView.setBorderColorPressed(Color.parseColor("#15CC7A"))
            } else {
                rTextView.setBorderWidthNormal(DensityUtil.dp2px(0f))
                rTextView.setBackgroundColorNormal(Color.parseColor("#f6f6f6"))
            }
        }

        // Choosing a preset sets the label and both edit boxes from it; bounds typed after it
        // replace the preset's.
        adapter.setOnItemClickListener { _, _, position ->
            val item = priceList[position]
            binding.tvSelectPrice.text = item
            // Destructuring needs at least two parts, which every preset provides: "38-80" gives
            // low "38" and high "80".
            val (low, high) = item.split("-")
            lowPriceEdit.setText(low)
            highPriceEdit.setText(high)
            adapter.notifyDataSetChanged()
            priceOpen = true
        }

        // Clears both boxes and sets the label back to "价格". Because that label has no "-", the
        // next load sends empty bounds. Nothing is fetched here.
        resetPriceView.setOnClickListener {
            lowPriceEdit.setText("")
            highPriceEdit.setText("")


            binding.tvSelectPrice.setTextColor(Color.parseColor("#777777"))
            binding.tvSelectPrice.text = "价格"
            adapter.notifyDataSetChanged()
        }
        // Confirms the price filter by closing the popup and reloading from page 1 with whatever
        // bounds the boxes now hold.
        finishPriceView.setOnClickListener {
            binding.tvSelectPrice.setTextColor(Color.parseColor("#15CC7A"))

            pricePopup.dismiss()
            viewModel.currentPage = 1
            loadLogisticsList(true)
        }
    }

    /**
     * Rebuilds both category adapters on every opening. leftSelectedIndex restores the left
     * highlight and the matching subcategories, because result1List was emptied when the popup
     * last closed.
     */
    private fun showSortMenu(v: View?) {

        sortPopup.showAsDropDown(binding.rlPlace)

        leftAdapter = PopClassificationLeftAdapter(R.layout.home_item_classification_left, resultList)
        leftRecyclerView.layoutManager = LinearLayoutManager(this)
        leftRecyclerView.adapter = leftAdapter
        leftAdapter.setSelectedPosition(leftSelectedIndex)

        rightAdapter = PopClassificationRightAdapter(R.layout.home_item_classification_right, result1List)
        rightRecyclerView.layoutManager = LinearLayoutManager(this)
        rightRecyclerView.adapter = rightAdapter
        rightAdapter.addChildClickViewIds(R.id.categoryItem)

        // 右侧列表展示当前选中分类的子分类
        result1List.clear()
        // Guards the index when the tree has not arrived yet or is shorter than before; the right
        // list then stays empty.
        if (leftSelectedIndex < resultList.size) {
            result1List.addAll(resultList[leftSelectedIndex].categoryPOList)
        }
        rightAdapter.notifyDataSetChanged()

        // A subcategory is drawn green when its name equals the type label, so the last choice
        // stays marked when the popup is reopened.
        rightAdapter.setOnCallBackData { holder, item ->
            (holder?.getView<TextView>(R.id.tvCategoryItemName) as TextView).text = item?.categoryName
            val selectType = binding.tvSelectType.text.toString().trim()
            val textView = holder.getView<TextView>(R.id.tvCategoryItemName)
            if (selectType == item?.categoryName) {
                textView.setTextColor(Color.parseColor("#15CC7A"))
            } else {
                textView.setTextColor(Color.parseColor("#333333"))
            }
        }

        // Picking a parent stores its id as categoryId and swaps the right list to its children
        // without reloading. categoryPoId keeps its previous value until a child is picked.
        leftAdapter.setOnItemClickListener { _, _, position ->
            leftAdapter.setSelectedPosition(position)
            categoryId = resultList[position].id
            leftSelectedIndex = position
            result1List.clear()
            result1List.addAll(resultList[position].categoryPOList)
            rightAdapter.notifyDataSetChanged()
        }

        // The name and id are read before result1List is cleared, since clearing first would leave
        // position out of range. The list is emptied on close and refilled by the next
        // showSortMenu.
        rightAdapter.setOnItemChildClickListener { _, _, position ->
            val categoryName = result1List[position].categoryName
            categoryPoId = result1List[position].id
            binding.tvSelectType.text = categoryName
            leftAdapter.setSelectedPosition(leftSelectedIndex)
            binding.tvSelectType.setTextColor(Color.parseColor("#15CC7A"))
            sortOpen = true
            result1List.clear()
            sortPopup.dismiss()
            viewModel.currentPage = 1
            loadLogisticsList(true)
        }
    }

    var dictText = ""

    private lateinit var pricePopup: PopupWindow
    private lateinit var sortPopup: PopupWindow
    private lateinit var distancePopup: PopupWindow

    private lateinit var mAdapter: BaseQuickAdapter<LogisticsListBean, BaseViewHolder>

    private lateinit var leftAdapter: PopClassificationLeftAdapter
    private lateinit var rightAdapter: PopClassificationRightAdapter

    private lateinit var leftRecyclerView: RecyclerView
    private lateinit var rightRecyclerView: RecyclerView
    private lateinit var priceRecyclerView: RecyclerView
    private lateinit var distanceRecyclerView: RecyclerView

    /**
     * Index into resultList of the selected parent category; 0 by default, so the first parent's
     * children show on first opening.
     */
    private var leftSelectedIndex = 0

    private var categoryId = -1
    private var categoryPoId = -1
    /**
     * Sent as the page size and also used in the observer to detect the last page.
     */
    private val pageSize = 10

    private var resultList = ArrayList<InformationPopCategoryBean>()

    /**
     * Children of the selected parent, shared by reference with rightAdapter. It is changed in
     * place and followed by notifyDataSetChanged rather than replaced.
     */
    private var result1List = ArrayList<InformationPopCategoryBean.CategoryPOListDTO>()

    private lateinit var lowPriceEdit: RegexEditText
    private lateinit var highPriceEdit: RegexEditText

    private lateinit var resetPriceView: RTextView
    private lateinit var finishPriceView: RTextView

    private lateinit var financialView: RTextView
    private lateinit var insuranceView: RTextView

    private var priceList = ArrayList<String>()
    private var distanceList = ArrayList<String>()

    /**
     * True means the tab's next tap takes the green branch in onClick; each popup's dismiss
     * listener and item handlers set it back to true.
     */
    private var sortOpen = true
    private var priceOpen = true
    private var distanceOpen = true
}
