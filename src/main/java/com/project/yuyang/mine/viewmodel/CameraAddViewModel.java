/*
 * Supports adding a camera by fetching a camera-service access token, loading the camera class
 * options from the dictionary endpoint, and binding a camera to the current user. The token is
 * cached in MMKVUtils and posted on cameraLiveData, and the class options go to
 * sheepTypeLiveEvent. A successful bind broadcasts CameraBindEvent on RxBus, which
 * CameraListViewModel listens for to reload its list. It then calls finish, first starting
 * CameraListActivity when outSide is true.
 */
package com.project.yuyang.mine.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.RxBus;
import com.project.yuyang.lib.bus.event.CameraBindEvent;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;
import com.project.yuyang.lib.business.bean.YsAccessToken;
import com.project.yuyang.lib.business.constans.Constants;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;
import com.project.yuyang.mine.bean.DictValuePO;
import com.project.yuyang.mine.bean.TownshipBean;
import com.project.yuyang.mine.ui.CameraListActivity;

import java.util.HashMap;
import java.util.List;

public class CameraAddViewModel extends BaseViewModel {


    public SingleLiveEvent<String> cameraLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<List<DictValuePO>> sheepTypeLiveEvent = new SingleLiveEvent<>();
    /**
     * Set by the caller; when true, a successful bind starts CameraListActivity before finish is
     * called.
     */
    public boolean outSide = false;


    public CameraAddViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Requests a token from a separate host set by baseUrl, passing Constants.signKey as appKey
     * and Constants.clientSecret as appSecret.
     */
    public void fetchAccessToken() {
        showLoading();
        ViseHttp.i("/api/lapp/token/get")
                .baseUrl("https://open.ys7.com")//单独修改某次请求的baseUrl
                .q("appKey", Constants.signKey)
                .q("appSecret",Constants.clientSecret)
                .request(new ACallback<YsAccessToken>() {
            @Override
            public void onSuccess(YsAccessToken data) {
                dismissLoading();
                //萤石
                MMKVUtils.INSTANCE.setEzToken( data.getAccessToken());
                MMKVUtils.INSTANCE.setEzExpireTimen( data.getExpireTime());
                cameraLiveData.postValue(data.getAccessToken());
                Log.i("YsAccessToken", "access token refreshed");
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                // Failure is logged and shown as a toast. cameraLiveData is not posted, so
                // observers receive nothing.
                Log.i("YsAccessToken", errCode+errMsg);
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * Fetches the enabled (dictValueStatus "1") values of a fixed dictionary code and posts them
     * as the class list. dismissLoading runs even though this method never shows loading.
     */
    public void loadCameraClasses() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("dictCode","CAMERA_CALSS");
        map.put("dictValueStatus","1");
        ViseHttp.i(NetConstants.DICT_VALUE_LIST)
                .setMap(map)
                .request(new ACallback<TownshipBean>() {
                    @Override
                    public void onSuccess(TownshipBean data) {
                        dismissLoading();
                        // An empty value list posts nothing, so observers keep whatever options
                        // they already had.
                        if (!data.getDictValuePOList().isEmpty()){
                            List<DictValuePO> townshipList = data.getDictValuePOList();
                            sheepTypeLiveEvent.postValue(townshipList);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        dismissLoading();
                        ToastUtils.show(errMsg);
                    }
                });
    }


    /**
     * Binds a camera under the stored user. The user name goes in reserved1, the phone in both
     * reserved2 and reserved4, areaName in reserved3, and an empty string in reserved5; className
     * is sent as installationArea.
     */
    public void bindCamera(String etNumber, String code, String className, String areaName) {
        HashMap map = new HashMap();
        map.put("reserved1", MMKVUtils.INSTANCE.getUserName());
        map.put("reserved2", MMKVUtils.INSTANCE.getUserPhone());
        map.put("reserved3", areaName);
        map.put("reserved4", MMKVUtils.INSTANCE.getUserPhone());
        map.put("reserved5", "");
        map.put("serialNumber", etNumber);
        map.put("verificationCode", code);
        // The playback address is the fixed stream prefix, then the serial number, then /1/live;
        // serial X1 yields a path ending in X1/1/live.
        map.put("playbackAddress", "rtmp://open.ys7.com/" + etNumber+"/1/live");
        map.put("installationArea", className);

        showLoading();
        ViseHttp.i(NetConstants.BIND_CAMERA)
                .setMap(map)
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object dataList) {
                        dismissLoading();
                        //通知后继续
                        RxBus.getDefault().post(new CameraBindEvent(true));
                        if (outSide){
                            startActivity(CameraListActivity.class);
                        }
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
