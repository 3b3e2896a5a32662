/*
 * Fetches the signed-in user's profile and a town's village list from the server and hands each
 * result to observers through one-shot live events. Every profile edit, the avatar upload
 * included, ends in the private update. It adds the stored user id, shows the loading indicator
 * and posts the fields. Only on success does it run a caller step that mirrors the change into
 * local storage or reloads the profile. A failed request only shows the server's message as a
 * toast, so observers receive no event on error.
 */
package com.project.yuyang.mine.viewmodel

import android.app.Application
import com.hjq.toast.ToastUtils
import com.project.yuyang.lib.base.BaseViewModel
import com.project.yuyang.lib.bus.event.SingleLiveEvent
import com.project.yuyang.lib.business.bean.TownBean
import com.project.yuyang.lib.business.bean.UploadBean
import com.project.yuyang.lib.business.bean.UserInfoBean
import com.project.yuyang.lib.business.constans.NetConstants
import com.project.yuyang.lib.business.util.MMKVUtils
import com.project.yuyang.lib.business.util.UserUtil
import com.project.yuyang.lib.net.http.ViseHttp
import com.project.yuyang.lib.net.http.callback.ACallback
import java.io.File

/**
 * 个人信息: loads the signed-in user, the villages of a town, and saves each changed field on the
 * user record (by the stored user id).
 */
class UserInfoViewModel(application: Application) : BaseViewModel(application) {
    val userInfoBeanLiveEvent = SingleLiveEvent<UserInfoBean>()
    val headLiveData = SingleLiveEvent<String>()
    val townLiveData = SingleLiveEvent<List<TownBean>>()

    /**
     * Shows no loading indicator, unlike update; modifyCity calls it again after a region change
     * so observers receive the refreshed profile.
     */
    fun loadUserInfo() {
        ViseHttp.newRequest(NetConstants.QUERY_USER_INFO).request(object : ACallback<UserInfoBean>() {
            override fun onSuccess(data: UserInfoBean) {
                userInfoBeanLiveEvent.postValue(data)
            }

            override fun onFail(errCode: Int, errMsg: String) {
                ToastUtils.show(errMsg)
            }
        })
    }

    fun getTownInfo(townName: String?) {
        // A null townName is handed to addParam as is, and isDelete is always the string 0;
        // whatever list comes back, an empty one included, is posted unchanged.
        ViseHttp.newRequest("/user-web/user/townInfo/queryForList").addParam("town", townName).addParam("isDelete", "0")
            .request(object : ACallback<List<TownBean>>() {
                override fun onSuccess(data: List<TownBean>) {
                    townLiveData.postValue(data)
                }

                override fun onFail(errCode: Int, errMsg: String) {
                    ToastUtils.show(errMsg)
                }
            })
    }

    fun uploadHead(file: File) {
        // On the success path the indicator is not dismissed here; update shows it again, and its
        // callbacks dismiss it once the profile save ends.
        showLoading()
        ViseHttp.k("/auth-web/uploadFileOSS").r("file", file).request(object : ACallback<UploadBean>() {
            override fun onSuccess(data: UploadBean) {
                // The returned url is saved as filePath on the user record; the local head path
                // and headLiveData change only after that save succeeds.
                update(mapOf("filePath" to data.url)) {
                    UserUtil.setHeadPath(data.url)
                    headLiveData.postValue(data.url)
                }
            }

            override fun onFail(errCode: Int, errMsg: String) {
                dismissLoading()
                ToastUtils.show(errMsg)
            }
        })
    }

    /** sex: 1 男, 2 女 (0 leaves it); a non-empty mobile replaces the phone number. */
    fun updateInfo(sex: Int, mobile: String = "", onSuccess: () -> Unit = {}) {
        val map = HashMap<String, Any?>()
        // Example: updateInfo(2) sends only sex=2 plus the id, while updateInfo(0) sends just the
        // id.
        if (sex > 0) map["sex"] = sex
        if (mobile.isNotEmpty()) map["mobile"] = mobile
        update(map) {
            if (mobile.isNotEmpty()) MMKVUtils.userPhone = mobile
            onSuccess()
        }
    }

    fun modifyUserInfo(realName: String, onSuccess: () -> Unit) {
        update(mapOf("userChineseName" to realName)) {
            MMKVUtils.userName = realName
            onSuccess()
        }
    }

    fun modifyCity(province: String?, city: String?, area: String?, town: String?) {
        // Null parts are sent as null values; after success the town is kept locally and the whole
        // profile is reloaded rather than patched in memory.
        update(mapOf("province" to province, "city" to city, "area" to area, "town" to town)) {
            MMKVUtils.town = town
            loadUserInfo()
        }
    }

    fun modifyAddress(address: String, onSuccess: () -> Unit) {
        update(mapOf("address" to address), onSuccess)
    }

    fun modifyVillage(village: String?, onSuccess: () -> Unit) {
        update(mapOf("village" to village)) {
            MMKVUtils.village = village
            onSuccess()
        }
    }

    private fun update(fields: Map<String, Any?>, onSuccess: () -> Unit) {
        // Copies into a mutable map because callers pass read-only mapOf results; id is set last,
        // so it overrides any id in fields. For example, modifyAddress("x") sends address=x and
        // id=the stored user id.
        val map = HashMap<String, Any?>(fields)
        map["id"] = MMKVUtils.userId
        showLoading()
        ViseHttp.newRequest("/user-web/user/update").setMap(map).request(object : ACallback<Any>() {
            override fun onSuccess(data: Any) {
                // The indicator is dismissed before the caller's step runs, so the step starts
                // with the indicator already gone.
                dismissLoading()
                onSuccess()
            }

            override fun onFail(errCode: Int, errMsg: String) {
                dismissLoading()
                ToastUtils.show(errMsg)
            }
        })
    }
}
