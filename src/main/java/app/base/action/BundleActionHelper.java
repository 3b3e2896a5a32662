/*
 * Reads typed values from the Bundle that a BundleAction exposes, so callers need no null checks
 * of their own. Every reader first calls getBundle(). When that is null, object getters return
 * null and primitive getters return their default. The one-key primitive forms pass 0 or false to
 * the BundleAction's own two-argument method, so that method decides the final result.
 */
package app.base.action;

import android.os.Bundle;
import android.os.Parcelable;

import com.project.yuyang.lib.base.action.BundleAction;

import java.io.Serializable;
import java.util.ArrayList;

public final class BundleActionHelper {

    /**
     * Returns null both when there is no bundle and when the key is absent, so the caller cannot
     * tell the two cases apart.
     */
    public static Serializable $default$getSerializable(BundleAction bundleAction, String key) {
        Bundle bundle = bundleAction.getBundle();
        if (bundle == null) {
            return null;
        }
        return bundle.getSerializable(key);
    }

    public static Parcelable $default$getParcelable(BundleAction bundleAction, String key) {
        Bundle bundle = bundleAction.getBundle();
        if (bundle == null) {
            return null;
        }
        return bundle.getParcelable(key);
    }

    public static ArrayList $default$getStringArrayList(BundleAction bundleAction, String key) {
        Bundle bundle = bundleAction.getBundle();
        if (bundle == null) {
            return null;
        }
        return bundle.getStringArrayList(key);
    }

    public static ArrayList $default$getIntegerArrayList(BundleAction bundleAction, String key) {
        Bundle bundle = bundleAction.getBundle();
        if (bundle == null) {
            return null;
        }
        return bundle.getIntegerArrayList(key);
    }

    public static String getString(BundleAction bundleAction, String key) {
        Bundle bundle = bundleAction.getBundle();
        if (bundle == null) {
            return null;
        }
        return bundle.getString(key);
    }

    /**
     * Goes through the interface's getInt(key, 0) rather than reading the bundle here, so a
     * missing key gives whatever that method returns for a default of 0; the overload below
     * returns 0.
     */
    public static int getInt(BundleAction bundleAction, String key) {
        return bundleAction.getInt(key, 0);
    }

    public static int getInt(BundleAction bundleAction, String key, int defaultValue) {
        Bundle bundle = bundleAction.getBundle();
        if (bundle == null) {
            return defaultValue;
        }
        return bundle.getInt(key, defaultValue);
    }

    public static boolean getBoolean(BundleAction bundleAction, String key) {
        return bundleAction.getBoolean(key, false);
    }

    public static boolean getBooleanWithDefault(BundleAction bundleAction, String key, boolean defaultValue) {
        Bundle bundle = bundleAction.getBundle();
        if (bundle == null) {
            return defaultValue;
        }
        return bundle.getBoolean(key, defaultValue);
    }

    public static float getFloat(BundleAction bundleAction, String key) {
        return bundleAction.getFloat(key, 0);
    }

    /**
     * The int default is widened to float on both paths: a missing key or bundle with defaultValue
     * 3 returns 3.0f.
     */
    public static float getFloatWithDefault(BundleAction bundleAction, String key, int defaultValue) {
        Bundle bundle = bundleAction.getBundle();
        if (bundle == null) {
            return defaultValue;
        }
        return bundle.getFloat(key, defaultValue);
    }

    public static double getDouble(BundleAction bundleAction, String key) {
        return bundleAction.getDouble(key, 0);
    }

    /**
     * The int default is widened to double, so a missing value with defaultValue 2 returns 2.0.
     */
    public static double getDoubleWithDefault(BundleAction bundleAction, String key, int defaultValue) {
        Bundle bundle = bundleAction.getBundle();
        if (bundle == null) {
            return defaultValue;
        }
        return bundle.getDouble(key, defaultValue);
    }

    public static long getLong(BundleAction bundleAction, String key) {
        return bundleAction.getLong(key, 0);
    }

    /**
     * The int default is widened to long, so a missing value with defaultValue 7 returns 7L.
     */
    public static long getLongWithDefault(BundleAction bundleAction, String key, int defaultValue) {
        Bundle bundle = bundleAction.getBundle();
        if (bundle == null) {
            return defaultValue;
        }
        return bundle.getLong(key, defaultValue);
    }
}
