/*
 * Reads the version of the app's own package from PackageManager. getVersionName turns a null
 * versionName into an empty string.
 */
package com.project.yuyang.lib.business.util

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/** The installed app's version. */
object AppUtil {
    fun getVersionCode(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
