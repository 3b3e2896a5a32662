// Stand-in for the Umeng analytics SDK's UMConfigure (com.umeng.umsdk:common): the served SDK's
// bytecode fails the JVM's verifier, so it can't start under Robolectric. Nothing is collected.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
