/*
 * Loads shed and sheep lists for the list screens and submits sale orders. Four loads share load,
 * which posts the server's list to the given event or toasts the error; shed lists and sheep lists
 * both arrive as ShedInfoBean lists. Sheds go either to sheepFoldAllLiveEvent or, for the tabs, to
 * sheepFoldAll2LiveEvent, so a screen showing both tabs and a list keeps them apart. Sheep,
 * whether all or of one shed, go to sheepFoldAllLiveEvent. submitOrder shows loading, and on
 * success toasts, posts SheepBusEvent and closes the screen.
 */
package com.project.yuyang.sheep.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.RxBus;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;
import com.project.yuyang.lib.business.bean.ShedInfoBean;
import com.project.yuyang.lib.business.bean.SheepBusEvent;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Sheds and sheep lists: sheds (with their unsold sheep) and sheep on sheepFoldAllLiveEvent, the
 * sheds as tabs on sheepFoldAll2LiveEvent; and the sale orders made from them.
 */
public class AllSheepFoldViewModel extends BaseViewModel {

    public SingleLiveEvent<ArrayList<ShedInfoBean>> sheepFoldAllLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<ShedInfoBean>> sheepFoldAll2LiveEvent = new SingleLiveEvent<>();

    public AllSheepFoldViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadAllSheds() {
        load(NetConstants.houseListUrl, new HashMap<>(), sheepFoldAllLiveEvent);
    }

    public void loadShedTabs() {
        // This sends the same request as loadAllSheds; only the target event differs, so an
        // observer of one never gets the other's answer.
        load(NetConstants.houseListUrl, new HashMap<>(), sheepFoldAll2LiveEvent);
    }

    /**
     * Sheep share this event with loadAllSheds, so an observer of it gets whichever of those loads
     * answered last.
     */
    public void loadAllSheep() {
        load(NetConstants.sheepListUrl, new HashMap<>(), sheepFoldAllLiveEvent);
    }

    public void loadSheepByHouse(String houseId) {
        HashMap<String, Object> map = new HashMap<>();
        // houseId is sent as given; SheepChooseActivity only calls this with a non-empty id.
        map.put("houseId", houseId);
        load(NetConstants.sheepListUrl, map, sheepFoldAllLiveEvent);
    }

    private void load(String url, HashMap<String, Object> map, SingleLiveEvent<ArrayList<ShedInfoBean>> event) {
        ViseHttp.i(url)
                .setMap(map)
                .request(new ACallback<ArrayList<ShedInfoBean>>() {
                    @Override
                    public void onSuccess(ArrayList<ShedInfoBean> data) {
                        event.postValue(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.show(errMsg);
                    }
                });
    }

    /**
     * 提交出售订单；成功后羊场页刷新，页面关闭
     */
    public void submitOrder(HashMap<String, Object> map) {
        showLoading();
        ViseHttp.i(NetConstants.sheepSaleOrderInsertUrl)
                .setMap(map)
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        dismissLoading();
                        ToastUtils.show("订单提交成功");
                        // Listeners of SheepBusEvent reload before the screen closes.
                        RxBus.getDefault().post(new SheepBusEvent());
                        finish();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        dismissLoading();
                        ToastUtils.show(errMsg);
                    }
                });
    }
}
