/*
 * Builds one tab and one AgricultureServiceFragment for each service category in the NYFW
 * dictionary. initData requests the dictionary's entries with status "1". On success, each entry
 * adds its text to mTitleList and a fragment built from its text and code to mFragments. initTabs
 * then wires a MagicIndicator navigator and the ViewPager to those two lists. Videos load page by
 * page: selecting a page refreshes its fragment, and the first page is refreshed by hand. A failed
 * request only shows the error in a toast and leaves no tabs.
 */
package com.project.yuyang.home.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.project.yuyang.home.R
import com.project.yuyang.home.bean.TownshipBean
import com.project.yuyang.home.databinding.HomeActivityAgricultureServiceBinding
import com.project.yuyang.home.ui.fragment.AgricultureServiceFragment
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.base.BaseViewModel
import com.project.yuyang.lib.base.FragmentStateAdapter
import com.project.yuyang.lib.business.constans.NetConstants
import com.project.yuyang.lib.net.http.ViseHttp
import com.project.yuyang.lib.net.http.callback.ACallback
import com.project.yuyang.mine.view.CustomPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 农业服务：按服务分类（字典 NYFW）分页签展示视频，点视频进入短视频播放
 */
@Route(path = "/home/agricultural_service")
class AgricultureServiceActivity : BaseActivity<HomeActivityAgricultureServiceBinding, BaseViewModel>() {

    /**
     * Kept index-aligned with mTitleList: entry i is the page behind tab i, which the page
     * listener and the pager adapter both rely on.
     */
    private val mFragments = ArrayList<AgricultureServiceFragment>()
    private val mTitleList = ArrayList<String>()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.home_activity_agriculture_service
    }

    override fun initView() {
        super.initView()
        setTitleText("农业服务")
    }

    override fun initData() {
        super.initData()
        val map: MutableMap<String, Any> = HashMap()
        map["dictCode"] = "NYFW"
        map["dictValueStatus"] = "1"
        ViseHttp.i(NetConstants.dictUrl).setMap(map).request(object : ACallback<TownshipBean>() {
            override fun onSuccess(data: TownshipBean) {
                // Entries are added in the order the dictionary returns them, and that becomes the
                // tab order; an empty list gives no tabs, and initTabs then skips the first
                // refresh.
                for (category in data.dictValuePOList) {
                    mTitleList.add(category.dictValueText.toString())
                    mFragments.add(AgricultureServiceFragment.newInstance(category.dictValueText, category.dictValueCode))
                }
                initTabs()
            }

            override fun onFail(errCode: Int, errMsg: String) {
                ToastUtils.show(errMsg)
            }
        })
    }

    private fun initTabs() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Read each time the navigator asks, so it matches the list filled before initTabs
            // ran.
            override fun getCount(): Int = mTitleList.size

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The underline takes the width of the title text rather than the whole tab.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(ContextCompat.getColor(context, R.color.tab_selected))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CustomPagerTitleView(context)
                titleView.normalColor = ContextCompat.getColor(context, R.color.tab_normal)
                titleView.selectedColor = ContextCompat.getColor(context, R.color.tab_selected)
                titleView.text = mTitleList[index]
                // A tap on a title only moves the pager; the indicator follows through the
                // ViewPagerHelper binding below.
                titleView.setOnClickListener { binding.viewPager.currentItem = index }
                return titleView
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        binding.viewPager.adapter = FragmentStateAdapter(supportFragmentManager, mFragments as List<Fragment>, mTitleList)
        // Forwards the pager's scrolls and selections to the indicator, so the underline and title
        // colors track swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // Each category loads its videos when its page is shown.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mFragments[position].refreshVideos()
            }
        })
        // onPageSelected is not called for the page shown first, so page 0 is refreshed here; post
        // defers that until the pager's current pass has run.
        if (mFragments.isNotEmpty()) {
            binding.viewPager.post { mFragments[0].refreshVideos() }
        }
    }
}
