/*
 * Loads order-hall data: paged lists and details of orders to take, price records, logistics pages
 * and details, plus the confirm-taking action. Every method sends its parameters through ViseHttp.
 * On failure it hides loading, shows the error view and toasts the server message. On success it
 * hides loading, switches the base class's UI state and publishes the payload on the
 * SingleLiveEvent field tied to that call, so a screen observes only the fields for the requests
 * it makes. The paged loaders share one rule: an empty page 1 selects the empty view.
 */
package com.project.yuyang.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.project.yuyang.home.bean.AgricultureOrderHallBean;
import com.project.yuyang.home.bean.AgriculturePriceListBean;
import com.project.yuyang.home.bean.LogisticsListBean;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;
import com.project.yuyang.lib.net.http.request.GetRequest;

import java.util.ArrayList;
import java.util.HashMap;

public class AgricultureOrderHallViewModel extends BaseViewModel {
    //信息列表页码
    public int currentPage = 1;
    //信息列表回调
    public SingleLiveEvent<ArrayList<AgricultureOrderHallBean>> informationListLiveEvent = new SingleLiveEvent<>();

    /**
     * Carries one order's detail from loadInformationDetail.
     */
    public SingleLiveEvent<AgricultureOrderHallBean> informationDetailsLiveEvent = new SingleLiveEvent<>();
    /**
     * Filled by loadPriceList, except when page 1 comes back empty.
     */
    public SingleLiveEvent<ArrayList<AgriculturePriceListBean>> priceListBeanLiveEvent = new SingleLiveEvent<>();
    /**
     * Filled by loadLogisticsList under the same empty-first-page rule.
     */
    public SingleLiveEvent<ArrayList<LogisticsListBean>> logisticsListLiveEvent = new SingleLiveEvent<>();
    /**
     * Receives the server response once confirmReceiveOrder succeeds.
     */
    public SingleLiveEvent<Object> receiveOrder = new SingleLiveEvent<>();
    /**
     * Carries one logistics record from loadLogisticsDetail.
     */
    public SingleLiveEvent<LogisticsListBean> hallDetailstLiveEvent = new SingleLiveEvent<>();
    public AgricultureOrderHallViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * 农机物流详情接口
     */
    public void loadLogisticsDetail(String id, boolean isLoadNotData) {
        // The loading indicator is shown on every call here. The id travels as a query parameter
        // of a GET, whereas the other methods in this class POST a parameter map.
        showLoading();
        ((GetRequest) ViseHttp.get(NetConstants.logisticsDetailUrl)
                .addParam("id", id))
                .request(new ACallback<LogisticsListBean>() {
                    @Override
                    public void onSuccess(LogisticsListBean data) {
                        dismissLoading();
                        getUiChange().getShowContentEvent()
                                .call();
                        hallDetailstLiveEvent.postValue(data);
                    }
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        dismissLoading();
                        getUiChange().getShowErrorViewEvent().call();
                        ToastUtils.show(errMsg);
                    }

                });
    }
    /**
     * 农机物流分页列表
     */
    public void loadLogisticsList(final int pageNo, int pageSize, int module,
                                  int category1Id, int category2Id,String priceFrom,String priceTo,
                                   boolean isLoadNotData) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("isDelete", "0");
        map.put("module", module);
        // A negative category id leaves that filter out of the request. For example, category1Id
        // -1 with category2Id 5 sends only category2Id 5, while zero counts as a real id and is
        // sent.
        if (category1Id >=0)
        map.put("category1Id", category1Id);
        if (category2Id >=0)
        map.put("category2Id", category2Id);
        // The price bounds are sent as given, even when null or empty, unlike the category
        // filters.
        map.put("priceFrom", priceFrom);
        map.put("priceTo", priceTo);
        // isLoadNotData only decides whether the indicator is shown; both callbacks dismiss it.
        if (isLoadNotData) {
            showLoading();
        }
        ViseHttp.post(NetConstants.logisticsPageUrl)
                .setMap(map)
                .request(new ACallback<ArrayList<LogisticsListBean>>() {
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        dismissLoading();
                        getUiChange().getShowErrorViewEvent().call();
                        ToastUtils.show(errMsg);
                    }

                    @Override
                    public void onSuccess(ArrayList<LogisticsListBean> data) {
                        dismissLoading();
                        // An empty page 1 shows the empty view without posting. An empty later
                        // page shows content and posts the empty list to logisticsListLiveEvent.
                        if (data.isEmpty() && 1 == pageNo) {
                            getUiChange().getShowEmptyEvent().call();
                        } else {
                            getUiChange().getShowContentEvent().call();
                            logisticsListLiveEvent.postValue(data);
                        }
                    }
                });
    }
    /**
     * 接单详情接口
     */
    public void loadInformationDetail(String id, boolean isLoadNotData) {
        // Fetches one order by id. The loading indicator is shown only when isLoadNotData is true,
        // though success and failure both dismiss it.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        if (isLoadNotData) {
            showLoading();
        }
        ViseHttp.post(NetConstants.orderDetailUrl)
                .setMap(map)
                .request(new ACallback<AgricultureOrderHallBean>() {
                    @Override
                    public void onSuccess(AgricultureOrderHallBean data) {
                        dismissLoading();
                        getUiChange().getShowContentEvent()
                                .call();
                        informationDetailsLiveEvent.postValue(data);
                    }
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        dismissLoading();
                        getUiChange().getShowErrorViewEvent().call();
                        ToastUtils.show(errMsg);
                    }

                });
    }
    /**
     * 接单列表
     */
    public void loadInformationList(final int pageNo, int pageSize, boolean isLoadNotData) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("isDelete", "0");
        // Besides isDelete "0", only records with status "1" are requested.
        map.put("status", "1");
        if (isLoadNotData) {
            showLoading();
        }
        ViseHttp.post(NetConstants.appletOrderPageUrl)
                .setMap(map)
                .request(new ACallback<ArrayList<AgricultureOrderHallBean>>() {
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        dismissLoading();
                        getUiChange().getShowErrorViewEvent().call();
                        ToastUtils.show(errMsg);
                    }

                    @Override
                    public void onSuccess(ArrayList<AgricultureOrderHallBean> data) {
                        dismissLoading();
                        // Unlike the other paged loaders, the list is posted even when empty. An
                        // empty first page therefore gives observers both the empty view and an
                        // empty list on informationListLiveEvent.
                        if (data.isEmpty() && 1 == pageNo) {
                            getUiChange().getShowEmptyEvent().call();
                        } else {
                            getUiChange().getShowContentEvent().call();
                        }
                        informationListLiveEvent.postValue(data);
                    }
                });

    }
    /**
     * 价格列表
     */
    public void loadPriceList(final int pageNo, int pageSize,String contactsName, boolean isLoadNotData) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("isDelete", "0");
        // The "全部" choice is sent as an empty contactsName, and any other name is sent unchanged.
        // contactsName must not be null, because equals is called on it.
        if (contactsName.equals("全部")){
            map.put("contactsName", "");
        }else {
            map.put("contactsName", contactsName);
        }
        // The indicator is optional, but both callbacks dismiss loading.
        if (isLoadNotData) {
            showLoading();
        }
        ViseHttp.post(NetConstants.priceRecordPageUrl)
                .setMap(map)
                .request(new ACallback<ArrayList<AgriculturePriceListBean>>() {
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        dismissLoading();
                        getUiChange().getShowErrorViewEvent().call();
                        ToastUtils.show(errMsg);
                    }

                    @Override
                    public void onSuccess(ArrayList<AgriculturePriceListBean> data) {
                        dismissLoading();
                        // Same rule as the logistics list: an empty page 1 shows the empty view
                        // and skips posting, and an empty later page posts the empty list.
                        if (data.isEmpty() && 1 == pageNo) {
                            getUiChange().getShowEmptyEvent().call();
                        } else {
                            getUiChange().getShowContentEvent().call();
                            priceListBeanLiveEvent.postValue(data);
                        }
                    }
                });
    }
    /**
     * 确认接单接口
     */
    public void confirmReceiveOrder(String id, boolean isLoadNotData) {
        // Confirms taking the order with the given id. The server's response, whatever its
        // content, reaches observers through receiveOrder only on success.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        if (isLoadNotData) {
            showLoading();
        }
        ViseHttp.post(NetConstants.orderTakingUrl)
                .setMap(map)
                .request(new ACallback<Object>() {
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // A failed confirmation switches the whole screen to the error view, not
                        // just a toast.
                        dismissLoading();
                        getUiChange().getShowErrorViewEvent().call();
                        ToastUtils.show(errMsg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        dismissLoading();
                        getUiChange().getShowContentEvent().call();
                        receiveOrder.postValue(data);
                    }
                });
    }

}
