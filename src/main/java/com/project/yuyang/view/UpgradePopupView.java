/*
 * A centred popup that offers an app update and can show download progress. onCreate inflates the
 * layout and binds the views. Callers then fill in the version, size, log, force flag and download
 * URL through the setters. The update button tries to open this app's listing in the app store
 * that matches the device brand, and otherwise falls back to a fixed web address. startDownload
 * registers callbacks that drive the progress bar and status text, and passes the finished file to
 * an install call. The view fields stay null until bindViews runs, so setters that use them must
 * be called after onCreate.
 */
package com.project.yuyang.view;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.maning.updatelibrary.InstallUtils;
import com.project.yuyang.R;
import com.project.yuyang.lib.utils.Utils;
import com.project.yuyang.view.listener.OnConfirmViewItemClickListener;

import java.util.List;

public class UpgradePopupView extends CenterPopupView implements View.OnClickListener {

    /**
     * 应用市场包名
     */
    private static final String xiaomiMarketPackage = "com.xiaomi.market";
    private static final String bbkAppStorePackage = "com.bbk.appstore";
    private static final String oppoMarketPackage = "com.oppo.market";
    private static final String tencentDownloaderPackage = "com.tencent.android.qqdownloader";
    private static final String huaweiAppMarketPackage = "com.huawei.appmarket";
    private static final String meizuStorePackage = "com.meizu.mstore";
    /**
     * Static, so every instance shares it, and each new popup overwrites it in the constructor.
     */
    public static String apkPath;
    private TextView updateLogView;
    private NumberProgressBar progressBar;
    private TextView statusView;
    private TextView actionView;
    private TextView versionNameView;
    private TextView fileSizeView;
    private ViewGroup forceUpdateGroup;
    private View closeView;
    private OnConfirmViewItemClickListener cancelClickListener;
    private String downloadUrl;

    public UpgradePopupView(@NonNull Context context) {
        super(context);
        // The file name is appended with no separator, so the result is a file inside the
        // directory only if the returned directory string ends with one.
        apkPath = FileHelper.getDownloadDir(context) + "update.apk";
    }

    private void onUpdateClick(View view) {
        openAppMarket(getContext());
    }

    private void bindViews() {
        versionNameView = findViewById(R.id.Ft);
        fileSizeView = findViewById(R.id.Gt);
        updateLogView = findViewById(R.id.Et);
        progressBar = findViewById(R.id.Pg);
        actionView = findViewById(R.id.gs);
        statusView = findViewById(R.id.Ht);
        forceUpdateGroup = findViewById(R.id.zd);
        closeView = findViewById(R.id.Ma);
        // This button is not kept in a field, and its clicks go to onUpdateClick rather than the
        // shared onClick.
        findViewById(R.id.p9).setOnClickListener(this::onUpdateClick);
        // onClick below tells these views apart by reference identity.
        statusView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        actionView.setOnClickListener(this);
    }

    public void startDownload(Activity activity) {
        // Returns at once when InstallUtils.l() is true, which the existing comment marks as a
        // download already in progress.
        if (InstallUtils.l()) {
            //下载中...
            return;
        }
        //下载新版本的apk
        InstallUtils.DownloadCallBack downloadCallBack = new InstallUtils
                .DownloadCallBack() {
            @Override
            public void onStart() {
                // Once the download starts, the force-update group is hidden whatever
                // setForceUpdate chose.
                forceUpdateGroup.setVisibility(GONE);
                progressBar.setVisibility(VISIBLE);
                statusView.setText(R.string.B4);
            }

            @Override
            public void c(long total, long progress) {
                // The multiplication happens in long before the cast, so large byte counts do not
                // overflow; for example, 512 of 2048 bytes gives 51200 / 2048 = 25.
                int rate = (int) (progress * 100 / total);
                progressBar.setProgress(rate);
            }

            @Override
            public void d(final String apkPath) {
                //下载完成，进行相关逻辑操作（例如跳到["安装应用"的界面]）
                progressBar.setVisibility(GONE);
                statusView.setText(R.string.C4);
                //证明是新版本了此时直接安装即可
                InstallUtils.j(activity, apkPath,
                        new InstallUtils.InstallCallBack() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void a(Exception e) {
                                ToastUtils.show("安装失败:" + e.toString());
                            }
                        });
            }

            @Override
            public void a(Exception e) {
                //下载失败
                statusView.setText(R.string.y4);
            }

            @Override
            public void b() {
            }
        };
        // downloadUrl must have been given through setDownloadUrl before this call, because the
        // chain reads the field as it is at this moment.
        InstallUtils.s(activity)
                .o(downloadUrl)//下载地址
                .n(apkPath)//下载路径

                .p(downloadCallBack)
                .r();

        //下载完成时更新界面状态
        InstallUtils.q(new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void c(long total, long progress) {

            }

            @Override
            public void d(String apkPath) {
                statusView.setText(R.string.C4);
                progressBar.setVisibility(GONE);
            }

            @Override
            public void a(Exception e) {

            }

            @Override
            public void b() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == closeView) {
            dismiss();
            return;
        }
        if (v == statusView) {
            // setOnCancelClickListener must be called before the status view can be tapped, since
            // the listener is called without a null check.
            cancelClickListener.onClick(v);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindViews();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.Y0;
    }

    public void openAppMarket(Context context) {
        try {
            // The brand is upper-cased before matching; for example, "Redmi" becomes "REDMI" and
            // selects the same store package as the XIAOMI branch.
            String pkgName = Utils.getDeviceBrand().toUpperCase();
            if ("HUAWEI".equals(pkgName) || "HONOR".equals(pkgName)) {  //华为设备和荣耀设备
                pkgName = huaweiAppMarketPackage;
            } else if ("XIAOMI".equals(pkgName) || "REDMI".equals(pkgName)) {    //小米设备
                pkgName = xiaomiMarketPackage;
            } else if ("OPPO".equals(pkgName)) {    //oppo设备
                pkgName = oppoMarketPackage;
            } else if ("VIVO".equals(pkgName)) {    //vivo设备
                pkgName = bbkAppStorePackage;
            } else if ("MEIZU".equals(pkgName)) {    //魅族设备
                pkgName = meizuStorePackage;
            } else {
                pkgName = tencentDownloaderPackage;//腾讯软件管家
            }
            //应用市场的URI
            Uri marketUri = Uri.parse("market://details?id=com.project.yuyang");
            Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PackageManager packageManager = context.getPackageManager();
            // Flags 0 list every activity that can handle the market URI, and the loop then looks
            // among them for the chosen store.
            List<ResolveInfo> resolveInfos =
                    packageManager
                            .queryIntentActivities(intent, 0);
            boolean targetAppMarketFound = false;
             /* 获取设备中应用商店的集合 */
            if (resolveInfos.size() > 0) {
                 /* 查找目标应用商店 */
                for (int i = 0; i < resolveInfos.size(); i++) {
                    ResolveInfo resolveInfo =
                            resolveInfos.get(i);
                    String packageName =
                            resolveInfo.activityInfo.packageName;
                    // The store package constants are all lower case, so lower-casing the resolved
                    // name makes the match ignore case.
                    if (packageName.toLowerCase().equals(pkgName)) {
                        Intent targetAppMarketIntent = new
                                Intent(Intent.ACTION_VIEW, marketUri);
                        // Setting an explicit component sends the intent straight to the matched
                        // store activity, with no chooser.
                        targetAppMarketIntent.setComponent(
                                new ComponentName(packageName,
                                        resolveInfo.activityInfo.name));
                        context.startActivity(targetAppMarketIntent);
                        targetAppMarketFound = true;
                        break;
                    }
                }
            }
            // Reached when no handler resolves or none belongs to the chosen store.
            if (!targetAppMarketFound) {
                InstallUtils.k(getContext(), "https://www.pgyer.com/YYXNR");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during the lookup or the launch ends in the same web fallback.
            InstallUtils.k(getContext(), "https://www.pgyer.com/YYXNR");
        }
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFileSize(long ignore) {
        // Converts the byte count into a localized, readable size string before passing it to the
        // CharSequence overload.
        setFileSize(Formatter.formatFileSize(getContext(), ignore));
    }

    public void setForceUpdate(boolean force) {
        // true hides the group and false shows it.
        forceUpdateGroup.setVisibility(force ? GONE : VISIBLE);
    }

    public void setOnCancelClickListener(OnConfirmViewItemClickListener clickListener) {
        cancelClickListener = clickListener;
    }

    public void setUpdateLog(CharSequence charSequence) {
        updateLogView.setText(charSequence);
        // Only null hides the log view; an empty string leaves it visible.
        updateLogView.setVisibility(charSequence == null ? GONE : VISIBLE);
    }

    public void setVersionName(CharSequence charSequence) {
        versionNameView.setText(charSequence);
    }

    public void setFileSize(CharSequence charSequence) {
        fileSizeView.setText(charSequence);
    }
}
