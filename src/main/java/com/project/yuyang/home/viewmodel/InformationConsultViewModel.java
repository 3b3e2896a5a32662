/*
 * Sends one list query, built from the page and filter arguments, to the consult-list endpoint.
 * The answer is reported twice: as a page state (empty, content or error) and, on success, as the
 * list posted to informationListLiveEvent. currentPage is only held here for the screen.
 */
package com.project.yuyang.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.project.yuyang.home.bean.InformationConsultBean;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Consultants, paged, filtered by township (empty for all), name and (unless it is -1) by status.
 */
public class InformationConsultViewModel extends BaseViewModel {

    public int currentPage = 1;
    public SingleLiveEvent<ArrayList<InformationConsultBean>> informationListLiveEvent = new SingleLiveEvent<>();

    public InformationConsultViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 信息咨询 列表
     */
    public void loadInformationList(int pageNo, int pageSize, String township, String keyword, int status, boolean isLoading) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("township", township);
        map.put("name", keyword);
        // A status of -1 leaves the key out, so records of every status are asked for.
        if (status != -1) {
            map.put("status", status);
        }
        map.put("isDelete", "0");
        if (isLoading) {
            // Shown only when isLoading is true, but dismissLoading runs on both outcomes either
            // way.
            showLoading();
        }
        ViseHttp.i(NetConstants.INFORMATION_CONSULT_LIST).setMap(map).request(new ACallback<ArrayList<InformationConsultBean>>() {
            @Override
            public void onSuccess(ArrayList<InformationConsultBean> bean) {
                dismissLoading();
                // The empty state shows only for an empty first page; an empty later page keeps
                // the content shown and is still posted.
                if (bean.isEmpty() && 1 == pageNo) {
                    getPageState().getShowEmptyEvent().call();
                } else {
                    getPageState().getShowContentEvent().call();
                }
                informationListLiveEvent.postValue(bean);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                // A failure on any page shows the error view.
                getPageState().getShowErrorViewEvent().call();
                ToastUtils.show(errMsg);
            }
        });
    }
}
