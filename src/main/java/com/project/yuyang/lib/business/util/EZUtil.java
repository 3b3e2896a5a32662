package com.project.yuyang.lib.business.util;

import com.videogo.openapi.EZOpenSDK;

public final class EZUtil {

    private EZUtil() {
    }

    /** 萤石 SDK 实例（App 启动时已 initLib） */
    public static EZOpenSDK getOpenSDK() {
        return EZOpenSDK.getInstance();
    }
}
