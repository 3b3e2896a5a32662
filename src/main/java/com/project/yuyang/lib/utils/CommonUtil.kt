/*
 * Reports whether a package is installed by asking PackageManager for it and treating
 * NameNotFoundException as not installed.
 */
package com.project.yuyang.lib.utils

import android.content.Context
import android.content.pm.PackageManager

object CommonUtil {

    /** 是否装有某个应用 */
    fun isPkgInstalled(context: Context, pkgName: String): Boolean = try {
        context.packageManager.getPackageInfo(pkgName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
