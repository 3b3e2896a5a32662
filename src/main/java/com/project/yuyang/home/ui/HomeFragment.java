/*
 * Builds the home screen as one RecyclerView whose SubRVAdapter stacks three sub-views: the
 * weather and banner block, the camera block and the agricultural video list. initData starts the
 * HomeViewModel loads, initViewObservable sends each LiveData result to the matching sub-view, and
 * pull-to-refresh reloads prices, videos, cameras and banners. Location runs from a permission
 * request to a one-shot AMap fix, a LocationEvent posted on RxBus and a weather request by area
 * code. selectedCity and selectedDistrict form the camera filter sent with every area-based camera
 * load. myHomeView is created in initView, so initViewObservable depends on initView having run
 * first.
 */
package com.project.yuyang.home.ui;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.project.yuyang.home.R;
import com.project.yuyang.home.databinding.HomeFragmentMainBinding;
import com.project.yuyang.home.event.LocationEvent;
import com.project.yuyang.home.ui.view.SubArgiculView;
import com.project.yuyang.home.ui.view.SubMyHome;
import com.project.yuyang.home.ui.view.SubTop;
import com.project.yuyang.home.ui.view.listener.OnViewCameraClickListener;
import com.project.yuyang.home.viewmodel.HomeViewModel;
import com.project.yuyang.lib.base.BaseFragment;
import com.project.yuyang.lib.base.sub.SubRVAdapter;
import com.project.yuyang.lib.bus.RxBus;
import com.project.yuyang.lib.business.bean.BdWeatherBean;
import com.project.yuyang.lib.business.util.LocationUtil;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.lib.business.view.PopView;
import com.project.yuyang.lib.net.http.common.GsonUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeFragment extends BaseFragment<HomeFragmentMainBinding, HomeViewModel> {

    private SubRVAdapter adapter;
    private SubTop topView;
    private SubMyHome myHomeView;
    private SubArgiculView argiculView;
    /**
     * City part of the camera filter. An empty string is what the code sends for the whole
     * country; refresh and the "全国" choice both reset it to empty.
     */
    private String selectedCity = "";
    /**
     * Set only by the tab listener. Refresh and "全国" leave it unchanged, so the next city or
     * refresh still sends the last chosen district.
     */
    private String selectedDistrict = "";
    /**
     * Holds the delayed tab-setup timers so that onDestroyView can cancel any that are still
     * pending.
     */
    private final CompositeDisposable sheepTabsDisposables = new CompositeDisposable();

    /**
     * 初始化羊只类型标签
     */
    private void initSheepTabs(List sheepTypes) {
        // The timer emits once after 10 seconds and delivers on the main thread, because
        // initTabEntities updates views. The subscription is cleared when the view is destroyed.
        sheepTabsDisposables.add(Observable.timer(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // sheepTypes is captured per call. If two type lists arrive within ten
                        // seconds, both timers fire and the later list is applied last.
                        myHomeView.initTabEntities(sheepTypes);
                    }
                }));

    }

    /**
     * Passed to loadVideoList on refresh, so the pull-to-refresh state ends when the video list
     * reports completion, not when the price, camera or banner loads finish.
     */
    private SubArgiculView.IHomeDataCallBack dataCallBack = new SubArgiculView.IHomeDataCallBack() {

        @Override
        public void onLoadComplete() {
            finishRefresh();
        }
    };

    private void finishRefresh() {
        binding.refreshLayout.finishRefresh();
    }

    private void requestLocationPermission() {
        XXPermissions.with(getContext())
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        // Clears the MMKV location flag once permission is granted. initData reads
                        // the same flag to decide whether tvLocation gets the permission-dialog
                        // listener.
                        MMKVUtils.INSTANCE.setLocation(false);
                        AMapLocationClient client = LocationUtil.INSTANCE.getLocationClient(getActivity());
                        // The client is handed to onLocationResult so it can be stopped after the
                        // first result. Each click therefore yields a single fix, not continuous
                        // updates.
                        client.setLocationListener(aMapLocation -> {
                            onLocationResult(client, aMapLocation);
                        });
                        client.startLocation();

                    }

                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        // Posted on any denial, even a partial one. The never flag adds a toast
                        // and opens the app's permission settings.
                        RxBus.getDefault().post(new LocationEvent("位置获取失败"));
                        if (never) {
                            ToastUtils.show("请开启定位权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getActivity(), denied);
                        }
                    }
                });
    }

    private void onLocationResult(AMapLocationClient client, AMapLocation aMapLocation) {

        // AMap reports success as error code 0. Any other code posts a failure event, and both
        // branches stop the client.
        if (aMapLocation.getErrorCode() != 0) {
            RxBus.getDefault().post(new LocationEvent("位置获取失败"));
            client.stopLocation();
            return;
        }
        RxBus.getDefault().post(new LocationEvent(aMapLocation.getStreet(),
                aMapLocation.getLatitude(),
                aMapLocation.getLongitude(),
                aMapLocation.getCityCode()));
        // Weather is requested by adCode, while the posted event carries the city code.
        viewModel.requestWeather(aMapLocation.getAdCode());
        client.stopLocation();
    }

    /**
     * 设置点击
     */
    private void setupLocationClick() {
        // The whole location row triggers the permission request. tvLocation may also get a dialog
        // listener in initData when the MMKV flag is set.
        binding.layoutLocation.setOnClickListener(v -> {
            requestLocationPermission();
        });
    }

    private void initRecyclerAndRefresh() {
        adapter = new SubRVAdapter(getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        //天气和banner
        topView = new SubTop(getContext(), getActivity());
        // Sub-views are added in this order: top block, cameras, then videos.
        adapter.addSubView(topView);
        //摄像头
        myHomeView = new SubMyHome(getActivity());
        adapter.addSubView(myHomeView);
        argiculView = new SubArgiculView(getActivity());
        adapter.addSubView(argiculView);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadPriceData();
                argiculView.loadVideoList(dataCallBack);
                // Resets the area picker and clears selectedCity, but selectedDistrict is still
                // sent. A refresh after choosing a district tab reloads ("", thatDistrict).
                myHomeView.resetArea();
                selectedCity = "";
                viewModel.loadCameraListByArea(selectedCity, selectedDistrict);
                // Same banner query as in initData, except the last flag is false here and true
                // there.
                viewModel.loadBannerList("BANNER1", 1, 20, false);
            }
        });
        // Only pull-down refresh is used; there is no paging at the bottom.
        binding.refreshLayout.setEnableLoadMore(false);

    }

    private void startLocation() {
        requestLocationPermission();
    }

    /**
     * 显示开启定位权限弹窗
     */
    private void showLocationPermissionDialog(View view) {
        // The confirm action runs startLocation, which leads to the system permission request. The
        // cancel action does nothing.
        PopView.Companion.showConfirmStyle2(getActivity(),
                "",
                "开启定位权限，可进行天气信息获取、周边生活服务推荐",
                "取消",
                "开启定位",
                () -> {
                    startLocation();
                }, () -> {
                },
                false).show();
    }

    /**
     * 显示位置
     */
    private void showLocation(LocationEvent locationEvent) {
        binding.tvLocation.setText(locationEvent.getAddress());
    }

    /**
     * 显示天气信息
     */
    private void showWeather(BdWeatherBean data) {
        topView.setDataBind(data);
        // Logs only the current-conditions part of the weather result, as JSON.
        Logger.d(GsonUtil.getGson().toJson(data.getResult().getNow()));
    }

    private void showCameraData(ArrayList data) {
        myHomeView.setDataBind(data);
    }

    private void showPriceData(ArrayList data) {
        // A null or empty price list returns early, so the banner data already shown stays in
        // place.
        if (data == null || data.size() <= 0) {
            return;
        }
        topView.initBannerData(data);
    }

    private void showBannerList(ArrayList banners) {
        // As with prices, an empty banner response keeps the banners already shown.
        if (banners == null || banners.size() <= 0) {
            return;
        }
        topView.initBanner(banners);
    }

    private void showCameraList(ArrayList cameras) {
        myHomeView.initCameraData(cameras);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_main;
    }

    @Override
    public void initData() {
        super.initData();

        //加载信息
        viewModel.loadUserCameras();
        viewModel.loadPriceData();
        viewModel.loadCameraListByArea("", "");
        viewModel.loadSheepTypes();
        viewModel.loadBannerList("BANNER1", 1, 20, true);
        viewModel.loadServicePhone();
        // The two categories are separate requests, each sent with its category name.
        viewModel.loadPriceListByCategory("羊子");
        viewModel.loadPriceListByCategory("马铃薯");

        // The dialog listener is attached only while the MMKV flag is set, and onGranted clears
        // that flag. It is checked once per initData, so a listener already attached stays
        // attached.
        if (MMKVUtils.INSTANCE.isLocation()) {
            binding.tvLocation.setOnClickListener(v -> {
                showLocationPermissionDialog(v);
            });
        }

    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerAndRefresh();
        setupLocationClick();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.locationLiveEvent.observe(this, locationEvent -> {
            showLocation(locationEvent);
        });

        viewModel.weatherLiveEvent.observe(this, weatherVm -> {
            showWeather(weatherVm);
        });

        // cameraListLiveData goes to setDataBind, while cameraListLiveData2 below goes to
        // initCameraData. Both feed myHomeView.
        viewModel.cameraListLiveData.observe(this, data -> {
            showCameraData(data);
        });

        viewModel.priceDataLiveEvent.observe(this, data -> {
            showPriceData(data);
        });

        viewModel.bannerEvent.observe(this, data -> {
            showBannerList(data);
        });

        viewModel.cameraListLiveData2.observe(this, data -> {
            //加载摄像头信息
            showCameraList(data);
        });

        viewModel.sheepTypeLiveEvent.observe(this, sheepTypes -> {
            initSheepTabs(sheepTypes);
        });

        myHomeView.setCameraClickListener(new OnViewCameraClickListener() {
            @Override
            public void onTabSelected(String area) {
                // A tab choice keeps the current city and replaces the district. With city "X",
                // tab "Y" loads ("X", "Y").
                selectedDistrict = area;
                viewModel.loadCameraListByArea(selectedCity, selectedDistrict);
            }

            @Override
            public void onAreaSelected(String city) {
                // "全国" loads all areas and clears selectedCity. selectedDistrict keeps its old
                // value.
                if (city.equals("全国")) {
                    selectedCity = "";
                    viewModel.loadCameraListByArea("", "");
                } else {
                    // A named city is combined with whatever district was last chosen.
                    selectedCity = city;
                    viewModel.loadCameraListByArea(selectedCity, selectedDistrict);
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.d("camera: " + hidden);
        // The user's cameras are reloaded each time the fragment becomes visible again.
        if (!hidden) {
            viewModel.loadUserCameras();
        }
    }

    @Override
    public void onDestroyView() {
        // clear() cancels pending timers, so none can reach myHomeView after the view is gone. It
        // leaves the container usable, so a recreated view can add new timers.
        sheepTabsDisposables.clear();
        super.onDestroyView();
    }

}
