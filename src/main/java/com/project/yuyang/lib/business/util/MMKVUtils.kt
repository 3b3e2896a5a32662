/*
 * Wraps the process-wide default MMKV store in a singleton, so callers read and write app flags,
 * location text, login details and the last feed record through plain properties and paired set/is
 * functions. Every accessor calls MMKV.defaultMMKV() on each use and keeps no in-memory copy, so a
 * write is seen by the next read anywhere in the process. A key that was never written reads back
 * as a fixed default: false for flags, an empty string for text, zero for numbers and null for the
 * feed record. MMKV has to be initialized before any member here is touched.
 */
package com.project.yuyang.lib.business.util

import com.project.yuyang.lib.business.bean.FeedRocordBean
import com.project.yuyang.lib.business.constans.Constants
import com.tencent.mmkv.MMKV

object MMKVUtils {
    // 设置是否已经同意授权隐私协议
    fun setAgreed(isAgree: Boolean) {
        // The recruit-disclaimer pair below uses a different Constants key, so the two agreements
        // are stored and read independently.
        MMKV.defaultMMKV().encode(Constants.agreePrivacyKey, isAgree)
    }

    // 获取是否已经同意授权隐私协议
    fun isAgreed(): Boolean {
        // Returns false until setAgreed(true) has been stored, so a fresh install counts as not
        // agreed.
        return MMKV.defaultMMKV().decodeBool(Constants.agreePrivacyKey, false)
    }

    // 设置是否已经同意招募免责协议
    fun setPrivacyAgreed(isAgree: Boolean) {
        MMKV.defaultMMKV().encode(Constants.agreeRecruitDisclaimerKey, isAgree)
    }

    // 获取是否已经同意招募免责协议
    fun isPrivacyAgreed(): Boolean {
        return MMKV.defaultMMKV().decodeBool(Constants.agreeRecruitDisclaimerKey, false)
    }

    // 设置是否已经查看导航
    fun setShowMv(isShowMv: Boolean) {
        // The literal key "isShowMv" must match the one read in isShowMv(); renaming one without
        // the other makes the flag always read false.
        MMKV.defaultMMKV().encode("isShowMv", isShowMv)
    }

    // 是否已经查看导航 默认false 未查看
    fun isShowMv(): Boolean {
        return MMKV.defaultMMKV().decodeBool("isShowMv", false)
    }


    //登录用户Id
    var userId: String?
        get() = MMKV.defaultMMKV().decodeString(Constants.userIdKey, "")
        set(userId) {
            // The getter returns an empty string rather than null when no id was stored, so a
            // check for a logged-in user has to test for emptiness, not only for null.
            MMKV.defaultMMKV().encode(Constants.userIdKey, userId)
        }

    //钉钉地址
    var proAddress: String?
        get() = MMKV.defaultMMKV().decodeString("proAddress", "")
        set(proAddress) {
            MMKV.defaultMMKV().encode("proAddress", proAddress)
        }

    //基地名称
    var town: String?
        get() = MMKV.defaultMMKV().decodeString("town", "")
        set(town) {
            MMKV.defaultMMKV().encode("town", town)
        }

    //超时时间
    var ezExpireTimen: Long?
        get() = MMKV.defaultMMKV().decodeLong("expireTime", 0)
        set(expireTime) {
            // The value is stored under the key "expireTime" and reads as 0 when nothing was
            // saved. Assigning null throws NullPointerException through !! before anything is
            // written.
            MMKV.defaultMMKV().encode("expireTime", expireTime!!)
        }


    //电子围栏
    var area: String?
        get() = MMKV.defaultMMKV().decodeString("area", "")
        set(area) {
            MMKV.defaultMMKV().encode("area", area)
        }

    //省定位
    var province: String?
        get() = MMKV.defaultMMKV().decodeString("province", "")
        set(province) {
            MMKV.defaultMMKV().encode("province", province)
        }


    //市定位
    var city: String?
        get() = MMKV.defaultMMKV().decodeString("city", "")
        set(city) {
            MMKV.defaultMMKV().encode("city", city)
        }

    //区定位
    var village: String?
        get() = MMKV.defaultMMKV().decodeString("village", "")
        set(village) {
            MMKV.defaultMMKV().encode("village", village)
        }

    //是否定位
    var isLocation: Boolean?
        get() = MMKV.defaultMMKV().decodeBool("isLocation", false)
        set(isLocation) {
            // As in the other Boolean and numeric setters that use !!, assigning null throws
            // instead of clearing the key.
            MMKV.defaultMMKV().encode("isLocation", isLocation!!)
        }

    var isStorage: Boolean?
        get() = MMKV.defaultMMKV().decodeBool("isStorage", false)
        set(isStorage) {
            // Unlike the neighbouring setters, a null assignment here is stored as false instead
            // of throwing, so reading back after setting null gives false.
            MMKV.defaultMMKV().encode("isStorage", isStorage ?: false)
        }


    //客服电话
    var servicePhone: String?
        get() = MMKV.defaultMMKV().decodeString("servicePhone", "")
        set(servicePhone) {
            MMKV.defaultMMKV().encode("servicePhone", servicePhone)
        }


    //是否是专业工具
    var isSheepPro: Boolean?
        get() = MMKV.defaultMMKV().decodeBool("isSheepPro", false)
        set(isSheepPro) {
            MMKV.defaultMMKV().encode("isSheepPro", isSheepPro!!)
        }


    //最近饲喂记录
    var lastFeed: FeedRocordBean?
        get() = MMKV.defaultMMKV()
            .decodeParcelable("lastFeed", FeedRocordBean::class.java)
        set(lastFeed) {
            // The record is stored as a Parcelable, so the getter rebuilds a FeedRocordBean from
            // the saved bytes and returns null when the key is absent.
            MMKV.defaultMMKV().encode("lastFeed", lastFeed)
        }


    //登录用户Token
    var userToken: String?
        get() = MMKV.defaultMMKV().decodeString(Constants.userTokenKey, "")
        set(userName) {
            // The value is written under Constants.userTokenKey; the setter's parameter name has
            // no effect on what is stored.
            MMKV.defaultMMKV().encode(Constants.userTokenKey, userName)
        }

    //ezToken
    var ezToken: String?
        get() = MMKV.defaultMMKV().decodeString(Constants.tokenHeaderKey, "")
        set(ezToken) {
            MMKV.defaultMMKV().encode(Constants.tokenHeaderKey, ezToken)
        }


    //是否认证
    var approveStatus: Int?
        get() = MMKV.defaultMMKV().decodeInt("approveStatus", 0)
        set(approveStatus) {
            // Reads as 0 when never set; assigning null throws through !!.
            MMKV.defaultMMKV().encode("approveStatus", approveStatus!!)
        }

    //登录用户头像
    var userHead: String?
        get() = MMKV.defaultMMKV().decodeString(Constants.userHeadKey, "")
        set(userHead) {
            MMKV.defaultMMKV().encode(Constants.userHeadKey, userHead)
        }

    //登录用户名称
    var userName: String?
        get() = MMKV.defaultMMKV().decodeString(Constants.userNameKey, "")
        set(userName) {
            MMKV.defaultMMKV().encode(Constants.userNameKey, userName)
        }

    //登录用户手机
    var userPhone: String?
        get() = MMKV.defaultMMKV().decodeString(Constants.userPhoneKey, "")
        set(userPhone) {
            MMKV.defaultMMKV().encode(Constants.userPhoneKey, userPhone)
        }



}
