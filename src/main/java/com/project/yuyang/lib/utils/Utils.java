/*
 * Static helpers for device details, network state, string resources, the app version and finding
 * a View's Activity. Most helpers take a Context argument. getAppContext and getString instead use
 * the application context stored by init, so init must be called before either of them.
 */
package com.project.yuyang.lib.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.Locale;
import java.util.Objects;

/**
 * <pre>
 *     desc   : 通用工具类
 * </pre>
 */
public class Utils {

    /**
     * Holds the application context, never the passed Activity, because init unwraps it with
     * getApplicationContext; it stays null until init runs.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    @NonNull
    public static ConnectivityManager getConnectivityManager(@NonNull Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @NonNull
    public static Context getAppContext() {
        // Fails fast with a NullPointerException carrying this message when init has not been
        // called.
        Objects.requireNonNull(appContext, "u should init first");
        return appContext;
    }

    @NonNull
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    @Nullable
    public static String getDeviceId(@NonNull Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns null when the telephony service is not available on the device.
        return telephonyManager != null ? telephonyManager.getDeviceId() : null;
    }

    @NonNull
    public static String getLanguage2() {
        return Locale.getDefault().getLanguage();
    }

    public static Locale[] getAvailableLocales() {
        return Locale.getAvailableLocales();
    }

    @NonNull
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    @NonNull
    public static Activity getActivity(@NonNull View view) {
        Context context = view.getContext();
        // A View's context may be a wrapper, such as a themed context, around the Activity, so the
        // loop unwraps through getBaseContext until it finds an Activity or reaches a context that
        // is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("View " + view + " is not attached to an Activity");
    }

    @NonNull
    public static String getString(@StringRes int stringResId) {
        // Reads appContext directly, so init must have been called first.
        return appContext.getResources().getString(stringResId);
    }

    @NonNull
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getVersionCode(@NonNull Context context) {
        // 999 is what callers get when the package lookup throws; the stack trace is printed and
        // the exception is swallowed.
        int versionCode = 999;
        try {
            PackageInfo mPackageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = mPackageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static void init(@NonNull final Context context) {
        appContext = context.getApplicationContext();
    }

    public static boolean isNetworkConnected(@NonNull Context context) {
        @SuppressLint("MissingPermission")
        NetworkInfo activeNetworkInfo = getConnectivityManager(context).getActiveNetworkInfo();
        // Returns false both when there is no active network and when one exists but is not
        // connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
