/*
 * Serves both the booking form and the booking list. The form loads plots through LandViewModel's
 * shared query into its own landListLiveEvent and submits with reserve, which wraps the insert
 * request in showLoading and dismissLoading and fires resultLiveEvent only on success.
 * loadOrderList fetches the user's bookings, switches the page between its empty and content
 * states, then posts the list.
 */
package com.project.yuyang.land.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;
import com.project.yuyang.lib.business.bean.AgricultureOrderListBean;
import com.project.yuyang.lib.business.bean.LandInfoBean;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Machinery booking: the plots to choose from, the booking (resultLiveEvent when stored) and the
 * user's bookings (orderListLiveEvent).
 */
public class MachineReserveViewModel extends BaseViewModel {
    public SingleLiveEvent<ArrayList<LandInfoBean>> landListLiveEvent = new SingleLiveEvent<>();
    /**
     * Carries no value; call() only signals that the booking was stored.
     */
    public SingleLiveEvent<Void> resultLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<AgricultureOrderListBean>> orderListLiveEvent = new SingleLiveEvent<>();

    public MachineReserveViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadLandList() {
        LandViewModel.loadLandList(landListLiveEvent);
    }

    /** blocks: the chosen plots' ids as a JSON array; the server fills in names, area and the user's details. */
    public void reserve(String blocks, String type, String date) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("blockNum", blocks);
        map.put("jobType", type);
        // All three values are sent as given, with no check here for empty input.
        map.put("reserveDate", date);
        showLoading();
        ViseHttp.newRequest("/agriculture-web/agriculture/agriculturalMachineryOrder/insert")
                .setMap(map)
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        dismissLoading();
                        resultLiveEvent.call();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // On failure resultLiveEvent is not fired, so listeners see only the
                        // toast.
                        dismissLoading();
                        ToastUtils.show(errMsg);
                    }
                });
    }

    public void loadOrderList() {
        HashMap<String, Object> map = new HashMap<>();
        // Filters by the stored user id, as LandViewModel does for plots.
        map.put("createUserId", MMKVUtils.INSTANCE.getUserId());
        ViseHttp.newRequest("/agriculture-web/agriculture/agriculturalMachineryOrder/queryForList")
                .setMap(map)
                .request(new ACallback<ArrayList<AgricultureOrderListBean>>() {
                    @Override
                    public void onSuccess(ArrayList<AgricultureOrderListBean> data) {
                        // The state event fires before the list is posted; an empty list is still
                        // posted, so the adapter's setList clears its old rows.
                        if (data.isEmpty()) {
                            getUiChange().getShowEmptyEvent().call();
                        } else {
                            getUiChange().getShowContentEvent().call();
                        }
                        orderListLiveEvent.postValue(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Failure posts nothing, so the page keeps its previous rows and status.
                        ToastUtils.show(errMsg);
                    }
                });
    }
}
