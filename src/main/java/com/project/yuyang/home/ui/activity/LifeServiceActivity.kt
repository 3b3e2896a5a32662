/*
 * Shows life-service listings as one tab per dictionary entry, filtered by an area label and a
 * search box. loadTownships fetches the entries, puts a "全部" entry with an empty code in front,
 * and fills the parallel title and code lists; initTabs then builds one LifeServicesFragment per
 * entry plus the indicator and pager. applyFilter sends the current area text and search text to
 * the selected fragment. It is called when a township is picked, when a debounced search fires,
 * when the page changes, and once after the tabs are built. Location lookups publish a
 * LocationEvent on RxBus, and the view model's villLocationLiveEvent writes the area name back
 * into the label.
 */
package com.project.yuyang.home.ui.activity

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.project.yuyang.home.R
import com.project.yuyang.home.bean.DictValuePO
import com.project.yuyang.home.bean.TownshipBean
import com.project.yuyang.home.databinding.HomeActivityLifeServicesBinding
import com.project.yuyang.home.event.LocationEvent
import com.project.yuyang.home.ui.dialog.SelectTownshipDialog
import com.project.yuyang.home.ui.fragment.LifeServicesFragment
import com.project.yuyang.mine.view.CustomPagerTitleView
import com.project.yuyang.home.viewmodel.FinancialViewModel
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.base.BaseDialog
import com.project.yuyang.lib.base.FragmentStateAdapter
import com.project.yuyang.lib.bus.RxBus
import com.project.yuyang.lib.business.constans.NetConstants
import com.project.yuyang.lib.business.util.LocationUtil
import com.project.yuyang.lib.business.util.MMKVUtils
import com.project.yuyang.lib.business.view.PopView
import com.project.yuyang.lib.net.http.ViseHttp
import com.project.yuyang.lib.net.http.callback.ACallback
import com.project.yuyang.lib.utils.UIUtil
import com.project.yuyang.lib.utils.ext.click
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@Route(path = "/home/life_services")
class LifeServiceActivity : BaseActivity<HomeActivityLifeServicesBinding, FinancialViewModel>() {

    /**
     * Filled by ARouter.inject in initView; the empty default means no area was passed, which is
     * one condition for offering the location prompt.
     */
    @Autowired(name = "areaName")
    @JvmField
    var areaName: String = ""
    /**
     * Recorded from the township dialog's selection.
     */
    var dictText = ""
    var selcetTownshipId = ""
    /**
     * The fragment list, mTitleList and mStatusList are parallel: index i in each describes the
     * same tab.
     */
    private var mFragments = ArrayList<LifeServicesFragment>()
    private var mTitleList = ArrayList<String>()
    /**
     * Holds the dictionary codes; each one is passed to LifeServicesFragment.newInstance for the
     * tab at the same index.
     */
    private var mStatusList = ArrayList<String>()
    /**
     * Kept so onDestroy can end the search-box subscription.
     */
    private var textChangeDisposable: Disposable? = null


    override fun getStatusBarColor(): Int {
        return R.color.n
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.W
    }

    override fun initData() {
        super.initData()
        loadTownships()
    }

    override fun initView() {
        super.initView()
        // Must run before areaName is read on the next line, or the label shows the empty default.
        ARouter.getInstance().inject(this)
        binding.tvAreaName.text = areaName
        binding.ivBack.click { finish() }

        binding.llSelectLoction.click {
            SelectTownshipDialog.Builder(this).setListenerAndLoadAll(object : SelectTownshipDialog.OnListener {
                override fun onItemSelected(dialog: BaseDialog, id: String, title: String?, text: String) {
                    dialog.dismiss()
                    selcetTownshipId = id
                    dictText = text

                    // Re-filters only when the chosen title differs from the label, so picking the
                    // township already shown does not reload the page.
                    if (binding.tvAreaName.text != title) {
                        binding.tvAreaName.text = title ?: ""
                        applyFilter(title ?: "", binding.etSearch.text.toString())
                    }
                }

                override fun onCancel(dialog: BaseDialog) {
                    super.onCancel(dialog)
                }
            }, true).show()
        }


        //搜索
        RxTextView.textChangeEvents(binding.etSearch).debounce(600, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<TextViewTextChangeEvent> {
            override fun onSubscribe(d: Disposable) {
                textChangeDisposable = d
            }
            override fun onNext(textViewTextChangeEvent: TextViewTextChangeEvent) {
                // Empty text is skipped, so clearing the box sends no new filter.
                if (!TextUtils.isEmpty(binding.etSearch.text.toString()))
                    applyFilter(binding.tvAreaName.text.toString(), binding.etSearch.text.toString())
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })

        var hasLocationPermission = this.packageManager.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, "com.project.yuyang") == PackageManager.PERMISSION_GRANTED

        // The prompt appears only when no area was passed and the persisted MMKV flag is false.
        // Cancelling sets the flag to true, so later launches skip it; confirming leaves it false.
        if (areaName == "" && MMKVUtils.isLocation == false) {
            if (!hasLocationPermission) {
                PopView.createConfirmPopup(this, "", "开启定位权限，可进行周边生活服务推荐", null, "开启定位", OnConfirmListener {
                    requestLocation()
                    MMKVUtils.isLocation = false
                }, OnCancelListener {
                    MMKVUtils.isLocation = true
                    // Publishes the failure text so listeners get a location result even when the
                    // user declines.
                    RxBus.getDefault().post(LocationEvent("位置获取失败"))
                }, false).show()
            } else {
                //开始定位
                requestLocation()
            }
        }

        viewModel.villLocationLiveEvent.observe(this, androidx.lifecycle.Observer<LocationEvent> {
            binding.tvAreaName.text = it.getAreaName()
        })
    }

    private fun loadTownships() {
        val hashMap: HashMap<String, Any> = HashMap()
        // Requests dictionary values for code "SHFW" with status "1"; the response's
        // dictValuePOList becomes the tabs.
        hashMap["dictCode"] = "SHFW"
        hashMap["dictValueStatus"] = "1"
        ViseHttp.newRequest(NetConstants.dictUrl)
                .setMap(hashMap)
                .request(object : ACallback<TownshipBean>() {
                    override fun onSuccess(data: TownshipBean) {
                        val mapBeans = data.dictValuePOList

                        // "全部" tab first, followed by the loaded entries
                        val list = mutableListOf<DictValuePO>()
                        // A leading entry with an empty code. For example, 3 server entries yield
                        // 4 tabs, and tab 0 passes "" to its fragment.
                        val all = DictValuePO()
                        all.dictValueText = "全部"
                        all.dictValueCode = ""
                        list.add(all)

                        for (i in mapBeans.indices) {
                            list.add(mapBeans[i])
                        }

                        initMapData(list)
                        initTabs()
                    }

                    override fun onFail(errCode: Int, errMsg: String) {
                        ToastUtils.show(errMsg)
                    }
                })
    }

    /**
     * A null list throws because of !!. Entries whose text or code is null are left out of that
     * list.
     */
    private fun initMapData(mapBeans: MutableList<DictValuePO>?) {
        for (i in mapBeans!!.indices) {
            val bean = mapBeans[i]
            bean.dictValueText?.let { mTitleList.add(it) }
            bean.dictValueCode?.let { mStatusList.add(it) }
        }
    }

    private fun initTabs() {
        for (i in mTitleList.indices) {
            // Creates one fragment per title, using the code at the same index.
            mFragments.add(LifeServicesFragment.newInstance(mStatusList[i]))
        }

        val commonNavigator = CommonNavigator(this)
        // With adjust mode off, the tab titles keep their natural width and the strip scrolls
        // instead of sharing the screen width.
        commonNavigator.setAdjustMode(false)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // The corner radius is half the 2.5 dp line height, so the line's ends come out
                // fully rounded.
                indicator.roundRadius = UIUtil.dp2px(context, 2.5 / 2)
                indicator.lineWidth = UIUtil.dp2px(context, 19.0)
                indicator.lineHeight = UIUtil.dp2px(context, 2.5)
                indicator.setColors(ContextCompat.getColor(context, com.project.yuyang.lib.R.color.f))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CustomPagerTitleView(context)
                commonPagerTitleView.setNormalColor(ContextCompat.getColor(context, com.project.yuyang.lib.R.color.u))
                commonPagerTitleView.setSelectedColor(ContextCompat.getColor(context, com.project.yuyang.lib.R.color.f))
                commonPagerTitleView.text = mTitleList[index]
                // Switching pages here also fires onPageSelected, which re-filters the new page.
                commonPagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return commonPagerTitleView
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        binding.viewPager.adapter = FragmentStateAdapter(supportFragmentManager, mFragments)
        // Keeps every page alive, so each tab holds on to its loaded results while the user
        // switches between tabs.
        binding.viewPager.offscreenPageLimit = mFragments.size
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Each newly selected page receives the current area label and search text, so
                // every tab shows the same filter.
                applyFilter(binding.tvAreaName.text.toString(), binding.etSearch.text.toString())

            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Posted so it runs after the adapter and indicator are attached. The explicit applyFilter
        // loads tab 0 even if setting the same current item raises no page-selected callback.
        binding.viewPager.post {
            // select the first tab and load it with the current filter
            binding.viewPager.currentItem = 0
            applyFilter(binding.tvAreaName.text.toString(), binding.etSearch.text.toString())
        }
    }

    /**
     * name is the area label text and storeName is the search-box text.
     */
    private fun applyFilter(name: String, storeName: String) {
        // Does nothing until initTabs has filled mFragments, because it indexes by the pager's
        // current item.
        val currentFragment = mFragments.getOrNull(binding.viewPager.currentItem)//回调回去的时候总是选中当前fragment
        if (currentFragment is LifeServicesFragment) {
            currentFragment.search(name, storeName)
        }
    }


    override fun initViewObservable() {
        super.initViewObservable()
    }

    override fun onDestroy() {
        // Stops the debounced search from calling applyFilter after the activity is gone.
        textChangeDisposable?.dispose()
        textChangeDisposable = null
        super.onDestroy()
    }


    /**
     * Asks for coarse and fine location together. On grant it runs one lookup that posts the
     * street name, or the failure text, as a LocationEvent and then stops the client.
     */
    private fun requestLocation() {

        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {

                        val mLocationClient = LocationUtil.getLocationClient(baseContext)
                        //设置定位监听
                        mLocationClient?.setLocationListener { amapLocation ->
                            RxBus.getDefault().post(LocationEvent(if (amapLocation != null && amapLocation.errorCode == 0) amapLocation.street else "位置获取失败"))
                            mLocationClient?.stopLocation()
                        }
                        //开始定位
                        mLocationClient?.startLocation()
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        //失败
                        RxBus.getDefault().post(LocationEvent("位置获取失败"))
                        // never marks a permanent denial, so the app opens the permission settings
                        // page instead of asking again.
                        if (never) {
                            ToastUtils.show("请开启定位权限")
                            XXPermissions.startPermissionActivity(this@LifeServiceActivity, permissions);
                        }
                    }
                })
    }

}
