/*
 * Converts dp to whole pixels with the system display density, rounding by adding 0.5 before
 * truncation; at density 2.75, 10 dp gives 28 px.
 */
package com.project.yuyang.lib.utils;

import android.content.res.Resources;

/**
 * dp 转像素（按屏幕密度）
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int dpToPx(int dp) {
        return dp2px((float) dp);
    }
}
