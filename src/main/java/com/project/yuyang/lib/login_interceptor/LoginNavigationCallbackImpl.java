/*
 * A navigation callback that acts only on interruption, routing to "/mine/login/show" with the
 * blocked path; arrival does nothing.
 */
package com.project.yuyang.lib.login_interceptor;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 需登录页面的跳转回调：被 {@link LoginInterceptor} 拦下时打开登录页，登录后再去原页面
 */
public class LoginNavigationCallbackImpl extends NavCallback {

    @Override
    public void onArrival(Postcard postcard) {
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        // The path is read from the interrupted postcard, so it must be non-null.
        ARouter.getInstance()
                .build("/mine/login/show")
                .withString("", postcard.getPath()) // LoginActivity 以 "" 读取
                .navigation();
    }
}
