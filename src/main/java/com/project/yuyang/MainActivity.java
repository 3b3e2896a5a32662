/*
 * Builds the tab bar at runtime, one radio button per tab fragment, and keeps each fragment on its
 * button's tag so the check-change listener can switch straight to it. showTab hides the previous
 * fragment and shows or adds the new one in one transaction, with currentTab as the only state
 * carried between switches. initData starts the view model's start-up requests, and
 * initViewObservable turns two of its events into an upgrade popup and stored approval flags.
 */
package com.project.yuyang;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.project.yuyang.databinding.ActivityMainBinding;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.business.util.AppUtil;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.view.UpgradePopupView;
import com.project.yuyang.view.listener.OnConfirmViewItemClickListener;
import com.project.yuyang.viewmodel.AppVersion;
import com.project.yuyang.viewmodel.MainViewModel;

/**
 * The main screen: a bottom tab bar over the tab fragments, switched with show/hide transactions
 * so each tab keeps its state. At start it runs MainViewModel's start-up jobs and offers a newer
 * app version.
 */
@Route(path = "/main/show")
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {
    /** Baidu weather district id of 榆阳区, where the app's users farm. */
    private static final String WEATHER_DISTRICT_ID = "610802";

    /**
     * The fragment now on screen; null until the first tab is checked, so showTab skips the hide
     * step on its first call.
     */
    private Fragment currentTab;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        super.initView();
        // The listener is set before any tab exists, so checking the first button at the end of
        // initView already runs showTab and puts the first fragment on screen.
        binding.rgMainTab.setOnCheckedChangeListener((group, checkedId) ->
                showTab((Fragment) group.findViewById(checkedId).getTag()));
        // A tab joins when its module's fragment is in the build.
        addTab("首页", new com.project.yuyang.home.ui.HomeFragment());
        addTab("土地", new com.project.yuyang.land.ui.LandFragment());
        addTab("羊场", new com.project.yuyang.sheep.ui.SheepFragment());
        addTab("我的", new com.project.yuyang.mine.ui.MineFragment());
        // With no tabs added nothing is checked and the content frame stays empty.
        if (binding.rgMainTab.getChildCount() > 0) {
            ((RadioButton) binding.rgMainTab.getChildAt(0)).setChecked(true);
        }
    }

    /**
     * Each button gets a fresh view id because RadioGroup tracks its checked child by id. Width 0
     * with weight 1 splits the bar evenly, so four tabs each take a quarter of its width.
     */
    private void addTab(String title, Fragment fragment) {
        RadioButton button = new RadioButton(this);
        button.setId(RadioButton.generateViewId());
        button.setTag(fragment);
        button.setText(title);
        button.setGravity(Gravity.CENTER);
        // A null button drawable drops the radio circle, leaving only the text, whose color comes
        // from a color state list.
        button.setButtonDrawable(null);
        button.setTextColor(ContextCompat.getColorStateList(this, R.color.main_tab_text));
        binding.rgMainTab.addView(button, new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * Hides the current fragment, then shows the target if it was added before or adds it into
     * fl_main_content otherwise. This class only hides fragments and never removes them, so each
     * keeps its views. commit schedules the transaction rather than running it at once, and
     * currentTab moves to the target straight after.
     */
    private void showTab(Fragment tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab != null) {
            transaction.hide(currentTab);
        }
        if (tab.isAdded()) {
            transaction.show(tab);
        } else {
            transaction.add(R.id.fl_main_content, tab);
        }
        transaction.commit();
        currentTab = tab;
    }

    @Override
    public void initData() {
        super.initData();
        // Each call starts one view model job; this screen observes only upgradeLiveEvent and
        // proApplyLiveEvent.
        viewModel.checkAppVersion();
        viewModel.loadCacheDictConfig();
        viewModel.refreshEzToken();
        viewModel.fetchUserInfo();
        // The answer goes out on RxBus, which keeps nothing: ask once the window shows, when the
        // Home tab's view model listens.
        binding.getRoot().post(() -> viewModel.fetchWeather(WEATHER_DISTRICT_ID));
        viewModel.fetchProApply();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // showUpgradePopup itself decides whether the offered version is newer, so every event can
        // be passed on.
        viewModel.upgradeLiveEvent.observe(this, this::showUpgradePopup);
        // approveStatus: 1 under review, 2 approved (a professional farmer)
        viewModel.proApplyLiveEvent.observe(this, apply -> {
            if (apply != null) {
                MMKVUtils.INSTANCE.setApproveStatus(apply.getApproveStatus());
                // Only status 2 marks the user as a sheep professional; any other status, 1
                // included, stores false.
                MMKVUtils.INSTANCE.setSheepPro(apply.getApproveStatus() == 2);
            }
        });
    }

    /**
     * Returns without a popup when no version arrived or the offered version code is not above the
     * installed one. For example, an offered "12" over an installed 11 shows the popup, while "11"
     * does not. The version string must hold a plain integer, since Long.parseLong throws on
     * anything else.
     */
    private void showUpgradePopup(AppVersion appVersion) {
        if (appVersion == null || Long.parseLong(appVersion.getVersion()) <= AppUtil.INSTANCE.getVersionCode(this)) {
            return;
        }
        UpgradePopupView upgradePopupView = new UpgradePopupView(this);
        // Neither back press nor an outside touch closes the popup, so the user has to answer it.
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(upgradePopupView)
                .show();
        upgradePopupView.setVersionName("新版本V" + appVersion.getUserVersion() + "发布了");
        upgradePopupView.setDownloadUrl(appVersion.getPackageDownloadLink());
        upgradePopupView.setFileSize("包大小" + appVersion.getPackageSize() + "M");
        // updateStatus 1 marks a forced update; any other value leaves it optional.
        upgradePopupView.setForceUpdate(appVersion.getUpdateStatus() == 1);
        // The remark uses "##" as a line break, so "a##b" shows as two lines.
        upgradePopupView.setUpdateLog(appVersion.getRemark().replace("##", "\n"));
        upgradePopupView.setOnCancelClickListener(new OnConfirmViewItemClickListener() {
            @Override
            public void onCancelClick(android.view.View view) {
                // The download waits for the storage permission request and starts from its
                // callback.
                XXPermissions.with(MainActivity.this)
                        .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .request((permissions, all) -> upgradePopupView.startDownload(MainActivity.this));
            }
        });
    }
}
