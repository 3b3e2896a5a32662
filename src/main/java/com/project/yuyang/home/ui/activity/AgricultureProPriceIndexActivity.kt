/*
 * Shows price index pages grouped by product category, one tab and one page per category. After
 * the screen starts, `loadCategories` fetches the category list and puts an "all" (全部) entry in
 * front. It then builds the titles and fragments, and `setupTabs` links a MagicIndicator tab strip
 * to the ViewPager. A page can be picked by tapping a tab, swiping, or choosing in the category
 * dialog. Each page change records `currentIndex` and calls `refreshPrices` on the fragment now
 * showing. `updateCategorySelection` moves the `isSelect` flag in `mCategoryList` so the dialog
 * can mark the current category.
 */
package com.project.yuyang.home.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.project.yuyang.home.databinding.HomeActivityAgriProPriceIndexBinding
import com.project.yuyang.home.ui.dialog.SelectProductCategoryDialog
import com.project.yuyang.home.ui.fragment.AgriculturePriceIndexFragment
import com.project.yuyang.mine.view.CustomPagerTitleView
import com.project.yuyang.home.viewmodel.AgricultureOrderHallViewModel
import com.project.yuyang.lib.R
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.base.BaseDialog
import com.project.yuyang.lib.base.FragmentStateAdapter
import com.project.yuyang.lib.business.bean.LandTypeBean
import com.project.yuyang.lib.business.constans.NetConstants
import com.project.yuyang.lib.net.http.ViseHttp
import com.project.yuyang.lib.net.http.callback.ACallback
import com.project.yuyang.lib.utils.UIUtil
import com.project.yuyang.lib.utils.ViewClickUtils

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@Route(path = "/home/agriculture_pro_price_index")
class AgricultureProPriceIndexActivity :
    BaseActivity<HomeActivityAgriProPriceIndexBinding, AgricultureOrderHallViewModel>(),View.OnClickListener {
    /**
     * One fragment per title, filled by `setupTabs`; `refreshCurrentFragment` indexes it by the
     * ViewPager position.
     */
    private var mFragments = ArrayList<AgriculturePriceIndexFragment>()
    private var mTitleList: ArrayList<String> = ArrayList()
    /**
     * Page chosen most recently, written by `onPageSelected` and by the dialog callback, and read
     * by `updateCategorySelection`.
     */
    private var currentIndex: Int = 0
    /**
     * Holds the synthetic "all" entry at index 0, then the server list; the same list is handed to
     * the dialog.
     */
    private val mCategoryList = ArrayList<LandTypeBean>()
    /**
     * The value -1 means no category has been flagged `isSelect` yet.
     */
    private var lastSelectedIndex = -1

    override fun getStatusBarColor(): Int = com.project.yuyang.home.R.color.n

    override fun initContentView(savedInstanceState: Bundle?): Int =
        com.project.yuyang.home.R.layout.home_activity_agri_pro_price_index

    /**
     * Appends the `dictValueText` of each entry to `mTitleList`, skips entries whose text is null,
     * and never clears the existing titles.
     */
    private fun initMapData(
        pList: List<LandTypeBean>
    ) {
        pList.indices.forEach {
            pList[it].dictValueText?.let { text -> mTitleList.add(text) }
        }
    }

    override fun initData() {
        super.initData()
        // Tabs and pages exist only after this request succeeds, so the rest of the screen is
        // empty until then.
        loadCategories()
    }

    override fun initView() {
        super.initView()
        ViewClickUtils.viewClick(
            this, binding.ivMoreGoods, binding.ivBack
        )
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.ivBack -> finish()

            binding.ivMoreGoods -> {
                // Before categories load, the list is empty and tapping the button does nothing.
                if (mCategoryList.size <= 0) {
                    return
                }
                // Flags the current page's category before the dialog opens; on the first open
                // `currentIndex` 0 and `lastSelectedIndex` -1 flag entry 0, and
                // `lastSelectedIndex` becomes 0.
                updateCategorySelection()
                SelectProductCategoryDialog.Builder(this)
                    .setOnListener(object : SelectProductCategoryDialog.OnListener {
                        override fun onSelect(
                            dialog: BaseDialog,
                            landTypeName: String?,
                            landTypeId: String?,
                            pos: Int
                        ) {
                            dialog.dismiss()
                            // `pos` is an index into `mCategoryList`; `false` jumps without
                            // animation, and if the page changes `onPageSelected` also fires and
                            // refreshes that fragment.
                            binding.viewPager.setCurrentItem(pos, false)
                            currentIndex = pos
                            // Moving from 0 to 3 sets entry 3 true, clears entry 0, and stores 3
                            // as the last selection.
                            updateCategorySelection()
                        }

                        override fun onCancel(dialog: BaseDialog) {
                            super.onCancel(dialog)
                        }
                    })
                    .setData(mCategoryList)
                    .show()
            }
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
    }

    /**
     * 加载分类
     */
    private fun loadCategories() {
        val map = HashMap<String, Any>()
        map["dictId"] = 40
        ViseHttp.i(NetConstants.dictValueListUrl)
            .setMap(map)
            .request(object : ACallback<ArrayList<LandTypeBean>>() {
                override fun onSuccess(pList: ArrayList<LandTypeBean>) {
                    // Clearing keeps a repeated load from adding the categories twice.
                    if (mCategoryList.size > 0) {
                        mCategoryList.clear()
                    }
                    // This entry has only its text set, so page 0 is "全部" and the server
                    // categories take pages 1 to n.
                    val allCategory = LandTypeBean()
                    allCategory.dictValueText = "全部"
                    mCategoryList.add(allCategory)
                    mCategoryList.addAll(pList)

                    initMapData(mCategoryList)
                    setupTabs()
                }

                override fun onFail(errCode: Int, errMsg: String) {
                    ToastUtils.show(errMsg)
                }
            })
    }

    /**
     * 设置Tab和ViewPager
     */
    private fun setupTabs() {
        // 创建Fragment列表，每个Fragment绑定到一个分类
        mTitleList.indices.forEach {
            val title = if (mTitleList[it] == null) "" else mTitleList[it]
            // Each fragment gets an empty first argument and its tab title as the second.
            var frag = AgriculturePriceIndexFragment.newInstance("", title)
            mFragments.add(frag)
        }

        // 配置通用导航器（用于MagicIndicator）
        val commonNavigator = CommonNavigator(this)
        // With adjust mode off, tabs keep their own width instead of being stretched to fill the
        // strip.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // `MODE_EXACTLY` draws the line at the fixed 20dp `lineWidth` set below, whatever
                // the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.setColors(
                    ContextCompat.getColor(
                        context,
                        R.color.j
                    )
                )
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CustomPagerTitleView(context)
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.q))
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.a))
                titleView.text = mTitleList[index]
                // Changing `currentItem` here lets the page listener record the index and refresh
                // the fragment.
                titleView.setOnClickListener { binding.viewPager.currentItem = index }
                return titleView
            }

        }

        // 绑定MagicIndicator和ViewPager
        binding.magicIndicator.navigator = commonNavigator
        binding.viewPager.adapter = FragmentStateAdapter(
            supportFragmentManager,
            mFragments,
            mTitleList
        )
        // Keeps every page's fragment alive, so switching back reuses it and only calls
        // `refreshPrices`.
        binding.viewPager.offscreenPageLimit = mFragments.size
        // Passes the pager's scroll and selection events to the indicator so the tab line follows
        // swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

        // 监听页面切换，刷新当前Fragment
        binding.viewPager.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                currentIndex = position
                refreshCurrentFragment()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // 初始刷新第一个Fragment
        binding.viewPager.post {
            binding.viewPager.currentItem = 0
            refreshCurrentFragment()
        }
    }

    /**
     * 刷新当前Fragment
     */
    private fun refreshCurrentFragment() {
        // Reads the position straight from the pager; this local hides the `currentIndex` field.
        val currentIndex = binding.viewPager.currentItem
        val currentFragment = mFragments[currentIndex]
        if (currentFragment is AgriculturePriceIndexFragment) {
            currentFragment.refreshPrices()
        }
    }

    /**
     * Does nothing when the selection has not changed, so a repeat call leaves the flags as they
     * are.
     */
    private fun updateCategorySelection() {
        if (lastSelectedIndex != currentIndex) {
            mCategoryList[currentIndex].isSelect = true
            if (-1 != lastSelectedIndex) {
                mCategoryList[lastSelectedIndex].isSelect = false
            }
            lastSelectedIndex = currentIndex
        }
    }
}
