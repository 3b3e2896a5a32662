package app.base.action;

import android.os.Bundle;
import android.os.Parcelable;

import com.project.yuyang.lib.base.action.BundleAction;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Every getter tolerates a missing bundle: object getters return null and primitive getters return
 * the caller's default.
 */
public final class BundleActionHelper {

    public static Serializable $default$getSerializable(BundleAction bundleAction, String key) {
        Bundle bundle = bundleAction.getBundle();
        // No bundle means no arguments, so null is returned instead of throwing.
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

    public static int getInt(BundleAction bundleAction, String str) {
        // Goes through the interface's two-argument form with 0, so an override of that form is
        // used.
        return bundleAction.getInt(str, 0);
    }

    public static int getInt(BundleAction bundleAction, String str, int i) {
        Bundle bundle = bundleAction.getBundle();
        // Without a bundle, the caller's default comes back unchanged.
        if (bundle == null) {
            return i;
        }
        return bundle.getInt(str, i);
    }

    public static boolean getBoolean(BundleAction bundleAction, String str) {
        // Defaults to false through the interface, so an override of the two-argument form
        // applies.
        return bundleAction.getBoolean(str, false);
    }

    public static boolean getBooleanWithDefault(BundleAction bundleAction, String str, boolean z) {
        Bundle bundle = bundleAction.getBundle();
        if (bundle == null) {
            return z;
        }
        return bundle.getBoolean(str, z);
    }

    public static float getFloat(BundleAction bundleAction, String str) {
        return bundleAction.getFloat(str, 0);
    }

    /**
     * The default arrives as an int and is widened to float, so no fractional default can be
     * passed.
     */
    public static float getFloatWithDefault(BundleAction bundleAction, String str, int f) {
        Bundle bundle = bundleAction.getBundle();
        if (bundle == null) {
            return f;
        }
        return bundle.getFloat(str, f);
    }

    public static double getDouble(BundleAction bundleAction, String str) {
        return bundleAction.getDouble(str, 0);
    }

    /**
     * The int default is widened to double; for example, 3 becomes 3.0.
     */
    public static double getDoubleWithDefault(BundleAction bundleAction, String str, int d) {
        Bundle bundle = bundleAction.getBundle();
        if (bundle == null) {
            return d;
        }
        return bundle.getDouble(str, d);
    }

    public static long getLong(BundleAction bundleAction, String str) {
        return bundleAction.getLong(str, 0);
    }

    /**
     * The int default is widened to long, so defaults beyond the int range cannot be given.
     */
    public static long getLongWithDefault(BundleAction bundleAction, String str, int j) {
        Bundle bundle = bundleAction.getBundle();
        if (bundle == null) {
            return j;
        }
        return bundle.getLong(str, j);
    }
}
