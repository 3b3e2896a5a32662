/*
 * Two pages share one RecruitViewModel: page 0 holds recruitment posts and page 1 job-seeking
 * posts, each with its own list adapter. The current page index decides the type sent to
 * loadRecruitList, which adapter receives the answer, the publish button's text and the route it
 * opens. The township text in tvAreaName filters the request. Picking a township, switching page
 * or resuming the screen reloads the current page.
 */
package com.project.yuyang.home.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.yuyang.home.R
import com.project.yuyang.home.bean.RecruitBean
import com.project.yuyang.home.databinding.HomeActivityVillageRecruitBinding
import com.project.yuyang.home.ui.dialog.SelectTownshipDialog
import com.project.yuyang.home.viewmodel.RecruitViewModel
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.base.BaseDialog
import com.project.yuyang.lib.utils.Tools
import com.project.yuyang.lib.utils.ext.click
import com.project.yuyang.mine.view.CustomPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 乡村招聘: two tabs, recruitment posts and job-seeking posts of the township shown ("全部" for
 * all, picked from the area row); a post's phone can be called, and the bottom button publishes a
 * post of the tab's kind. The shown tab reloads whenever the screen shows.
 */
@Route(path = "/home/village_recruit")
class VillageRecruitActivity : BaseActivity<HomeActivityVillageRecruitBinding, RecruitViewModel>() {

    /**
     * titles, publishTexts and routes are all read by the same page index, so they must keep the
     * same length and order.
     */
    private val titles = listOf("招聘信息", "求职信息")
    private val publishTexts = listOf("发布招聘", "发布求职")
    private val routes = listOf("/home/publish_recruit_info", "/home/publish_find_job_info")
    /**
     * One adapter per title, so adapters[i] belongs to page i.
     */
    private val adapters = titles.map {
        object : BaseQuickAdapter<RecruitBean, BaseViewHolder>(R.layout.G0) {
            override fun convert(holder: BaseViewHolder, item: RecruitBean) {
                holder.setText(R.id.F5, "${item.name} ${item.jobType}")
                holder.setText(R.id.M6, "${item.township} ${item.workPlace} ${item.wage}")
                holder.setText(R.id.T5, item.phone)
            }
        }.apply {
            addChildClickViewIds(R.id.u3)
            // A tap on a row's u3 child calls that row's phone through Tools.callPhone.
            setOnItemChildClickListener { _, _, position -> Tools.callPhone(this@VillageRecruitActivity, data[position].phone) }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.home_activity_village_recruit
    }

    override fun initView() {
        super.initView()
        binding.ivBack.click { finish() }
        binding.llSelectLoction.click {
            // The dialog is opened with true as its second argument. The chosen name goes into
            // tvAreaName, with a null name shown as empty, and load() then reads it from there.
            SelectTownshipDialog.Builder(this).setListenerAndLoadAll(object : SelectTownshipDialog.OnListener {
                override fun onItemSelected(dialog: BaseDialog, id: String, name: String?, dict: String) {
                    dialog.dismiss()
                    binding.tvAreaName.text = name ?: ""
                    load()
                }
            }, true).show()
        }
        // Pages are plain RecyclerViews built on demand and bound to adapters[position]. The
        // adapters outlive them, so a page the pager rebuilds still shows the rows already loaded.
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = adapters.size
            // instantiateItem returns the view itself, so a page matches only the very view it
            // created.
            override fun isViewFromObject(view: View, obj: Any) = view == obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val list = RecyclerView(container.context)
                list.layoutManager = LinearLayoutManager(container.context)
                list.adapter = adapters[position]
                container.addView(list)
                return list
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                // Removing the view is enough, because the adapter and its rows stay in adapters.
                container.removeView(obj as View)
            }
        }
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = CustomPagerTitleView(context)
                title.setNormalColor(ContextCompat.getColor(context, com.project.yuyang.lib.R.color.u))
                title.setSelectedColor(ContextCompat.getColor(context, com.project.yuyang.lib.R.color.f))
                title.text = titles[index]
                // Tapping a title moves the pager, and ViewPagerHelper.bind below keeps the
                // indicator following the pager's scrolling.
                title.setOnClickListener { binding.viewPager.currentItem = index }
                return title
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(ContextCompat.getColor(context, com.project.yuyang.lib.R.color.f))
                return indicator
            }
        }
        binding.magicIndicator.navigator = navigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Switching page relabels the button and reloads, so the newly shown list is
                // fetched again from the server.
                binding.btnSure.text = publishTexts[position]
                load()
            }
        })
        // The route is chosen at tap time from the current page: page 0 opens
        // /home/publish_recruit_info and page 1 opens /home/publish_find_job_info.
        binding.btnSure.click { ARouter.getInstance().build(routes[binding.viewPager.currentItem]).navigation() }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on resume also brings in a post just published from the screen that btnSure
        // opens.
        load()
    }

    private fun load() {
        // Always asks for page 1 with a page size of 1000. The type is the page index plus one, so
        // page 0 sends "1" and page 1 sends "2". The area is tvAreaName's text as shown, and the
        // last argument is empty.
        viewModel.loadRecruitList(1, 1000, (binding.viewPager.currentItem + 1).toString(), binding.tvAreaName.text.toString(), "")
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The answer replaces the whole list of the page that is current when it arrives.
        viewModel.recruitListEvent.observe(this) { adapters[binding.viewPager.currentItem].setList(it) }
    }
}
