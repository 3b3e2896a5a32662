/*
 * Shows the crash error screen, whose restart button asks MainViewModel to check for a newer app
 * version. The result comes back through upgradeLiveEvent to handleVersion. That method compares
 * the server's version number with the installed version code, then either shows an upgrade popup
 * or a toast. The popup and its view are built once in initData, so they must exist before any
 * version event arrives.
 */
package com.project.yuyang.crash;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.project.yuyang.R;
import com.project.yuyang.databinding.CustomactivityoncrashDefaultErrorActivityBinding;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.business.util.AppUtil;
import com.project.yuyang.view.UpgradePopupView;
import com.project.yuyang.view.listener.OnConfirmViewItemClickListener;
import com.project.yuyang.viewmodel.AppVersion;
import com.project.yuyang.viewmodel.MainViewModel;

/**
 * Error screen whose restart button checks for a newer app version and offers
 * an upgrade popup.
 */
public final class DefaultErrorActivity extends BaseActivity<CustomactivityoncrashDefaultErrorActivityBinding, MainViewModel> {

    /**
     * Stays null until initData runs. The same instance is refilled each time a newer version is
     * reported.
     */
    private UpgradePopupView upgradePopupView = null;
    private BasePopupView popupView = null;

    /**
     * Builds the full crash report text from this activity's launching intent and puts it on the
     * clipboard as plain text.
     */
    private void copyErrorDetailsToClipboard() {
        final String information = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent());

        final ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        final ClipData clip = ClipData.newPlainText(getString(R.string.W), information);
        clipboardManager.setPrimaryClip(clip);
    }

    private void handleVersion(AppVersion appVersion) {
        showUpgradePopup(appVersion);
    }

    private void showUpgradePopup(AppVersion appVersion) {
        // The server version must be a plain number, or parseLong throws. For example, "105"
        // against an installed 104 shows the popup.
        long appVersionCode = Long.parseLong(appVersion.getVersion());
        long localVersionCode = AppUtil.INSTANCE.getVersionCode(DefaultErrorActivity.this);
        // An equal or lower server version falls through to the toast.
        if (appVersionCode > localVersionCode) {
            // The popup is shown before its fields are set. This works because it wraps the same
            // upgradePopupView that the setters below update.
            popupView.show();
            //判断该版本更新状态：1 为强制更新

            upgradePopupView.setVersionName("新版本V" + appVersion.getUserVersion() + "发布了");
            upgradePopupView.setDownloadUrl(appVersion.getPackageDownloadLink());
            upgradePopupView.setFileSize("包大小" + appVersion.getPackageSize() + "M");
            upgradePopupView.setForceUpdate(appVersion.getUpdateStatus() == 1);
            // Turns "##" separators into line breaks, so "Fix A##Fix B" shows as two lines.
            upgradePopupView.setUpdateLog(appVersion.getRemark().replace("##", "\n"));
            // Downloading starts from this callback, but only after the storage permission request
            // calls back.
            upgradePopupView.setOnCancelClickListener(new OnConfirmViewItemClickListener() {
                @Override
                public void onCancelClick(View view) {
                    //申请存储权限，授权后开始下载
                    XXPermissions.with(DefaultErrorActivity.this)
                            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                            .request((permissions, all) -> upgradePopupView.startDownload(DefaultErrorActivity.this));
                }
            });
        } else {
            ToastUtils.show("新版本暂未发版，请您稍后检查更新");
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.customactivityoncrash_default_error_activity;
    }

    @Override
    public void initData() {
        super.initData();
        //初始化view
        upgradePopupView = new UpgradePopupView(this);
        //初始化popup
        popupView = new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(upgradePopupView);

    }

    @Override
    public void initParam() {
        super.initParam();
        //注入
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        // The restart button does not restart the app here. It only starts the version check.
        super.initView();
        //set click listener for restart button
        binding.customactivityoncrashErrorActivityRestartButton
                .setOnClickListener(view -> viewModel.checkAppVersion());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer is tied to this activity's lifecycle, so events are delivered only while it
        // is active.
        viewModel.upgradeLiveEvent.observe(this, appVersion -> handleVersion(appVersion));
    }

}
