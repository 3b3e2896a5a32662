/*
 * Sets one click listener on each view passed, so a single handler serves them all.
 */
package com.project.yuyang.lib.utils;

import android.view.View;

public final class ViewClickUtils {

    private ViewClickUtils() {
    }

    /** 给多个控件设同一个点击监听 */
    public static void viewClick(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }
}
