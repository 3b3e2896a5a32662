/*
 * Shows the signed-in user's cameras in a paged, pull-to-refresh list backed by
 * CameraListViewModel. The view model's cameraListLiveData feeds showCameraList, which replaces or
 * appends adapter rows depending on the view model's shared pageNo. Refresh resets pageNo to 1 and
 * load-more increments it before asking the view model to load. Row taps open playback after a
 * storage permission grant, and row buttons can unbind, edit or list recordings for a camera. The
 * banner offers to open a WeChat mini program.
 */
package com.project.yuyang.mine.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.base.MultipleStatusView;
import com.project.yuyang.lib.business.bean.CameraBean;
import com.project.yuyang.lib.business.util.EZUtil;
import com.project.yuyang.lib.business.view.PopView;
import com.project.yuyang.lib.utils.CommonUtil;
import com.project.yuyang.mine.R;
import com.project.yuyang.mine.databinding.MineActivityCameraListBinding;
import com.project.yuyang.mine.ui.adapter.CameraListAdapter;
import com.project.yuyang.mine.viewmodel.CameraListViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.videogo.util.ConnectionDetector;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/cameraList/show")
public class CameraListActivity extends BaseActivity<MineActivityCameraListBinding, CameraListViewModel> {
    /**
     * Holds the rows on screen; every position-based handler reads its CameraBean from this
     * adapter's data list.
     */
    private CameraListAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_activity_camera_list;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("我的摄像头");
        // The title bar's right-hand action opens the manual camera-add screen.
        setRightClickListener(this::openManualAdd);
        setupRecyclerView();
    }

    @Override
    public void initData() {
        super.initData();
        // First load on entry; later pages arrive through the same LiveData observer as refreshes.
        viewModel.refreshCameras();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.cameraListLiveData.observe(this, this::showCameraList);
    }

    @Override
    public MultipleStatusView initMultipleView() {
        return binding.multipleView;
    }

    private void openManualAdd(View view) {
        startActivity(CameraAddManualActivity.class);
    }

    /**
     * Pages replace or append by pageNo: a refresh returning 20 cameras clears the list, shows 20
     * and keeps load-more open; a following page 2 of 7 cameras appends to make 27 and ends
     * load-more.
     */
    private void showCameraList(ArrayList<CameraBean> cameraList) {
        binding.refreshLayout.finishRefresh();
        if (viewModel.pageNo == 1) {
            adapter.getData().clear();
        }
        adapter.addData(cameraList);
        // a page holds 20 items; fewer means there is nothing more to load
        if (cameraList.size() < 20) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    private void setupRecyclerView() {
        adapter = new CameraListAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Whole-row taps go to playback; the button ids registered next go to handleChildClick
        // instead.
        adapter.setOnItemClickListener(this::openCameraPlay);
        adapter.addChildClickViewIds(
                R.id.h0,
                R.id.e0,
                R.id.R0,
                R.id.K0,
                R.id.Z0,
                R.id.g0);
        adapter.setOnItemChildClickListener(this::handleChildClick);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        binding.banner.setOnClickListener(this::onBannerClick);
    }

    /**
     * Playback starts only inside onGranted, so the screen opens only once write-storage access is
     * granted. The CameraBean comes from the field adapter, since the parameter of the same name
     * shadows it.
     */
    private void openCameraPlay(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Intent intent = new Intent(CameraListActivity.this, YsCameraPlayActivity.class);
                        intent.putExtra("com.videogo.EXTRA_CAMERA_INFO",
                                CameraListActivity.this.adapter.getData().get(position));
                        startActivity(intent);
                    }
                });
    }

    /**
     * The six ids form three pairs: the first pair asks to unbind, the second opens the edit route
     * with the CameraBean, the third opens the recording list by serial number.
     */
    private void handleChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.h0 || view.getId() == R.id.K0) {
            PopView.Companion.showConfirm(CameraListActivity.this, "解绑提醒", "确认要解绑当前摄像头吗", "取消", "确定", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // Unbinding removes the camera through the view model by id and also deletes
                    // the device through the camera SDK by serial number; both read the row at
                    // confirmation time.
                    viewModel.deleteCamera(CameraListActivity.this.adapter.getData().get(position).getId());
                    requestUnbind(CameraListActivity.this.adapter.getData().get(position).getSerialNumber());
                }
            }, () -> {
            }, false).show();
        } else if (view.getId() == R.id.e0 || view.getId() == R.id.R0) {
            ARouter
                    .getInstance()
                    .build("/mine/camera/modify")
                    .withSerializable("cameraBean", this.adapter.getData().get(position))
                    .navigation();
        } else if (view.getId() == R.id.Z0 || view.getId() == R.id.g0) {
            EZPlayBackListActivity.start(this, this.adapter.getData().get(position).getSerialNumber(), 1);
        }
    }

    /**
     * pageNo must be reset before loading, because showCameraList clears the old rows only when it
     * sees page 1.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.pageNo = 1;
        viewModel.loadCameras(false);
    }

    /**
     * The incremented pageNo is left as it is; showCameraList appends because it is no longer 1.
     */
    private void onLoadMore() {
        viewModel.pageNo++;
        viewModel.loadCameras(false);
    }

    private void onBannerClick(View view) {
        showMiniProgramDialog();
    }

    /**
     * Calls the SDK's blocking deleteDevice off the main thread and shows the outcome as a toast;
     * with no network it stops before any call.
     */
    private void requestUnbind(String serialNumber) {
        if (!ConnectionDetector.isNetworkAvailable(this)) {
            ToastUtils.show("Operation failed, the network is busy.");
            return;
        }
        // RxJava's create routes an exception thrown here, or a null result, to onError, so both
        // end in the failure toast.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                    Boolean result = EZUtil.getOpenSDK().deleteDevice(serialNumber);
                    emitter.onNext(result);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Anything but a true result, including false, counts as failure.
                        if (Boolean.TRUE.equals(aBoolean)) {
                            ToastUtils.show("解绑成功");
                        } else {
                            ToastUtils.show("解绑失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("解绑失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Asks for confirmation, then launches the release build of a WeChat mini program if WeChat is
     * installed.
     */
    public void showMiniProgramDialog() {
        PopView.Companion.showConfirm(this, "小程序提醒", "您确认要打开数字伙场小程序吗？", "取消", "确认", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The installed check comes first so the WeChat API is only created when the app
                // is on the device.
                if (CommonUtil.INSTANCE.isPkgInstalled(CameraListActivity.this, "com.tencent.mm")) {
                    String APP_ID = "YOUR_WECHAT_APP_ID";
                    IWXAPI api = WXAPIFactory.createWXAPI(CameraListActivity.this, APP_ID);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID";
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    api.sendReq(req);
                } else {
                    ToastUtils.show("当前设备未安装微信");
                }
            }
        }, () -> {

        }, false).show();
    }
}
