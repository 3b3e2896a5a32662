/*
 * Converts dp to pixels with the given context's density, either as an exact float or as an int
 * rounded by adding 0.5, e.g. 3.3 px to 3.
 */
package com.project.yuyang.lib.utils;

import android.content.Context;

/**
 * dp 转像素（按所给 Context 的屏幕密度）
 */
public final class UIUtil {

    private UIUtil() {
    }

    public static float dp2px(Context context, double dp) {
        return (float) (dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dip2px(Context context, double dp) {
        return (int) (dp2px(context, dp) + 0.5f);
    }
}
