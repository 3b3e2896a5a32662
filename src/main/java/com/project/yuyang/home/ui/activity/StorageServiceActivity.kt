/*
 * Shows storage-service listings in category tabs, one StorageFragment per crop category, each
 * filtered by the area name shown in tvAreaName. On creation it checks for location permission and
 * may ask for it. It then takes one AMap location fix and posts either the street or a failure
 * text as a LocationEvent on RxBus. When the view model's storageLocationLiveEvent delivers an
 * address, the label is set and the CROPS dictionary is fetched; its entries, led by a "全部" entry,
 * become tabs through initMapData and setupViewPager. Page changes, category picks and township
 * picks all end in dispatchAddressToFragment, which calls search on the shown fragment with the
 * label's text.
 */
package com.project.yuyang.home.ui.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.project.yuyang.home.R
import com.project.yuyang.home.bean.DictValuePO
import com.project.yuyang.home.bean.TownshipBean
import com.project.yuyang.home.databinding.HomeActivityStorageServiceBinding
import com.project.yuyang.home.event.LocationEvent
import com.project.yuyang.home.ui.dialog.SelectStorageTypeDialog
import com.project.yuyang.home.ui.dialog.SelectTownshipDialog
import com.project.yuyang.home.ui.fragment.StorageFragment
import com.project.yuyang.home.viewmodel.AgricultureServiceViewModel
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.base.BaseDialog
import com.project.yuyang.lib.base.FragmentPagerAdapter
import com.project.yuyang.lib.base.FragmentStateAdapter
import com.project.yuyang.lib.bus.RxBus
import com.project.yuyang.lib.business.constans.NetConstants
import com.project.yuyang.lib.business.util.LocationUtil
import com.project.yuyang.lib.business.util.MMKVUtils
import com.project.yuyang.lib.business.view.PopView
import com.project.yuyang.lib.net.http.ViseHttp
import com.project.yuyang.lib.net.http.callback.ACallback
import com.project.yuyang.lib.utils.ViewClickUtils

@Route(path = "/home/storage_service/show")
class StorageServiceActivity: BaseActivity<HomeActivityStorageServiceBinding, AgricultureServiceViewModel>(),
    View.OnClickListener {
    /**
     * Index of the selected page; updateCategorySelection also reads it as an index into
     * mCategoryList.
     */
    private var currentPosition = 0
    private var mPagerAdapter: FragmentPagerAdapter<Fragment>? = null
    private  var mFragments = ArrayList<StorageFragment>()
    private  var mTitleList = ArrayList<String>()
    private  var mStatusList = ArrayList<String>()

    /**
     * Holds the "全部" entry followed by the fetched categories, in page order; it is the category
     * dialog's data and carries the select flags.
     */
    private val mCategoryList = ArrayList<DictValuePO>()
    /**
     * Index in mCategoryList whose select flag was last set, or -1 when none is.
     */
    private var lastSelectedPosition = -1

    override fun getStatusBarColor(): Int {
        return R.color.status_bar_bg
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.home_activity_storage_service
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        ViewClickUtils.viewClick(this, binding.ivMoreGoods, binding.llSelectLoction, binding.ivBack)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.storageLocationLiveEvent.observe(this,  Observer {
            /**
             * 当获取到自己的位置改变标签 从接口那部分获取数据
             */
            binding.tvAreaName.text = it.address
            // Every address delivered fetches the categories again, which rebuilds all pages.
            fetchCategories()
        })
    }

    private fun initMapData(list: List<DictValuePO>) {
        // a later address update rebuilds the pages rather than adding a second set
        mTitleList.clear()
        // The leading "全部" entry has no code, so mStatusList ends up at least one entry shorter
        // than mTitleList.
        mStatusList.clear()
        mFragments.clear()
        // Entries with null text get no title and no page, so page positions match mCategoryList
        // indexes only while every entry has text.
        for (i in list.indices) {
            list[i].dictValueText?.let { mTitleList.add(it) }
            list[i].dictValueCode?.let { mStatusList.add(it) }
        }

        /**
         * 获取数据后
         */
        mPagerAdapter = FragmentPagerAdapter<Fragment>(this)
        for (i in mTitleList.indices) {
            // Each fragment gets its title and the area label's text at the moment it is created.
            mFragments.add(StorageFragment.newInstance(mTitleList[i],binding.tvAreaName.text.toString()))
        }
        setupViewPager()
    }

    /**
     * 获取作物分类
     */
    private fun fetchCategories() {
        val map: MutableMap<String, Any> = HashMap()
        // The query asks for the CROPS dictionary, limited to values whose status is "1".
        map["dictCode"] = "CROPS"
        map["dictValueStatus"] = "1"

        ViseHttp.i(NetConstants.dictUrl)
            .setMap(map)
            .request(object : ACallback<TownshipBean>() {
                override fun onSuccess(data: TownshipBean) {
                    val mapping: List<DictValuePO>? = data.dictValuePOList

                    // Clearing first stops a repeated response from appending a second copy of the
                    // categories.
                    if (mCategoryList?.size!! > 0) {
                        mCategoryList!!.clear()
                    }

                    val list: ArrayList<DictValuePO>? = arrayListOf()
                    // This added first entry has only the text "全部" and becomes tab 0. With three
                    // fetched categories there are four pages: 全部 plus those three.
                    val allCategory = DictValuePO()
                    allCategory.dictValueText = "全部"
                    list?.add(allCategory)
                    list?.addAll(mapping!!)
                    mCategoryList?.addAll(list!!)

                    initMapData(list!!)
                }

                override fun onFail(errCode: Int, errMsg: String) {
                    // On failure only the message is shown; any pages already built stay as they
                    // were.
                    ToastUtils.show(errMsg)
                }
            })
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = FragmentStateAdapter(
            supportFragmentManager,
            mFragments, *arrayOf(mTitleList)
        )

        // Keeping every page alive means that switching tabs does not destroy fragments that have
        // already searched.
        binding.viewPager.setOffscreenPageLimit(mFragments.size)
        // Each category fetch calls this method again, so old listeners are cleared first to stop
        // them piling up.
        binding.viewPager.clearOnPageChangeListeners()
        binding.tablayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
                // Each selection sends the current area again, so the page now shown searches with
                // it.
                dispatchAddressToFragment(binding.tvAreaName.text.toString())
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })
        // This runs after the adapter is replaced. Setting the page that is already shown does not
        // call onPageSelected, so the address is sent here directly. lastSelectedPosition goes
        // back to -1 because mCategoryList now holds new entries.
        binding.viewPager.post(Runnable {
            binding.viewPager.currentItem = 0
            currentPosition = 0
            lastSelectedPosition = -1
            dispatchAddressToFragment(binding.tvAreaName.text.toString())
        })
    }

    private fun dispatchAddressToFragment(address: String) {
        // The page comes from the pager's current item, not from currentPosition.
        val fragment = mFragments[binding.viewPager.currentItem]
        if (fragment is StorageFragment) {
            fragment.search(address)
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.ivBack) {
            finish()
        } else if(v == binding.ivMoreGoods) {
            // Before the categories arrive there is nothing to list.
            if (mCategoryList.size <= 0)
                return
            // Flags the current tab's entry so the dialog can mark it.
            updateCategorySelection()
            SelectStorageTypeDialog.Builder(this)
                .setListener(object : SelectStorageTypeDialog.OnListener {
                    override fun onItemSelected(
                        dialog: BaseDialog?,
                        keyCode: String?,
                        text: String?,
                        position: Int
                    ) {
                        dialog?.dismiss()
                        // Jumps to the page without animation. currentPosition is also set right
                        // after, so the flag update below sees the new position even if
                        // onPageSelected did not run.
                        binding.viewPager.setCurrentItem(position, false)
                        currentPosition = position
                        updateCategorySelection()
                    }
                })
                .setData(mCategoryList)
                .show()
        } else if (v == binding.llSelectLoction) {
            SelectTownshipDialog.Builder(this)
                .setListenerAndLoadAll(object : SelectTownshipDialog.OnListener {
                    override fun onItemSelected(
                        dialog: BaseDialog?,
                        keyCode: String?,
                        keyValue: String?,
                        townshipName: String?
                    ) {
                        dialog?.dismiss()
                        // Picking the township already shown searches nothing again.
                        if (!binding.tvAreaName.text.equals(keyValue)) {
                            binding.tvAreaName.text = if(keyValue != null) keyValue else ""
                            dispatchAddressToFragment(keyValue!!)
                        }
                    }
                }, true)
                .show()
        }
    }

    private fun updateCategorySelection() {
        // Keeps at most one flag set. For example, with last 0 and current 2, entry 2 becomes
        // true, entry 0 becomes false and last becomes 2; a second call with 2 changes nothing.
        if (lastSelectedPosition != currentPosition) {
            mCategoryList.get(currentPosition).select = true
            if (-1 != lastSelectedPosition) {
                mCategoryList.get(lastSelectedPosition).select = false
            }
            lastSelectedPosition = currentPosition
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checks whether coarse location is granted to the package named here.
        val permission = packageManager.checkPermission("android.permission.ACCESS_COARSE_LOCATION","com.project.yuyang")
        var isRegister = permission == PackageManager.PERMISSION_GRANTED

        // isLocation becomes true once the user cancels the prompt. Later visits then neither
        // prompt nor request location and go on as a cancel does. Confirming resets it to false,
        // so the prompt can show again.
        if(MMKVUtils.isLocation == false) {
            if (!isRegister) {
                PopView.createConfirmPopup(
                    this,
                    "",
                    "开启定位权限，可进周边仓储服务推荐",
                    null,
                    "开启定位",
                    OnConfirmListener {
                        requestLocation()
                        MMKVUtils.isLocation = false
                    },
                    object :OnCancelListener{
                        override fun onCancel() {
                            MMKVUtils.isLocation = true
                            RxBus.getDefault().post(LocationEvent("位置获取失败"))
                        }
                    }
                ).show()
            } else {
                // Permission is already granted, so the location is requested without a prompt.
                requestLocation()
            }
        } else {
            // Posts the failure text at once, so the page goes on without a location.
            RxBus.getDefault().post(LocationEvent("位置获取失败"))
        }
    }

    private fun requestLocation() {
        XXPermissions.with(this)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                // allGranted is not checked, so location starts after any granted permission.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    var locationClient = LocationUtil.getLocationClient(baseContext)
                    locationClient?.setLocationListener(object : AMapLocationListener {
                        override fun onLocationChanged(amapLocation: AMapLocation?) {
                            // An errorCode of 0 marks a successful AMap fix, and then the street
                            // is sent; a null result or any other code sends the failure text.
                            RxBus.getDefault().post(LocationEvent(if (amapLocation != null && amapLocation.errorCode == 0) amapLocation.street else "位置获取失败"))
                            // Stopping after the first callback makes this a single fix, not
                            // continuous tracking.
                            locationClient?.stopLocation()
                        }
                    })
                    locationClient?.startLocation()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    RxBus.getDefault().post(LocationEvent("位置获取失败"))
                    // If the user chose not to be asked again, the permission settings page opens
                    // so the permission can be granted by hand.
                    if (doNotAskAgain) {
                        ToastUtils.show("请开启定位权限")
                        XXPermissions.startPermissionActivity(
                            this@StorageServiceActivity,
                            permissions
                        )
                    }
                }
            })
    }
}
