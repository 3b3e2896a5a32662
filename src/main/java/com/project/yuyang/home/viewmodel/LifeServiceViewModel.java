/*
 * Queries one page of life-service stores and reports it as a page state and, on success, as the
 * list in lifeServiceListLiveEvent. The category argument is sent as the township, and status as
 * the service type.
 */
package com.project.yuyang.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.project.yuyang.home.bean.LifeServiceBean;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stores of the life services, paged: by store name, area (the township shown, "全部" for all)
 * and service type (the SHFW dictionary code, "" for all).
 */
public class LifeServiceViewModel extends BaseViewModel {

    public int currentPage = 1;
    public SingleLiveEvent<ArrayList<LifeServiceBean>> lifeServiceListLiveEvent = new SingleLiveEvent<>();

    public LifeServiceViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 生活服务 列表
     */
    public void loadLifeServiceList(int pageNo, int pageSize, String keyword, String category, String status, boolean isLoading) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("storeName", keyword);
        // "全部" becomes an empty township, so category "全部" asks for every area; any other value is
        // sent as given.
        map.put("township", "全部".equals(category) ? "" : category);
        // Always sent, even when empty, so the server gets "" rather than a missing key.
        map.put("serviceType", status);
        map.put("isDelete", "0");
        if (isLoading) {
            // With isLoading false no dialog appears, yet dismissLoading still runs on each
            // outcome.
            showLoading();
        }
        ViseHttp.i(NetConstants.LIFE_SERVICE_LIST).setMap(map).request(new ACallback<ArrayList<LifeServiceBean>>() {
            @Override
            public void onSuccess(ArrayList<LifeServiceBean> bean) {
                dismissLoading();
                // The empty state shows only for an empty first page; an empty later page keeps
                // the content and is posted as it is.
                if (bean.isEmpty() && 1 == pageNo) {
                    getPageState().getShowEmptyEvent().call();
                } else {
                    getPageState().getShowContentEvent().call();
                }
                lifeServiceListLiveEvent.postValue(bean);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                // A failure on any page shows the error view and toasts the message.
                getPageState().getShowErrorViewEvent().call();
                ToastUtils.show(errMsg);
            }
        });
    }
}
