/*
 * Reads and sets the app's day/night mode. isNightMode inspects the current resource
 * configuration, and applyTheme maps one of the three theme names to an AppCompatDelegate default
 * night mode.
 */
package com.project.yuyang.lib.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * 主题切换辅助工具类
 */
public class ThemeHelper {

    public static final String THEME_LIGHT = "light";
    public static final String THEME_DARK = "dark";
    public static final String THEME_DEFAULT = "default";

    /**
     * 判断当前是否为夜间模式
     */
    public static boolean isNightMode(@NonNull Context context) {
        int uiMode = context.getResources().getConfiguration().uiMode;
        // The mask keeps only the night bits of uiMode, so other bits such as the device type do
        // not affect the result; only an exact match with 0x20 returns true.
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == 0x20;
    }

    /**
     * 应用主题模式
     */
    public static void applyTheme(@NonNull String theme) {
        // Switching on a null String throws NullPointerException, and any unrecognised name falls
        // through to the same branch as THEME_DEFAULT.
        switch (theme) {
            case THEME_LIGHT:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case THEME_DARK:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case THEME_DEFAULT:
            default:
                // On Android 10 (Q) and later the app follows the system setting; on older
                // versions night mode follows battery saver.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
                }
                break;
        }
    }
}
