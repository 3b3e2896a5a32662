/*
 * Loads paged lodging resource records filtered by township and posts each page to
 * informationListLiveEvent. The callbacks dismiss the loading indicator and switch the page state
 * between content, empty and error, showing a toast with the server message on failure.
 */
package com.project.yuyang.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.project.yuyang.home.bean.CivilianHouseKeeperBean;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;

import java.util.ArrayList;
import java.util.HashMap;

public class CivilianHouseViewModel extends BaseViewModel {

    public int currentPage = 1;
    public SingleLiveEvent<ArrayList<CivilianHouseKeeperBean>> informationListLiveEvent = new SingleLiveEvent<>();

    public CivilianHouseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 民宿资源  列表
     */
    public void loadInformationList(int pageNo, int pageSize, String iselect, int currentTag, boolean isLoading) {
        // The township filter is built from iselect. currentTag is received but is not put into
        // the request map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // The district-wide option 榆阳区 is sent as an empty township string instead of the district
        // name. Any other value, including null, is sent as received.
        if ("榆阳区".equals(iselect)) {
            iselect = "";
        }
        map.put("township", iselect);
        map.put("isDelete", "0");

        if (isLoading) {
            showLoading();
        }
        ViseHttp.i(NetConstants.CIVILIAN_HOUSE_LIST).setMap(map).request(new ACallback<ArrayList<CivilianHouseKeeperBean>>() {
            @Override
            public void onSuccess(ArrayList<CivilianHouseKeeperBean> bean) {
                dismissLoading();
                // An empty first page shows the empty state and posts nothing. For example, pageNo
                // 2 with no rows still shows content and posts the empty list.
                if (bean.isEmpty() && 1 == pageNo) {
                    getPageState().getShowEmptyEvent().call();
                } else {
                    getPageState().getShowContentEvent().call();
                    informationListLiveEvent.postValue(bean);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                getPageState().getShowErrorViewEvent().call();
                ToastUtils.show(errMsg);
            }
        });
    }
}
