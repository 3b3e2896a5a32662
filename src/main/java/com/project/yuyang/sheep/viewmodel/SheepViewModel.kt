/*
 * Backs a sheep screen by fetching four kinds of data over ViseHttp: the shed-and-sheep summary,
 * the shed list, recent sale orders and broker details. Each result is posted to its own
 * SingleLiveEvent for observers. On failure a toast shows the error and nothing is posted. Cancel,
 * confirm and delete actions are forwarded to a lazily created SheepOrderViewModel. After
 * registerRxBus adds the bus subscription, every SheepBusEvent reloads the summary, sheds and
 * orders, until removeRxBus takes the subscription away again.
 */
package com.project.yuyang.sheep.viewmodel

import android.app.Application
import com.hjq.toast.ToastUtils
import com.project.yuyang.lib.base.BaseViewModel
import com.project.yuyang.lib.bus.RxBus
import com.project.yuyang.lib.bus.RxSubscriptions
import com.project.yuyang.lib.bus.event.SingleLiveEvent
import com.project.yuyang.lib.business.bean.BuyerInfoBean
import com.project.yuyang.lib.business.bean.ShedInfoBean
import com.project.yuyang.lib.business.bean.SheepAllBean
import com.project.yuyang.lib.business.bean.SheepBusEvent
import com.project.yuyang.lib.business.bean.SheepOrderBean
import com.project.yuyang.lib.business.constans.NetConstants
import com.project.yuyang.lib.net.http.ViseHttp
import com.project.yuyang.lib.net.http.callback.ACallback
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class SheepViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Built on first use by one of the order-action forwarders, so a screen that never cancels,
     * confirms or deletes an order never constructs it.
     */
    private val orderViewModel: SheepOrderViewModel by lazy {
        SheepOrderViewModel(application)
    }

    val sheepAllLiveData = SingleLiveEvent<SheepAllBean>()
    var shedAllLiveEvent = SingleLiveEvent<List<ShedInfoBean>>()
    var orderLiveEvent = SingleLiveEvent<List<SheepOrderBean>>()
    var buyerInfoLiveEvent = SingleLiveEvent<BuyerInfoBean>()

    // Reloads sheep, shed and order data whenever a SheepBusEvent is posted.
    private val busSubscription: Disposable by lazy {
        // The subscribe call runs only when registerRxBus first reads this lazy value. The three
        // reloads are sent together, and their responses may arrive in any order.
        RxBus.getDefault().toObservable(SheepBusEvent::class.java).subscribe(Consumer<SheepBusEvent> {
            loadSheepAll()
            loadShedAll()
            loadRecentOrders()
        })
    }

    fun loadRecentOrders() {
        val map = HashMap<String, Any>()
        // Asks for page one with five entries per page. onSuccess also keeps only the last five
        // entries of whatever list comes back, so observers get at most five orders.
        map["pageNo"] = 1
        map["pageSize"] = 5

        ViseHttp.newRequest(NetConstants.sheepSaleOrderPageUrl)
            .setMap(map)
            .request(object : ACallback<List<SheepOrderBean>>() {
                override fun onFail(errCode: Int, errMsg: String) {
                    ToastUtils.show(errMsg)
                }

                override fun onSuccess(dataList: List<SheepOrderBean>) {
                    orderLiveEvent.postValue(dataList.takeLast(5))
                }

            })
    }

    fun loadSheepAll() {
        val map = HashMap<String, Any>()
        ViseHttp.newRequest(NetConstants.houseAndSheepUrl)
            .setMap(map)
            .request(object : ACallback<SheepAllBean>() {

                override fun onFail(errCode: Int, errMsg: String) {
                    ToastUtils.show(errMsg)
                }

                // data is nullable here, so a null body is posted as it is, and observers of
                // sheepAllLiveData must handle null.
                override fun onSuccess(data: SheepAllBean?) {
                    sheepAllLiveData.postValue(data)
                }
            })
    }

    override fun registerRxBus() {
        super.registerRxBus()
        // Reading busSubscription here triggers the lazy subscribe, so bus events are received
        // only after this call.
        RxSubscriptions.add(busSubscription)
    }

    override fun removeRxBus() {
        super.removeRxBus()
        // The lazy value is created only once, so this removes the same Disposable instance that
        // registerRxBus added.
        RxSubscriptions.remove(busSubscription)
    }

    fun requestOrderCancel(id: String, listener: ((Boolean) -> Unit)? = null) {
        orderViewModel.requestOrderCancel(id, listener)
    }

    fun requestOrderConfirm( id: String, listener: ((Boolean) -> Unit)? = null) {
        orderViewModel.requestOrderConfirm(id, listener)
    }

    fun requestOrderConnect(id: String) {
        // The loading indicator is dismissed on both the success path and the failure path.
        showLoading()
        val map = HashMap<String, Any>()
        // id must be numeric, because toLong throws on anything else, such as "12a", and that
        // happens before the request is built.
        map["id"] = id.toLong()
        ViseHttp.newRequest(NetConstants.brokerDetailUrl)
            .setMap(map)
            .addParam("id", id)
            .request(object : ACallback<BuyerInfoBean>() {
                override fun onFail(errCode: Int, errMsg: String) {
                    dismissLoading()
                    ToastUtils.show(errMsg)
                }

                override fun onSuccess(data: BuyerInfoBean) {
                    buyerInfoLiveEvent.postValue(data)
                    dismissLoading()
                }
            })
    }

    fun requestOrderDel( id: String, listener: ((Boolean) -> Unit)? = null) {
        orderViewModel.requestOrderDel(id, listener)
    }

    fun loadShedAll() {
        val map = HashMap<String, Any>()
        ViseHttp.newRequest(NetConstants.houseListUrl)
            .setMap(map)
            .request(object : ACallback<List<ShedInfoBean>>() {
                override fun onFail(errCode: Int, errMsg: String) {
                    ToastUtils.show(errMsg)
                }

                override fun onSuccess(dataList: List<ShedInfoBean>) {
                    shedAllLiveEvent.postValue(dataList)
                }
            })
    }

    fun loadData() {}
}
