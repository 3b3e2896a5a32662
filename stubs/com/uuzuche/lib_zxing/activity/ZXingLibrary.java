// Stand-in for lib_zxing (cn.yipianfengye.android:zxing-library, not served): library set-up; there is no camera here, so nothing to measure.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public final class ZXingLibrary {

    private ZXingLibrary() {
    }

    public static void initDisplayOpinion(Context context) {
    }
}
