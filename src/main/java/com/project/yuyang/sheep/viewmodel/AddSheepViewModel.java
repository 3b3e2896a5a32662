/*
 * Serves the add and edit screens for sheep and sheds. The three load methods fetch the shed list,
 * the sheep-type dictionary and the remaining ear-mark ranges, each into its own SingleLiveEvent,
 * and toast the server message on failure. Every write (add, modify or delete a sheep, add or
 * rename a shed) builds a request map and goes through change, which shows a loading state for the
 * whole call. On success it toasts, posts SheepBusEvent on RxBus so listeners reload, and finishes
 * the screen. On failure it toasts and keeps the screen open for another try.
 */
package com.project.yuyang.sheep.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.RxBus;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;
import com.project.yuyang.lib.business.bean.EarMarkBean;
import com.project.yuyang.lib.business.bean.ShedInfoBean;
import com.project.yuyang.lib.business.bean.SheepAddParam;
import com.project.yuyang.lib.business.bean.SheepBusEvent;
import com.project.yuyang.lib.business.bean.SheepModifyParam;
import com.project.yuyang.lib.business.bean.SheepTypeBean;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;
import com.project.yuyang.sheep.util.BeanToMapConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Adding, editing and deleting sheep and sheds. Each change that succeeds is toasted, tells the
 * sheep tab to reload (SheepBusEvent) and closes the screen.
 */
public class AddSheepViewModel extends BaseViewModel {

    /**
     * Each list reaches only the screen observing it; postValue can be called from whatever thread
     * the callback runs on.
     */
    public SingleLiveEvent<ArrayList<ShedInfoBean>> shedAllLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<SheepTypeBean>> sheepTypeLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<EarMarkBean>> earMarkLiveEvent = new SingleLiveEvent<>();

    public AddSheepViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadShedList() {
        ViseHttp.i(NetConstants.houseListUrl)
                .setMap(new HashMap<>())
                .request(new ACallback<ArrayList<ShedInfoBean>>() {
                    @Override
                    public void onSuccess(ArrayList<ShedInfoBean> data) {
                        shedAllLiveEvent.postValue(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.show(errMsg);
                    }
                });
    }

    /**
     * 获取羊种码表
     */
    public void loadSheepTypes() {
        HashMap<String, Object> map = new HashMap<>();
        // The dictionary is chosen by dictId alone; its values come back as SheepTypeBean entries.
        map.put("dictId", 31);
        ViseHttp.i(NetConstants.dictValueQueryUrl)
                .setMap(map)
                .request(new ACallback<ArrayList<SheepTypeBean>>() {
                    @Override
                    public void onSuccess(ArrayList<SheepTypeBean> data) {
                        sheepTypeLiveEvent.postValue(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.show(errMsg);
                    }
                });
    }

    /**
     * This sends the same request as loadSheepTypes, so both names lead to one fetch.
     */
    public void loadSheepTypeList() {
        loadSheepTypes();
    }

    /**
     * 剩余耳标号段
     */
    public void loadEarMarks() {
        ViseHttp.i(NetConstants.earMarkListUrl)
                .setMap(new HashMap<>())
                .request(new ACallback<ArrayList<EarMarkBean>>() {
                    @Override
                    public void onSuccess(ArrayList<EarMarkBean> data) {
                        earMarkLiveEvent.postValue(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.show(errMsg);
                    }
                });
    }

    public void addSheep(SheepAddParam param) {
        // The bean is flattened by field name, so its field names become the request keys;
        // renaming a field renames the key the server gets.
        change(NetConstants.sheepInsertUrl, convert(param), "添加成功");
    }

    public void modifySheep(SheepModifyParam param) {
        change(NetConstants.sheepUpdateUrl, convert(param), "修改成功");
    }

    public void deleteSheep(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        change(NetConstants.sheepDeleteUrl, map, "删除成功");
    }

    public void addShed(String houseName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("houseName", houseName);
        change(NetConstants.houseInsertUrl, map, "添加成功");
    }

    public void modifyShed(String id, String houseName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("houseName", houseName);
        change(NetConstants.houseUpdateUrl, map, "修改成功");
    }

    /**
     * The checked reflection error is wrapped in an unchecked one, so a failure throws here
     * instead of sending a partial map.
     */
    private static HashMap<String, Object> convert(Object param) {
        try {
            return BeanToMapConverter.convert(param);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void change(String url, Map<String, Object> map, String done) {
        // Both callbacks dismiss the loading state, so each reply clears it, whether it succeeds
        // or fails.
        showLoading();
        ViseHttp.i(url)
                .setMap(map)
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        dismissLoading();
                        ToastUtils.show(done);
                        // The event is posted before finish, so listeners reload while this screen
                        // closes.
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
