/*
 * Screen for adding a network camera by serial number and verification code, either typed in or
 * filled from the scan screen's result. initView injects route arguments, makes sure the video SDK
 * has an access token, and loads categories into a tag list whose selection sets selectedSort. The
 * sure button checks both inputs, then a worker thread adds the device through the SDK and, on
 * success, asks the view model to bind it with the typed name and the category. When adding fails,
 * the device is probed so a status message can be shown. Scanning needs camera permission and
 * comes back through onActivityResult with request code 1001.
 */
package com.project.yuyang.mine.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.project.yuyang.lib.R;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.business.util.EZUtil;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.lib.business.view.PopView;
import com.project.yuyang.mine.bean.DictValuePO;
import com.project.yuyang.mine.databinding.MineActivityCameraAddManualBinding;
import com.project.yuyang.mine.viewmodel.CameraAddViewModel;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.LogUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/camera/add")
public class CameraAddManualActivity extends BaseActivity<MineActivityCameraAddManualBinding, CameraAddViewModel> {


    private static final String TAG = "CameraAddManualActivity";


    /**
     * Tag texts shown in the flow layout, cleared and rebuilt each time categories arrive.
     */
    private ArrayList<String> listSort = new ArrayList<>();
    private TagAdapter tagAdapter;

    /**
     * Copied from the inputs only after both pass the empty check, then read by the worker thread
     * and by showProbeError.
     */
    private String deviceSerial = "", verifyCode = "";

    /**
     * Set by the generated injector from the "isFromHome" extra and left false when that extra is
     * missing.
     */
    @Autowired
    public boolean isFromHome = false;

    /**
     * Category text passed to bindCamera; it starts as a fixed default and is overwritten by
     * onSelected.
     */
    private String selectedSort = "其他";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.project.yuyang.mine.R.layout.mine_activity_camera_add_manual;
    }


    @Override
    public void initView() {
        super.initView();
        // Injection must run before isFromHome is copied into the view model, or the view model
        // always gets the default false.
        ARouter.getInstance().inject(this);

        this.setTitleText("添加网络摄像机");
        viewModel.outSide = isFromHome;
        binding.tvScan.setOnClickListener(view -> onScanClick(view));
        binding.btnSure.setOnClickListener(view -> onSureClick(view));
        MMKVUtils mmkvUtils = MMKVUtils.INSTANCE;
        // With no stored token the view model fetches one; otherwise the stored token is handed to
        // the SDK right away.
        if (mmkvUtils.getEzToken().equals("")) {
            viewModel.fetchAccessToken();
        } else {
            EZOpenSDK.getInstance().setAccessToken(mmkvUtils.getEzToken());
        }
        viewModel.loadCameraClasses();

        viewModel.sheepTypeLiveEvent.observe(this, sorts -> fillSortTags(sorts));


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Whenever cameraLiveData emits, the stored token is re-read and applied to the SDK, and
        // the emitted value is ignored.
        viewModel.cameraLiveData.observe(this, s-> {
            EZOpenSDK.getInstance().setAccessToken(MMKVUtils.INSTANCE.getEzToken());
        });
    }


    private void fillSortTags(List<DictValuePO> sorts) {
        listSort.clear();
        for (DictValuePO sort : sorts) {
            listSort.add(sort.getDictValueText());
        }

        // A new adapter is built on each load so the tags match the fresh list.
        tagAdapter = getAdapter(listSort);
        binding.flowSort.setAdapter(tagAdapter);
        // Preselects the last tag, e.g. index 2 when three categories arrive.
        tagAdapter.setSelectedList(new int[]{listSort.size() - 1});
    }

    private void onScanClick(View view) {
        // Without the permission, an explanation popup comes first: confirm starts the request and
        // cancel does nothing. With the permission, the request runs directly and its callback
        // opens the scanner.
        if (!hasPermission(Manifest.permission.CAMERA)) {
            PopView.Companion.showConfirmStyle2(this, "", "开启相机权限，可进进行扫码绑定摄像头",
                    "取消",
                    "开启权限",
                    new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            requestCameraPermission();
                        }
                    }, () -> {
                    }, false).show();

        } else {
            requestCameraPermission();
        }
    }

    private void requestCameraPermission() {
        XXPermissions.with(this)//
                .permission(Manifest.permission.CAMERA)//
                .request((permissions, all) -> openScanner(permissions, all));
    }

    private boolean hasPermission(String permission) {

        // Checks the permission for this app's own process, since there is no calling IPC here.
        return checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Both callback arguments are ignored, so the scanner opens whenever this callback runs;
     * request code 1001 is the one matched in onActivityResult.
     */
    private void openScanner(List b, boolean trueV) {
        Intent nextIntent = new Intent(this, com.project.yuyang.mine.ui.CameraAddScanActivity.class);
        startActivityForResult(nextIntent, 1001);
    }

    private void onSureClick(View view) {
        submitManualAdd();
    }

    private void submitManualAdd() {
        String deviceSerialStr = binding.etSerial.getText().toString();
        String verifyCodeStr = binding.etVerifyCode.getText().toString();
        // The serial is checked first, so with both fields empty only the serial message shows. An
        // empty field returns before the fields are touched.
        if (deviceSerialStr.length() == 0) {
            ToastUtils.show("请输入序列号");
            return;
        }
        if (verifyCodeStr.length() == 0) {
            ToastUtils.show("请输入验证码");
            return;
        }
        deviceSerial = deviceSerialStr;
        verifyCode = verifyCodeStr;
        addDeviceAsync();
    }

    private void addDeviceAsync() {
        // The network check runs on the UI thread; the blocking SDK call is moved to its own
        // thread.
        if (!ConnectionDetector.isNetworkAvailable(CameraAddManualActivity.this)) {
            ToastUtils.show("Operation failed, the network is busy.");
            return;
        }
        Thread addDeviceThread = new Thread() {
            @Override
            public void run() {

                try {
                    // 调用添加设备接口
                    // Call the API for adding device
                    EZUtil.getOpenSDK().addDevice(deviceSerial, verifyCode);

                    // 添加设备成功
                    // Add device successfully
                    ToastUtils.show("添加成功");

                    // Runs only when addDevice returned without throwing, and reads the name field
                    // from the worker thread.
                    viewModel.bindCamera(deviceSerial, verifyCode, binding.etName.getText().toString(), selectedSort);

                } catch (BaseException e) {
                    LogUtil.d(TAG, e.getObject().toString());
                    // Called from the worker thread, so the probe below also runs off the UI
                    // thread.
                    showProbeError();
                }


            }
        };

        // 启动网络操作线程
        addDeviceThread.start();
    }

    private void showProbeError() {
        EZProbeDeviceInfoResult mProbeDeviceResult = EZOpenSDK.getInstance().probeDeviceInfo(deviceSerial, "device_type");
        // A probe without an exception gives no message at all.
        if (mProbeDeviceResult.getBaseException() == null) {
            return;
        }
        switch (mProbeDeviceResult.getBaseException().getErrorCode()) {
            // Both codes share one message. Codes not listed fall to the default, which shows the
            // raw code.
            case 120002:
            case 120023:
                ToastUtils.show("设备不在线，未被用户添加");
                break;
            case 120020:
                ToastUtils.show("设备在线，已经被自己添加");
                break;
            case 120029:
                ToastUtils.show("设备不在线，已经被自己添加");
                break;
            case 120022:
                ToastUtils.show("设备在线，已经被别的用户添加");
                break;
            case 120024:
                ToastUtils.show("设备不在线，已经被别的用户添加");
                break;
            default:
                ToastUtils.show("Request failed = " + mProbeDeviceResult.getBaseException().getErrorCode());
                break;
        }
    }

    /**
     * Selecting a tag sets selectedSort to the last category whose text equals the tag text.
     * For example, with "A" and "BA", selecting "A" matches only "A".
     */
    private TagAdapter getAdapter(List<String> sortNames) {
        return new TagAdapter<String>(sortNames) {
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // Matches against the view model's current category list rather than listSort; a
                // null list leaves an empty category.
                List<DictValuePO> catas = viewModel.sheepTypeLiveEvent.getValue();
                String catCode = "";
                if (catas != null) {
                    for (DictValuePO sort : viewModel.sheepTypeLiveEvent.getValue()) {
                        if (sort.getDictValueText().equals(sortNames.get(position))) {
                            catCode = sort.getDictValueText();
                        }
                    }
                }

                selectedSort = catCode;
            }

            @Override
            public void unSelected(int position, View view) {
                // Deselecting does not reset selectedSort, so the last selected text stays.
                super.unSelected(position, view);
            }

            @Override
            public View getView(FlowLayout parent, int position, String sortName) {
                // One tag view is inflated per category name from the base context.
                View view = LayoutInflater.from(CameraAddManualActivity.this.getBaseContext()).inflate(R.layout.E,
                        parent, false);
                ((TextView) view.findViewById(R.id.P0)).setText(sortName);
                return view;
            }
        };
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // A null data intent, as when the scanner closes without a result, is ignored.
        if (requestCode == 1001 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                // These locals hide the fields, which stay unchanged until the sure button copies
                // the inputs again.
                String deviceSerial = bundle.getString("SerialNo");
                String verifyCode = bundle.getString("very_code");
                // Only fills the inputs; adding still waits for the sure button.
                binding.etSerial.setText(deviceSerial);
                binding.etVerifyCode.setText(verifyCode);
            } else if (bundle.getInt("result_type") == 2) {
                // Result types other than 1 and 2 are ignored.
                ToastUtils.show("解析二维码失败");
            }
        }
    }
}
