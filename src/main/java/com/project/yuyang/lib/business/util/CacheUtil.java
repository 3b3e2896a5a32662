/*
 * Reports and empties the app's internal and external cache folders: getTotalCacheSize walks both
 * trees recursively and formats the byte total, while clearAllCache deletes everything inside
 * them, depth first.
 */
package com.project.yuyang.lib.business.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's caches (internal and external cache folders).
 */
public class CacheUtil {

    public static String getTotalCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        // Units step at 1024: 512 stays "512B", 1536 gives "1.50KB", 3145728 gives "3.00MB";
        // Locale.US keeps the decimal point a dot.
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        }
        return String.format(Locale.US, "%.2fMB", size / 1024.0 / 1024.0);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        // getExternalCacheDir can return null, so a null or missing folder counts as zero.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied before their own delete, since a non-empty folder cannot be
                // deleted; the two cache folders themselves stay.
                deleteContents(child);
                child.delete();
            }
        }
    }
}
