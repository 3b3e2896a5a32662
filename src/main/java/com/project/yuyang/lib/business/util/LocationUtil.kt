/*
 * Builds an AMap location client set up for one high-accuracy fix with a resolved address, after
 * reporting the privacy prompt as shown and the consent stored in MMKVUtils.
 */
package com.project.yuyang.lib.business.util

import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption

object LocationUtil {

    /**
     * 单次高精度定位（带地址）的客户端；隐私政策未同意或 SDK 建不起来时为 null。
     * 调用方设监听后 startLocation()。
     */
    fun getLocationClient(context: Context): AMapLocationClient? {
        // The application context keeps the client from holding the caller's Activity.
        val appContext = context.applicationContext
        // Privacy state is set on every call, before the client is constructed.
        AMapLocationClient.updatePrivacyShow(appContext, true, true)
        AMapLocationClient.updatePrivacyAgree(appContext, MMKVUtils.isAgreed())
        return try {
            AMapLocationClient(appContext).apply {
                setLocationOption(
                    AMapLocationClientOption()
                        .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                        .setOnceLocation(true)
                        .setNeedAddress(true)
                )
            }
        } catch (e: Exception) {
            null
        }
    }
}
