/*
 * Sends sale-order changes to the server. Cancel and confirm both post to the update URL with the
 * order id and the new orderStatus; delete posts the id to the delete URL. request reports the
 * outcome to an optional listener: true on success, or false after toasting the server message, so
 * the caller can reload its list.
 */
package com.project.yuyang.sheep.viewmodel

import android.app.Application
import com.hjq.toast.ToastUtils
import com.project.yuyang.lib.base.BaseViewModel
import com.project.yuyang.lib.business.constans.NetConstants
import com.project.yuyang.lib.net.http.ViseHttp
import com.project.yuyang.lib.net.http.callback.ACallback

/**
 * A sale order's state changes: cancel (orderStatus 4), confirm the broker's deal (3), delete. The
 * listener hears whether the server took it; a failure is also toasted.
 */
class SheepOrderViewModel(application: Application) : BaseViewModel(application) {

    fun requestOrderCancel(id: String, listener: ((Boolean) -> Unit)?) {
        // Cancel sets status 4 directly; for example, a new order (1) becomes cancelled (4).
        request(NetConstants.sheepSaleOrderUpdateUrl, hashMapOf("id" to id, "orderStatus" to STATUS_CANCELLED), listener)
    }

    fun requestOrderConfirm(id: String, listener: ((Boolean) -> Unit)?) {
        // Confirm moves a taken order (2) to done (3); SheepFragment offers it only in state 2.
        request(NetConstants.sheepSaleOrderUpdateUrl, hashMapOf("id" to id, "orderStatus" to STATUS_DONE), listener)
    }

    fun requestOrderDel(id: String, listener: ((Boolean) -> Unit)?) {
        request(NetConstants.sheepSaleOrderDeleteUrl, hashMapOf("id" to id), listener)
    }

    /**
     * The listener may be null; the request is still sent, and its outcome is then only seen as a
     * toast on failure.
     */
    private fun request(url: String, map: HashMap<String, Any>, listener: ((Boolean) -> Unit)?) {
        ViseHttp.newRequest(url)
            .setMap(map)
            .request(object : ACallback<Any>() {
                override fun onFail(errCode: Int, errMsg: String) {
                    ToastUtils.show(errMsg)
                    listener?.invoke(false)
                }

                override fun onSuccess(data: Any?) {
                    listener?.invoke(true)
                }
            })
    }

    companion object {
        /** orderStatus: 1 待接单, 2 已接单 (a broker took it), 3 已完成, 4 已取消 */
        const val STATUS_NEW = 1
        const val STATUS_TAKEN = 2
        const val STATUS_DONE = 3
        const val STATUS_CANCELLED = 4
    }
}
