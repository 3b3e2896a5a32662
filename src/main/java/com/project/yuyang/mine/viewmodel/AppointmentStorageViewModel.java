/*
 * Drives a warehouse reservation list: loading pages of reservations, deleting one, updating one
 * with new reservation details, and changing only its status. Each method sends one parameter map
 * to a NetConstants endpoint and reports through the BaseViewModel loading methods, the
 * getUiChange() state events and a SingleLiveEvent. Both deleteStorage and reserveStorage post to
 * deleteEvent, so an observer of that event reacts the same way to a delete and to an update.
 * markStorageStatus posts refreshEvent instead and fires no screen state event. The list load
 * posts every result, empty pages included.
 */
package com.project.yuyang.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;
import com.project.yuyang.mine.bean.StorageListBean;

import java.util.ArrayList;
import java.util.HashMap;

public class AppointmentStorageViewModel extends BaseViewModel {
    /**
     * Page counter for callers; inside loadStorageList's callback the pageNo parameter shadows
     * this field.
     */
    public int pageNo = 1;
    public SingleLiveEvent<ArrayList<StorageListBean>> storageListLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> deleteEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> refreshEvent = new SingleLiveEvent<>();

    public AppointmentStorageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Requests one page of reservations that are not deleted (isDelete "0"), optionally behind the
     * loading indicator.
     */
    public void loadStorageList(int pageNo, int pageSize, boolean isShowLoading){
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        map.put("isDelete","0");
        if (isShowLoading){
            showLoading();
        }
        ViseHttp.i(NetConstants.WAREHOUSE_RESERVATION_LIST)
                .setMap(map)
                .request(new ACallback<ArrayList<StorageListBean>>() {
                    @Override
                    public void onSuccess(ArrayList<StorageListBean> dataList) {
                        dismissLoading();
                        // The list is posted below in both branches. An empty first page gives the
                        // empty view plus an empty list, while an empty later page gives the
                        // content view plus an empty list.
                        if (dataList.isEmpty() && 1 == pageNo){
                            getUiChange().getShowEmptyEvent().call();
                        }else {
                            getUiChange().getShowContentEvent().call();
                        }
                        storageListLiveEvent.postValue(dataList);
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
     * Deletes one reservation, sending reserved1 as id. Showing the indicator is optional, but
     * dismissLoading runs on either outcome.
     */
    public void deleteStorage(String reserved1, boolean isShowLoading){
        if (isShowLoading){
            showLoading();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", reserved1);
        ViseHttp.i(NetConstants.DELETE_STORAGE)
                .setMap(map)
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object dataList) {
                        dismissLoading();
                        getUiChange().getShowContentEvent().call();
                        deleteEvent.postValue(dataList);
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
     * Updates a reservation at UPDATE_STORAGE. reserved6 goes out as status and warehouseName as
     * leasePeriod, alongside warehouseId, reservationType and storageQuantity as given.
     */
    public void reserveStorage(String id, int reserved6, String warehouseId, String warehouseName, String reservationType, String storageQuantity, boolean isShowLoading){
        if (isShowLoading){
            showLoading();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("status", reserved6);
        map.put("warehouseId", warehouseId);
        map.put("leasePeriod", warehouseName);
        map.put("reservationType", reservationType);
        map.put("storageQuantity", storageQuantity);
        ViseHttp.i(NetConstants.UPDATE_STORAGE)
                .setMap(map)
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object dataList) {
                        dismissLoading();
                        getUiChange().getShowContentEvent().call();
                        // Success is reported on deleteEvent, the same event deleteStorage posts;
                        // this class has no separate update event.
                        deleteEvent.postValue(dataList);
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
     * Sends only the id and the status to UPDATE_STORAGE, with the status under the key reserved6
     * rather than under status as in reserveStorage.
     */
    public void markStorageStatus(String storageId, int status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", storageId);
        map.put("reserved6", status);
        showLoading();
        ViseHttp.i(NetConstants.UPDATE_STORAGE)
                .setMap(map)
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Success posts refreshEvent without calling dismissLoading, so the
                        // indicator shown above stays until another call dismisses it.
                        refreshEvent.postValue(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Failure dismisses the indicator and toasts but fires no error view
                        // event, so the current screen state is kept.
                        dismissLoading();
                        ToastUtils.show(errMsg);
                    }
                });
    }
}
