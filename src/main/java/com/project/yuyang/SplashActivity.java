/*
 * Shows the splash screen and decides where the app goes next. initView loads the splash image,
 * then takes one of two paths. If the privacy terms were already accepted, it waits three seconds;
 * otherwise it shows a privacy popup that back press and outside touches cannot dismiss. Both
 * paths end in navigateToMainIfLoggedIn followed by finish, except a declined popup, which only
 * finishes. The Handler is kept in a field so that onDestroy can drop the pending delayed
 * callback.
 */
package com.project.yuyang;

import android.os.Bundle;
import android.os.Handler;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.project.yuyang.databinding.ActivitySplashBinding;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.lib.business.util.UserUtil;
import com.project.yuyang.lib.utils.ImageUtilKt;
import com.project.yuyang.view.PrivacyPopup;

import kotlin.Unit;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, BaseViewModel> {

    private Handler handler;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public boolean initStatusBar() {
        // Makes the system bars transparent so the splash image shows beneath them.
        ImmersionBar.with(this)
                .transparentBar()
                .init();
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        ImageUtilKt.loadImg(binding.splash, "https://assets.example/app/splash_bg.png");
        // Bound to the calling thread's looper; onDestroy clears the messages of this same
        // instance.
        handler = new Handler();
        if (MMKVUtils.INSTANCE.isAgreed()) {
            // 3000 ms delay before navigating. If the activity is destroyed first, onDestroy
            // removes this callback, so no navigation follows.
            handler.postDelayed(this::proceedAndFinish, 3000);
        } else {
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(createPrivacyPopup())
                    .show();
        }
    }

    private PrivacyPopup createPrivacyPopup() {
        PrivacyPopup popup = new PrivacyPopup(this);
        // The listener receives the user's choice and passes it to onPrivacyPopupResult.
        popup.setOnBtnClickListener(this::onPrivacyPopupResult);
        return popup;
    }

    // Called with the user's choice in the privacy popup; the splash closes either way.
    private Unit onPrivacyPopupResult(Boolean agreed) {
        if (agreed) {
            // Storing the agreement makes later launches take the delayed path instead of showing
            // the popup again.
            MMKVUtils.INSTANCE.setAgreed(true);
            navigateToMainIfLoggedIn();
        }
        finish();
        return null;
    }

    private void proceedAndFinish() {
        navigateToMainIfLoggedIn();
        finish();
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // A null token removes every callback and message queued on this handler, including a
            // pending proceedAndFinish.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Opens the main screen when logged in, else the login screen; both callers then finish the
     * splash.
     */
    private void navigateToMainIfLoggedIn() {
        if (UserUtil.isLoggedIn()) {
            startActivity(MainActivity.class);
        } else {
            // The login screen is opened by its ARouter path string, not by a class reference.
            ARouter.getInstance().build("/mine/login/show").navigation(this);
        }
    }
}
