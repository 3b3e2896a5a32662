/*
 * Home-screen camera section. onBindData shows up to three camera covers (one main, two smaller),
 * or an add-device panel when there are no cameras. A two-column staggered grid is filled
 * separately through initCameraData. Tab selections and area-picker choices are reported to an
 * OnViewCameraClickListener, and a confirm dialog can launch a WeChat mini program. Every way of
 * opening a camera ends in openCameraPlay, which asks for storage permission before routing to the
 * player. initView must run first because binding stays null until then, and the listener must be
 * set before the user picks a tab or an area.
 */
package com.project.yuyang.home.ui.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.liliang4869.citypicker.CityPickerDialog;
import com.liliang4869.citypicker.db.CityPicker;
import com.liliang4869.citypicker.entity.City;
import com.liliang4869.citypicker.entity.District;
import com.liliang4869.citypicker.entity.Province;
import com.liliang4869.citypicker.entity.Street;
import com.liliang4869.citypicker.view.CityPickView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.project.yuyang.home.R;
import com.project.yuyang.home.bean.DictValuePO;
import com.project.yuyang.home.bean.TabEntity;
import com.project.yuyang.home.databinding.HomeSubMyHomeBinding;
import com.project.yuyang.home.ui.view.listener.OnViewCameraClickListener;
import com.project.yuyang.lib.base.sub.SubView;
import com.project.yuyang.lib.business.bean.CameraBean;
import com.project.yuyang.lib.business.view.PopView;
import com.project.yuyang.lib.utils.CommonUtil;
import com.project.yuyang.lib.utils.DateUtil;
import com.project.yuyang.lib.utils.DensityUtil;
import com.project.yuyang.lib.utils.ImageUtilKt;
import com.project.yuyang.lib.utils.MobclickAgentUtils;
import com.project.yuyang.lib.utils.SpacesItemDecoration;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SubMyHome extends SubView<ArrayList<CameraBean>> {
    private HomeSubMyHomeBinding binding;
    /**
     * Receives area and tab choices; it is dereferenced without a null check, so it must be set
     * before either picker is used.
     */
    private OnViewCameraClickListener cameraClickListener;
    /**
     * Created together with the object, so initCameraData can fill it whether or not the grid has
     * been set up yet.
     */
    private MAdapter adapter = new MAdapter();
    /**
     * The last list passed to onBindData; the three cover click handlers index into it by
     * position.
     */
    private ArrayList<CameraBean> mData;
    public SubMyHome(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.W0;
    }

    @Override
    public void initView(View view) {
        binding = HomeSubMyHomeBinding.bind(view);
        // The add-device panel and the add tile inside the camera list route to the same add
        // screen with isFromHome set.
        binding.layoutAddDevice.setOnClickListener(v ->
                ARouter.getInstance()
                        .build("/mine/camera/add")
                        .withBoolean("isFromHome", true)
                        .navigation());

        binding.ivCameraMain.setOnClickListener(v -> onMainCameraClick(v));
        binding.ivCameraSub1.setOnClickListener(v -> onSubCamera1Click(v));
        binding.ivCameraSub2.setOnClickListener(v -> onSubCamera2Click(v));
        binding.layoutCameraAdd.setOnClickListener(v -> ARouter.getInstance()
                .build("/mine/camera/add")
                .withBoolean("isFromHome", true)
                .navigation());
        binding.layoutMore.setOnClickListener(v -> ARouter.getInstance()
                .build("/mine/cameraList/show")
                .navigation());
        binding.textHome.setOnClickListener(v -> onHomeClick(v));
        binding.layoutMore2.setOnClickListener(v -> onMoreClick(v));
        binding.tvXiangzhen.setOnClickListener(v -> showCityPicker(v));
        initRecyclerView();
    }

    /**
     * Null or empty data shows the add-device panel. Otherwise the list size picks a layout: 3 or
     * more fills the main cover and both sub covers, 2 hides the second sub group, and 1 hides
     * both. Each cover uses reserved5 in daytime and reserved6 otherwise. If the chosen URL is
     * empty, the image is not loaded and that cover's overlay stays visible. Example: two cameras
     * at night load item 0's reserved6 into the main cover and item 1's reserved6 into sub 1, with
     * groupSub2 gone.
     */
    @Override
    public void onBindData(ArrayList<CameraBean> cameraVideoImageAndVideoUrl) {
        this.mData=cameraVideoImageAndVideoUrl;
        if (mData != null && !mData.isEmpty()) {
            //设备列表显示摄像头封面
            binding.layoutAddDevice.setVisibility(View.GONE);
            binding.layoutCameraList.setVisibility(View.VISIBLE);
            //图片可能有者日夜两种，选择其中一个，操作均保持一致，不再重复
            if (mData.size() >= 3) {
                binding.groupSub1.setVisibility(View.VISIBLE);
                binding.groupSub2.setVisibility(View.VISIBLE);

                if (mData.get(0) != null) {

                    // Day or night is checked again for each cover, not once per bind.
                    if (DateUtil.isDaytime(getContext())) {
                        if (!TextUtils.isEmpty(mData.get(0).getReserved5())) {
                            ImageUtilKt.loadImg(binding.ivCameraMain, mData.get(0).getReserved5());
                            // The overlay on the main cover is hidden only after an image was
                            // actually loaded.
                            binding.sbCameraMain.setVisibility(View.GONE);
                        }
                    }  else{
                        if (!TextUtils.isEmpty(mData.get(0).getReserved6())) {
                            ImageUtilKt.loadImg(binding.ivCameraMain, mData.get(0).getReserved6());
                            binding.sbCameraMain.setVisibility(View.GONE);
                        }
                    }

                    // The label is only overwritten when the area is non-empty; otherwise it keeps
                    // the text it already had.
                    if (!TextUtils.isEmpty(mData.get(0).getInstallationArea())) {
                        binding.tvCameraName1.setText(mData.get(0).getInstallationArea());
                    }
                }
                if (mData.get(1) != null) {

                    if (DateUtil.isDaytime(getContext())) {
                        if (!TextUtils.isEmpty(mData.get(1).getReserved5())) {
                            ImageUtilKt.loadImg(binding.ivCameraSub1, mData.get(1).getReserved5());
                            binding.ivShapeBlurView1.setVisibility(View.GONE);
                        }
                    } else{
                        if (!TextUtils.isEmpty(mData.get(1).getReserved6())) {
                            ImageUtilKt.loadImg(binding.ivCameraSub1, mData.get(1).getReserved6());
                            binding.ivShapeBlurView1.setVisibility(View.GONE);
                        }
                    }

                    if (!TextUtils.isEmpty(mData.get(1).getInstallationArea())) {
                        binding.tvCameraName2.setText(mData.get(1).getInstallationArea());
                    }
                }
                if (mData.get(2) != null) {

                    if (DateUtil.isDaytime(getContext())) {
                        if (!TextUtils.isEmpty(mData.get(2).getReserved5())) {
                            ImageUtilKt.loadImg(binding.ivCameraSub2, mData.get(2).getReserved5());
                            binding.ivShapeBlurView2.setVisibility(View.GONE);
                        }
                    } else{
                        if (!TextUtils.isEmpty(mData.get(2).getReserved6())) {
                            ImageUtilKt.loadImg(binding.ivCameraSub2, mData.get(2).getReserved6());
                            binding.ivShapeBlurView2.setVisibility(View.GONE);
                        }
                    }

                    if (!TextUtils.isEmpty(mData.get(2).getInstallationArea())) {
                        binding.tvCameraName3.setText(mData.get(2).getInstallationArea());
                    }
                }
            } else if (mData.size() == 2) {
                binding.groupSub1.setVisibility(View.VISIBLE);
                binding.groupSub2.setVisibility(View.GONE);
                if (mData.get(0) != null) {

                    if (DateUtil.isDaytime(getContext())) {
                        if (!TextUtils.isEmpty(mData.get(0).getReserved5())) {
                            ImageUtilKt.loadImg(binding.ivCameraMain, mData.get(0).getReserved5());
                            binding.sbCameraMain.setVisibility(View.GONE);
                        }

                    } else{
                        if (!TextUtils.isEmpty(mData.get(0).getReserved6())) {
                            ImageUtilKt.loadImg(binding.ivCameraMain, mData.get(0).getReserved6());
                            binding.sbCameraMain.setVisibility(View.GONE);
                        }
                    }
                    if (!TextUtils.isEmpty(mData.get(0).getInstallationArea())) {
                        binding.tvCameraName1.setText(mData.get(0).getInstallationArea());
                    }
                }
                if (mData.get(1) != null) {

                    if (DateUtil.isDaytime(getContext())) {
                        if (!TextUtils.isEmpty(mData.get(1).getReserved5())) {
                            ImageUtilKt.loadImg(binding.ivCameraSub1, mData.get(1).getReserved5());
                            binding.ivShapeBlurView1.setVisibility(View.GONE);
                        }
                    } else{
                        if (!TextUtils.isEmpty(mData.get(1).getReserved6())) {
                            ImageUtilKt.loadImg(binding.ivCameraSub1, mData.get(1).getReserved6());
                            binding.ivShapeBlurView1.setVisibility(View.GONE);
                        }
                    }
                    if (!TextUtils.isEmpty(mData.get(1).getInstallationArea())) {
                        binding.tvCameraName2.setText(mData.get(1).getInstallationArea());
                    }
                }
            } else {
                binding.groupSub1.setVisibility(View.GONE);
                binding.groupSub2.setVisibility(View.GONE);
                if (mData.get(0) != null) {

                    if (DateUtil.isDaytime(getContext())) {
                        if (!TextUtils.isEmpty(mData.get(0).getReserved5())) {
                            ImageUtilKt.loadImg(binding.ivCameraMain, mData.get(0).getReserved5());
                            binding.sbCameraMain.setVisibility(View.GONE);
                        }

                    } else{
                        if (!TextUtils.isEmpty(mData.get(0).getReserved6())) {
                            ImageUtilKt.loadImg(binding.ivCameraMain, mData.get(0).getReserved6());
                            binding.sbCameraMain.setVisibility(View.GONE);
                        }
                    }
                    if (!TextUtils.isEmpty(mData.get(0).getInstallationArea())) {
                        binding.tvCameraName1.setText(mData.get(0).getInstallationArea());
                    }
                }
            }
        } else {
            //暂无摄像头，显示添加Ui处理
            binding.layoutAddDevice.setVisibility(View.VISIBLE);
            binding.layoutCameraList.setVisibility(View.GONE);
        }
    }


    private void initRecyclerView() {
        // Two vertical columns. Removing the item animator stops change animations, and the
        // decoration adds 8dp spacing converted to pixels.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.carmerRecyclerView.setLayoutManager(gridLayoutManager);
        binding.carmerRecyclerView.setItemAnimator(null);
        binding.carmerRecyclerView.setAdapter(adapter);
        binding.carmerRecyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtil.dp2px(8f)));
        // Load-more is turned off, so the grid shows only what initCameraData supplies.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }
    /**
     * If the storage permission is missing, a confirm dialog appears; confirming leads through
     * openCameraAt to openCameraPlay, which asks for the permission, and cancelling does nothing.
     * If the permission is already granted, the tapped camera opens directly.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PopView.Companion.showConfirmStyle2(getContext(), "", "播放请开启存储权限，进行摄像头封面上传",
                    "", "", () -> openCameraAt(position), () -> {}, false).show();
        } else {
            // The cast is needed because the listener receives the adapter as a raw
            // BaseQuickAdapter.
            openCameraPlay((CameraBean) adapter.getItem(position));
        }
    }

    /**
     * Reads the item from the typed field adapter, so no cast is needed.
     */
    private void openCameraAt(int i) {
        openCameraPlay(adapter.getItem(i));
    }
    /**
     * Opens the camera at index 0 of the last bound list; nothing happens if onBindData has not
     * stored a list.
     */
    private void onMainCameraClick(View view) {
        if (mData != null && mData.get(0) != null) {
            openCameraPlay(mData.get(0));
        }
    }
    private void onSubCamera1Click(View view) {
        if (mData != null && mData.get(1) != null) {
            openCameraPlay(mData.get(1));
        }
    }

    private void onSubCamera2Click(View view) {
        if (mData != null && mData.get(2) != null) {
            openCameraPlay(mData.get(2));
        }
    }

    private void onHomeClick(View view) {
        openMiniProgram();
    }

    private void onMoreClick(View view) {
        // The analytics event is recorded before routing to the full camera list.
        MobclickAgentUtils.trackEvent(getContext(), "pasture_cameara");
        ARouter.getInstance()
                .build("/home/camearaall/show")
                .navigation();
    }

    /**
     * The area label prefers the street's name and falls back to the province's name. If neither
     * was chosen, the label and listener are left unchanged, but the dialog is still dismissed.
     * Example: picking a province and a street shows and reports the street's name.
     */
    private void showCityPicker(View view) {
        CityPickerDialog dialog = CityPicker.getInstance()
                .buildCityPickerDialog(getContext());
        dialog.d(true);
        dialog.b("", "", "", null);
        dialog.c(new CityPickView.CityPickerListener() {

            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void confirm(Province province, City city,
                                District district, Street street) {
                if (street != null) {
                    binding.tvXiangzhen.setText(street.name);
                    // The listener receives the same name that is shown in the label.
                    cameraClickListener.onAreaSelected(street.name);
                } else {
                    if (province != null) {
                        binding.tvXiangzhen.setText(province.name);
                        cameraClickListener.onAreaSelected(province.name);
                    }
                }
                dialog.dismiss();
            }

        });
        dialog.show();
    }
    public void setCameraClickListener(OnViewCameraClickListener cameraClickListener) {
        this.cameraClickListener = cameraClickListener;
    }
    /**
     * Checks the permission for this app or its caller and returns true only when it equals
     * PERMISSION_GRANTED.
     */
    private boolean hasPermission(String permission) {
        return getContext().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Navigation to the player happens only in onGranted, with the CameraBean passed as a
     * Serializable extra under "com.videogo.EXTRA_CAMERA_INFO". A denial leads to no navigation,
     * because no denial handler is overridden.
     */
    private void openCameraPlay(CameraBean camera) {
        XXPermissions.with(getContext())
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        ARouter.getInstance()
                                .build("/mine/yscameraPlay/show")
                                .withSerializable("com.videogo.EXTRA_CAMERA_INFO", camera)
                                .navigation();

                    }
                });

    }
    /**
     * Replaces the whole grid content with the given list.
     */
    public void initCameraData(ArrayList<CameraBean> cameraList){

        adapter.setList(cameraList);
    }
    /**
     * Puts one fixed leading tab before one tab per dictionary value, so tab position p above 0
     * shows dictValueBeans at p minus 1. Example: values [A, B] give tabs [leading, A, B], and
     * selecting position 2 reports B's text.
     */
    public void initTabEntities(List<DictValuePO> dictValueBeans){
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("", 0, 0));
        for (int i = 0; i<dictValueBeans.size();i++){
            tabEntities.add(new TabEntity(dictValueBeans.get(i).getDictValueText(), 0, 0));
        }
        // Before initView the binding is null, so the tab bar is left untouched and the built
        // entries are discarded.
        if(binding!=null){
            binding.ctlTab.setTabData(tabEntities);
            // Each call resets the selection to the leading tab.
            binding.ctlTab.setCurrentTab(0);
            binding.ctlTab.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // The listener receives the tab's title, not its position; reselecting the
                    // current tab reports nothing.
                    cameraClickListener.onTabSelected(tabEntities.get(position).getTabTitle());
                }

                @Override
                public void onTabReselect(int position) {
                }
            });
        }

    }
    /**
     * Clears the area label; binding is dereferenced directly, so initView must have run.
     */
    public void resetArea() {
        if(binding.tvXiangzhen!=null){
            binding.tvXiangzhen.setText("");
        }
    }
    /**
     * After the user confirms, WeChat is looked up by its package name. If it is present, a launch
     * request for the release build of the mini program is sent through the WeChat open SDK;
     * otherwise a toast says WeChat is not installed.
     */
    public void openMiniProgram() {
        PopView.Companion.showConfirm(getContext(), "", "您确认要打开数字伙场小程序吗？", "", "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                if (CommonUtil.INSTANCE.isPkgInstalled(getContext(), "com.tencent.mm")) {
                    IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = ""; // 填小程序原始id
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    api.sendReq(req);

                } else {
                    ToastUtils.show("当前设备未安装微信");
                }
            }
        }, () -> {}, false).show();

    }

    /**
     * Grid adapter for camera cards; implementing LoadMoreModule is what lets initRecyclerView
     * call getLoadMoreModule on it.
     */
    public static class MAdapter extends BaseQuickAdapter<CameraBean, BaseViewHolder> implements LoadMoreModule {
        public MAdapter() {
            super(R.layout.P0);
        }

        @Override
        @NotNull
        public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
            // Uses the interface's default load-more module unchanged.
            return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, CameraBean item) {
            // Holders are not recycled, because a cover is skipped when its URL is empty; a reused
            // holder would otherwise keep another camera's image.
            baseViewHolder.setIsRecyclable(false);
            ImageView imageView = baseViewHolder.getView(R.id.Q0);

            // The same day/night choice as the covers: reserved5 in daytime and reserved6
            // otherwise, loaded only when non-null and non-empty.
            if (DateUtil.isDaytime(getContext())) {
                if(item.getReserved5()!=null&&!item.getReserved5().equals("")){
                    ImageUtilKt.loadImg(imageView, item.getReserved5(),R.mipmap.k);
                }
            } else{
                if(item.getReserved6()!=null&&!item.getReserved6().equals("")){
                    ImageUtilKt.loadImg(imageView, item.getReserved6(),R.mipmap.k);
                }
            }
            // The title shows reserved1 and the second text shows the village, both set on every
            // bind.
            baseViewHolder.setText(R.id.F5, item.getReserved1());
            baseViewHolder.setText(R.id.P6, item.getVillage());
        }
    }
}
