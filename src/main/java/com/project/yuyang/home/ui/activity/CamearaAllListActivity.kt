/*
 * Shows cameras in a two-column staggered grid, filtered by an area name and a category, and opens
 * a tapped camera in a player screen. Data comes from HomeViewModel: loadSheepTypes feeds
 * sheepTypeLiveEvent, which builds the category tabs, and loadCameraListPage feeds
 * cameraListLiveData2, which fills the adapter. The areaName and category fields hold the current
 * filter and are read by every list request, whether it comes from a tab change, the city picker,
 * pull-to-refresh or load-more. viewModel.currentPage decides whether a result replaces or extends
 * the list, so it must be set before a request goes out. Taps check storage permission before
 * routing to the player.
 */
package com.project.yuyang.home.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.liliang4869.citypicker.db.CityPicker
import com.liliang4869.citypicker.entity.City
import com.liliang4869.citypicker.entity.District
import com.liliang4869.citypicker.entity.Province
import com.liliang4869.citypicker.entity.Street
import com.liliang4869.citypicker.view.CityPickView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.project.yuyang.home.R
import com.project.yuyang.home.bean.TabEntity
import com.project.yuyang.home.databinding.HomeActivityCamearAlllistBinding
import com.project.yuyang.home.event.LocationEvent
import com.project.yuyang.home.viewmodel.CamearaMAdapter
import com.project.yuyang.home.viewmodel.HomeViewModel
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.bus.RxBus
import com.project.yuyang.lib.business.bean.CameraBean
import com.project.yuyang.lib.business.view.PopView
import com.project.yuyang.lib.utils.DensityUtil
import com.project.yuyang.lib.utils.MobclickAgentUtils
import com.project.yuyang.lib.utils.SpacesItemDecoration
import com.project.yuyang.lib.utils.ViewClickUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout

@Route(path = "/home/camearaall/show")
class CamearaAllListActivity :
    BaseActivity<HomeActivityCamearAlllistBinding, HomeViewModel>(),
    View.OnClickListener {
    /**
     * Start of the current visible stretch, set in onResume and read in onStop to compute stay
     * time in milliseconds.
     */
    private var pageStartTime: Long = 0
    private var mData: ArrayList<CameraBean>? = null
    /**
     * Area filter sent with each list request; empty until a street is chosen in the city picker,
     * and cleared again on pull-to-refresh.
     */
    private var areaName = ""
    /**
     * Category filter taken from the selected tab title; empty until a tab is selected, so the
     * first request goes out with an empty category.
     */
    private var category = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.home_activity_camear_alllist
    }


    override fun initData() {
        super.initData()
    }

    override fun getStatusBarColor(): Int {
        return R.color.home_status_bar
    }

    override fun initView() {
        super.initView()
        ViewClickUtils.viewClick(this, binding.ivBack)
        setupRecyclerView()
        // Both requests start together; the tabs and the first list page arrive through the
        // observers in initViewObservable.
        viewModel.loadSheepTypes()

        viewModel.loadCameraListPage(areaName, category)

        binding.llSelectLoction.setOnClickListener {
            showCityPicker()
        }

        // Without storage permission, a confirm popup is shown first; confirming goes to
        // playVideo, which makes the actual permission request, while cancelling posts a
        // LocationEvent on RxBus instead of opening the camera.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {   //先判断有没有权限 ，没有就在这里进行权限的申请
                PopView.createConfirmPopup(
                    this@CamearaAllListActivity,
                    "",
                    "开启存储权限，用于进行摄像头封面上传更新",
                    confirmText = "开启权限",
                    confirmListener = object : OnConfirmListener {
                        override fun onConfirm() {
                            playVideo(adapter.getItem(position) as CameraBean)
                        }
                    },
                    cancelListener = object : OnCancelListener {
                        override fun onCancel() {
                            RxBus.getDefault().post(LocationEvent("开启存储权限失败"))
                        }
                    }
                )
                    .show()
            } else {  //说明已经获取到权限
                playVideo(adapter.getItem(position) as CameraBean)
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.sheepTypeLiveEvent.observe(this) {
            val tabEntities = ArrayList<CustomTabEntity>()
            // Tab 0 is a fixed entry ahead of the dictionary entries, so tab index n maps to it[n
            // - 1] for n >= 1.
            tabEntities.add(TabEntity("全部", 0, 0))
            for (data in it) {
                tabEntities.add(TabEntity(data.dictValueText, 0, 0))
            }
            binding.ctlTab.setTabData(tabEntities)
            binding.ctlTab.currentTab = 0
            binding.ctlTab.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // The tab title itself becomes the filter, including for the fixed first tab:
                    // choosing tab 0 sends its title rather than an empty string.
                    category = tabEntities[position].tabTitle!!

                    viewModel.loadCameraListPage(areaName, category)
                }

                override fun onTabReselect(position: Int) {

                }
            })
        }

        viewModel.cameraListLiveData2.observe(this) {
            // Any result ends the pull-to-refresh spinner, whether or not the request came from a
            // refresh.
            binding.refreshLayout.finishRefresh()
            // Page 1 replaces the adapter contents; any later page is appended to what is already
            // shown.
            if (viewModel.currentPage == 1) {
                adapter.setList(it)
            } else {
                if (it != null) {
                    adapter.addData(it)
                }
            }
            // Fewer than 20 items is taken as the last page: for example 13 items calls
            // loadMoreEnd(false), while 20 items calls loadMoreComplete so another page may be
            // requested.
            if (it!!.size == 0 || it.size < 20) {
                adapter.loadMoreModule.loadMoreEnd(false)
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private val adapter = CamearaMAdapter()
    private fun setupRecyclerView() {
        // Two columns scrolled vertically; item animations are switched off so replacing the list
        // does not animate each item.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.carmerRecyclerView.layoutManager = layoutManager
        binding.carmerRecyclerView.itemAnimator = null
        binding.carmerRecyclerView.adapter = adapter
        val spaces = SpacesItemDecoration(DensityUtil.dp2px(8f)) // 8dp 间距
        binding.carmerRecyclerView.addItemDecoration(spaces)
        // Load-more starts switched off on the adapter's load-more module.
        adapter.loadMoreModule.isEnableLoadMore = false

        adapter.setOnItemClickListener { adapter, view, position ->
            if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {   //先判断有没有权限 ，没有就在这里进行权限的申请
                PopView.createConfirmPopup(
                    this@CamearaAllListActivity,
                    "",
                    "开启存储权限，用于进行摄像头封面上传更新",
                    confirmText = "开启权限",
                    confirmListener = object : OnConfirmListener {
                        override fun onConfirm() {
                            playVideo(adapter.getItem(position) as CameraBean)
                        }
                    },
                    cancelListener = object : OnCancelListener {
                        override fun onCancel() {
                            RxBus.getDefault().post(LocationEvent("开启存储权限失败"))
                        }
                    }
                )
                    .show()
            } else {  //说明已经获取到权限
                playVideo(adapter.getItem(position) as CameraBean)
            }
        }

        /**
         * 下拉刷新
         */
        binding.refreshLayout.setOnRefreshListener { refreshlayout: RefreshLayout ->
            viewModel.currentPage = 1
            binding.tvAreaName.text = "全国"
            areaName = ""
            loadCameras()
        }

        /**
         * 加载更多
         */
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The page is advanced before the request so that the observer appends the result
            // instead of replacing the list.
            viewModel.currentPage = viewModel.currentPage + 1
            loadCameras()
        }
    }

    /**
     * 请求相机列表
     */
    private fun loadCameras() {
        viewModel.loadCameraListPage(areaName, category)
    }


    /**
     * 跳转到萤石云播放界面
     * @param cameraBean
     */
    private fun playVideo(cameraBean: CameraBean) {
        // The permission is requested even when it is already held; navigation happens only in
        // onGranted, so a denial leaves the user on this screen.
        XXPermissions.with(this) // 申请单个权限
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    all: Boolean
                ) {
                    // The tapped camera is passed to the player route as a Serializable extra
                    // under this fixed key.
                    ARouter.getInstance().build("/mine/yscameraPlay/show")
                        .withSerializable(
                            "com.videogo.EXTRA_CAMERA_INFO",
                            cameraBean
                        )
                        .navigation()
                }
            })
    }

    private fun hasPermission(permission: String): Boolean {
        // checkCallingOrSelfPermission returns PERMISSION_GRANTED only when the permission is
        // held, so any other result counts as missing.
        return PackageManager.PERMISSION_GRANTED == this.checkCallingOrSelfPermission(permission)
    }


    override fun onClick(view: View?) {
        // Only the back icon is handled; clicks from any other view are ignored.
        if (view == binding.ivBack) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        pageStartTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        // Elapsed milliseconds since the last onResume, reported under a fixed event key; for
        // example, resuming at 10,000 and stopping at 25,000 reports 15,000.
        val time = (System.currentTimeMillis() - pageStartTime)
        MobclickAgentUtils.trackStayTime(this, "pasture_cameara_time", time)
    }

    fun showCityPicker() {
        // A new picker dialog is built on every call.
        val cityPickerDialog = CityPicker.getInstance().buildCityPickerDialog(this)
        cityPickerDialog.d(true)
        cityPickerDialog.b("陕西省", "榆林市", "榆阳区", null)
        cityPickerDialog.c(object : CityPickView.CityPickerListener {
            override fun cancel() {
                if (cityPickerDialog != null && cityPickerDialog.isShowing) {
                    cityPickerDialog.dismiss()
                }
            }

            override fun confirm(
                province: Province?,
                city: City?,
                district: District?,
                street: Street?
            ) {
                // Only a street-level pick changes the filter and reloads the list; confirming
                // without a street just closes the dialog and keeps the previous area.
                if (street != null) {
                    areaName = street.name
                    binding.tvAreaName.text = areaName
                    viewModel.loadCameraListPage(areaName, category)
                }
                cityPickerDialog.dismiss()
            }
        })
        cityPickerDialog.show()
    }
}
