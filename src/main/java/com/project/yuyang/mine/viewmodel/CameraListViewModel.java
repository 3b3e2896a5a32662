/*
 * Keeps the current user's camera list up to date: loadCameras fetches a page, and deleteCamera
 * removes one and reloads. Apart from direct calls, every CameraBindEvent on RxBus triggers a
 * reload with the loading indicator. This means binds, edits and mode changes posted from the
 * other camera view models refresh this list. The bus subscription exists from construction;
 * registerRxBus and removeRxBus hand it to RxSubscriptions and take it back.
 */
package com.project.yuyang.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.RxBus;
import com.project.yuyang.lib.bus.RxSubscriptions;
import com.project.yuyang.lib.bus.event.CameraBindEvent;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;
import com.project.yuyang.lib.business.bean.CameraBean;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

public class CameraListViewModel extends BaseViewModel {

    /**
     * Page sent by loadCameras, which reads this field rather than a parameter; deleteCamera
     * resets it to 1.
     */
    public int pageNo = 1;
    public SingleLiveEvent<ArrayList<CameraBean>> cameraListLiveData = new SingleLiveEvent<>();

    public CameraListViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Subscribed as soon as this field initializer runs, right after the super constructor, so
     * events arrive even before registerRxBus is called.
     */
    private Disposable busSubscription = RxBus.getDefault().toObservable(CameraBindEvent.class).subscribe(event -> onCameraBound(event));

    /**
     * Ignores the event's contents and reloads the list at the current pageNo.
     */
    private void onCameraBound(CameraBindEvent event) throws Exception {
        refreshCameras();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        RxSubscriptions.add(busSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(busSubscription);
    }

    public void refreshCameras() {
        loadCameras(true);
    }

    /**
     * Fetches page pageNo of the current user's non-deleted cameras, 20 per page. An empty first
     * page shows the empty view and posts nothing; any other result is posted.
     */
    public void loadCameras(boolean isLoading) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("createUserId", MMKVUtils.INSTANCE.getUserId());
        map.put("pageNo",pageNo);
        map.put("pageSize",20);
        map.put("isDelete", 0);
        if (isLoading){
            showLoading();
        }
        ViseHttp.i(NetConstants.CAMERA_LIST)
                .setMap(map)
                .request(new ACallback<ArrayList<CameraBean>>() {
                    @Override
                    public void onSuccess(ArrayList<CameraBean> dataList) {
                        dismissLoading();
                        if (pageNo == 1 && dataList.size() == 0){
                            getUiChange().getShowEmptyEvent().call();
                        }else {
                            getUiChange().getShowContentEvent().call();
                            cameraListLiveData.postValue(dataList);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        dismissLoading();
                        getUiChange().getShowErrorViewEvent().call();
                        ToastUtils.show(errMsg);
                    }
                });
    }

    public void deleteCamera(Long cameraId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", cameraId);
        showLoading();
        ViseHttp.i(NetConstants.DELETE_CAMERA)
                .setMap(map)
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object dataList) {
                        // The page is reset to 1 so the list restarts from the top. The indicator
                        // from the delete stays up until the reload's callback dismisses it. The
                        // CameraBindEvent posted next also reaches this instance's own
                        // subscription and triggers one more reload.
                        pageNo = 1;
                        refreshCameras();
                        RxBus.getDefault().post(new CameraBindEvent(true));
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        dismissLoading();
                        ToastUtils.show(errMsg);
                    }
                });
    }
}
