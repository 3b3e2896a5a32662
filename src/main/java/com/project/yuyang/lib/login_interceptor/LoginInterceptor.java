/*
 * An ARouter interceptor that blocks navigation to a fixed set of paths while UserUtil reports no
 * signed-in user, and lets all other routes through. A blocked route ends in onInterrupt on that
 * call's navigation callback.
 */
package com.project.yuyang.lib.login_interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.project.yuyang.lib.business.util.UserUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 登录拦截：未登录时拦下需登录的页面，交给 {@link LoginNavigationCallbackImpl#onInterrupt}
 */
@Interceptor(priority = 1, name = "login")
public class LoginInterceptor implements IInterceptor {

    /** 以 LoginNavigationCallbackImpl 跳转的页面 */
    static final Set<String> LOGIN_PATHS = new HashSet<>(Arrays.asList(
            "/home/financial_insurance",
            "/home/volliage_stage",
            "/home/village_recruit",
            "/home/agriculture_shop",
            "/home/agricultural_service",
            "/home/residency_apply",
            "/land/machine_appoint/show",
            "/land/appoint_list/show",
            "/mine/warehouse_order"));

    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Blocking needs both conditions: a listed path passes once a non-empty token is stored,
        // and unlisted paths pass regardless.
        if (LOGIN_PATHS.contains(postcard.getPath()) && !UserUtil.isLoggedIn()) {
            // No exception is passed; the interrupt itself is the signal.
            callback.onInterrupt(null);
        } else {
            callback.onContinue(postcard);
        }
    }
}
