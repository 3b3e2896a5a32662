/*
 * Hosts a search screen with two tabs paged by a ViewPager, each backed by a fragment, and sends
 * the text in the search box to whichever fragment is currently shown. Typing is debounced through
 * an RxBinding stream, each page change re-sends the current text, and preset tag labels fill the
 * box when tapped. All three paths end in dispatchSearch. mFragments and mTitleList are filled in
 * initData and share indices with the tab indicator and the pager adapter, and the debounce
 * subscription is kept in textChangeDisposable until onDestroy.
 */
package com.project.yuyang.home.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import com.project.yuyang.home.databinding.HomeActivityVideoSearchBinding
import com.project.yuyang.home.ui.fragment.ExpertListFragment
import com.project.yuyang.home.ui.fragment.VideoListFragment
import com.project.yuyang.mine.view.CustomPagerTitleView
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.base.BaseViewModel
import com.project.yuyang.lib.base.FragmentStateAdapter
import com.project.yuyang.lib.utils.UIUtil
import com.project.yuyang.lib.utils.ext.click

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmField

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.apache.commons.lang3.StringUtils

@Route(path = "/home/video_expert_search")
class VideoSearchActivity : BaseActivity<HomeActivityVideoSearchBinding, BaseViewModel>() {

    /**
     * Fragments in tab order. Each index must match mTitleList, because the indicator counts
     * titles while the pager adapter and dispatchSearch index this list.
     */
    private val mFragments = ArrayList<Fragment>()
    private var mTitleList = ArrayList<String>()
    private val mStatusList = ArrayList<Int>()
    /**
     * Holds the last debounced query, or an empty string after the box is cleared.
     */
    private var searchText: String = "";
    /**
     * Kept so that onDestroy can stop debounced deliveries.
     */
    private var textChangeDisposable: Disposable? = null
    var dictText: String = "";

    /**
     * Filled by ARouter.inject in initView from the route extra with the same key. A value of 1
     * opens the screen on the second tab.
     */
    @Autowired(name = "postion")
    @JvmField
    var postion: Int = 0

    @Autowired(name = "areaName")
    @JvmField
    var areaName: String = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return com.project.yuyang.home.R.layout.home_activity_video_search
    }

    override fun initData() {
        super.initData()

        initTitles()
        initTabs()
        // initTabs has already queued a post that selects item 0 and dispatches, and this post
        // runs after it. For postion 1 the pager then moves from 0 to 1, and onPageSelected fires.
        // That handler re-dispatches the query to the second fragment and fades out viewSearch.
        if (1 == postion) {
            binding.viewPager.post {
                binding.viewPager.currentItem = postion
            }
        }
    }

    private fun initTitles() {
        mTitleList.add("短视频")
        mTitleList.add("专家")

        mStatusList.add(20)
        mStatusList.add(10)
    }

    private fun initTabs() {
        mFragments.add(VideoListFragment.newInstance())
        mFragments.add(ExpertListFragment.newInstance(10))
        val commonNavigator = CommonNavigator(this)
        // Adjust mode divides the navigator width equally among the titles.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = UIUtil.dip2px(context, 1.25).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 19.00).toFloat()
                indicator.lineHeight = UIUtil.dip2px(context, 2.5).toFloat()
                indicator.setColors(ContextCompat.getColor(context, com.project.yuyang.lib.R.color.tab_selected))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CustomPagerTitleView(context)
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, com.project.yuyang.lib.R.color.tab_normal)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, com.project.yuyang.lib.R.color.tab_selected)
                simplePagerTitleView.text = mTitleList[index]
                // Tapping a title switches the page. ViewPagerHelper.bind below makes the
                // indicator follow swipes as well.
                simplePagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return simplePagerTitleView
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        binding.viewPager.adapter = FragmentStateAdapter(supportFragmentManager, mFragments)
        //预加载数量
        binding.viewPager.offscreenPageLimit = mFragments.size
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        binding.viewPager.addOnPageChangeListener(onPageChangeListener)
        // Posted so it runs after the adapter and listener are set. It sends whatever the box
        // holds at that moment to the first tab.
        binding.viewPager.post {
            binding.viewPager.currentItem = 0
            dispatchSearch(binding.etSearch.text.toString())
        }
    }

    private var onPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            // The newly selected tab receives the current box text. For example, if the user types
            // on the first tab and then swipes, the second tab is searched with the same word.
            dispatchSearch(binding.etSearch.text.toString())
            if (position == 1) {
                hideWithFadeOut(binding.viewSearch)
            } else {
                showWithFadeIn(binding.viewSearch)
            }
        }
    }

    override fun initView() {
        super.initView()
        ARouter.getInstance().inject(this)
        //返回按钮
        binding.ivBack.click {
            finish();
        }

        // textChangeEvents emits the current text on subscribe, and debounce holds each event
        // until 500 ms pass with no newer one, so quickly typing "abc" yields a single search.
        // observeOn moves delivery to the main thread because debounce emits on a background
        // scheduler and onNext touches views.
        RxTextView.textChangeEvents(binding.etSearch)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<TextViewTextChangeEvent> {
                    override fun onSubscribe(d: Disposable) {
                        textChangeDisposable = d
                    }
                    // Reads the box directly rather than the event. Both branches dispatch, so a
                    // cleared box still sends an empty query.
                    override fun onNext(textViewTextChangeEvent: TextViewTextChangeEvent) {
                        if (!TextUtils.isEmpty(binding.etSearch.text.toString())) {
                            searchText = binding.etSearch.text.toString()
                            dispatchSearch(searchText)
                        } else {
                            searchText = ""
                            dispatchSearch(searchText)
                        }
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })

        setTagTexts("玉米出苗", "春耕玉米", "马铃薯病害", "西瓜种植行距")
        // Swaps in a second set of four tags. setTagTexts rebinds each label's click listener to
        // the new text.
        binding.change.setOnClickListener{
            setTagTexts("数字化小米","玉米种植","玉米除草","马铃薯")
        }
    }

    /**
     * A blank tag hides its view. Otherwise, a tap copies the tag into the search box, which
     * triggers the text-change stream, so the search runs after the debounce rather than
     * immediately.
     */
    private fun setTagTexts(text1: String, text2: String, text3: String, text4: String) {
        if (StringUtils.isBlank(text1)) {
            binding.tvText1.visibility = View.GONE
        } else {
            binding.tvText1.text = text1
            binding.tvText1.visibility = View.VISIBLE
            binding.tvText1.setOnClickListener { binding.etSearch.text = Editable.Factory.getInstance().newEditable(binding.tvText1.text.toString()) }
        }
        if (StringUtils.isBlank(text2)) {
            binding.tvText2.visibility = View.GONE
        } else {
            binding.tvText2.text = text2
            binding.tvText2.visibility = View.VISIBLE
            binding.tvText2.setOnClickListener { binding.etSearch.text = Editable.Factory.getInstance().newEditable(binding.tvText2.text.toString()) }
        }
        if (StringUtils.isBlank(text3)) {
            binding.tvText3.visibility = View.GONE
        } else {
            binding.tvText3.text = text3
            binding.tvText3.visibility = View.VISIBLE
            binding.tvText3.setOnClickListener { binding.etSearch.text = Editable.Factory.getInstance().newEditable(binding.tvText3.text.toString()) }
        }
        if (StringUtils.isBlank(text4)) {
            binding.tvText4.visibility = View.GONE
        } else {
            binding.tvText4.text = text4
            binding.tvText4.visibility = View.VISIBLE
            binding.tvText4.setOnClickListener { binding.etSearch.text = Editable.Factory.getInstance().newEditable(binding.tvText4.text.toString()) }
        }
    }

    /**
     * Chooses the fragment from the pager's current item at call time, so callers must switch
     * pages first. Fragments of any other type are ignored.
     */
    private fun dispatchSearch(searchWord: String) {
        val position = binding.viewPager.currentItem
        val fragment = mFragments[position]
        if (fragment is ExpertListFragment) {
            val fragment1 = fragment
            fragment1.search(searchWord)
        } else if (fragment is VideoListFragment) {
            val fragment2 = fragment
            fragment2.filterByCategory(searchWord, 10)
        }
    }

    fun hideWithFadeOut(view: View) {
        // Only a visible view is faded. Alpha is left at 0, and the listener stays on the view's
        // animator until showWithFadeIn clears it. A second call during the fade restarts the
        // animation.
        if (view.visibility == View.VISIBLE) {
            view.animate().alpha(0f).setDuration(500)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            view.visibility = View.GONE
                        }
                    }).start()
        }
    }

    /**
     * Alpha is reset to 1 because hideWithFadeOut leaves it at 0. A fade-out still running is
     * cancelled so it cannot hide the view afterwards.
     */
    fun showWithFadeIn(view: View) {
        // The listener is removed before cancel because cancelling still delivers onAnimationEnd,
        // which would otherwise set the view to GONE.
        view.animate().setListener(null).cancel()
        view.visibility = View.VISIBLE
        view.alpha = 1f
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }

    override fun onDestroy() {
        // Disposed before super so that no pending debounced event reaches binding after the
        // activity is destroyed.
        textChangeDisposable?.dispose()
        textChangeDisposable = null
        super.onDestroy()
    }
}
