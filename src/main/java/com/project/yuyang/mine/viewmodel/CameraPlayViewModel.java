/*
 * Serves the camera playback screen: uploading a file, loading two dictionary option lists,
 * editing a camera's area and class, and saving its viewing mode. The two dictionary loads differ
 * only in the dictionary code and the event they post to. Both camera updates post CameraBindEvent
 * on RxBus after success, which makes CameraListViewModel reload its list. updateCamera also shows
 * loading and calls finish, while updateCameraMode shows no loading and fires no state event.
 */
package com.project.yuyang.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.RxBus;
import com.project.yuyang.lib.bus.event.CameraBindEvent;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;
import com.project.yuyang.lib.business.bean.UploadBean;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;
import com.project.yuyang.lib.utils.DateUtil;
import com.project.yuyang.mine.bean.DictValuePO;
import com.project.yuyang.mine.bean.TownshipBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CameraPlayViewModel extends BaseViewModel {


    public SingleLiveEvent<List<DictValuePO>> sheepTypeLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<DictValuePO>> camearManageLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<UploadBean> mBeanSingleLiveEvent = new SingleLiveEvent<>();
    public boolean outSide = false;


    public CameraPlayViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the file under the key file to the fixed upload path. Success posts the returned
     * UploadBean; failure only toasts and posts nothing.
     */
    public void uploadFile(File uploadFiles) {
        ViseHttp.k("/auth-web/uploadFileOSS")
                .r("file", uploadFiles)
                .request(new ACallback<UploadBean>() {
                    @Override
                    public void onSuccess(UploadBean data) {
                        mBeanSingleLiveEvent.postValue(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.show(errMsg);
                    }
                });
    }

    /**
     * Loads the enabled values of a fixed dictionary code into camearManageLiveEvent. An empty
     * list posts nothing, and dismissLoading runs even though no loading was shown here.
     */
    public void loadCameraManageTypes() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("dictCode","CAMEAR_MAMAGE");
        map.put("dictValueStatus","1");
        ViseHttp.i(NetConstants.DICT_VALUE_LIST)
                .setMap(map)
                .request(new ACallback<TownshipBean>() {
                    @Override
                    public void onSuccess(TownshipBean data) {
                        dismissLoading();
                        if (!data.getDictValuePOList().isEmpty()){
                            List<DictValuePO> townshipList = data.getDictValuePOList();
                            camearManageLiveEvent.postValue(townshipList);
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
     * Same request as loadCameraManageTypes but with a different dictionary code, posting to
     * sheepTypeLiveEvent; it matches CameraAddViewModel.loadCameraClasses.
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
     * 修改摄像头信息
     */
    public void updateCamera( Long id, String className, String areaName){
        // className is sent as installationArea and areaName as reserved3, the same keys that
        // bindCamera in CameraAddViewModel fills.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",id);
        map.put("installationArea", className);
        map.put("reserved3", areaName);
        showLoading();
        ViseHttp.i(NetConstants.UPDATE_CAMERA)
                .setMap(map)
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        dismissLoading();
                        ToastUtils.show("修改成功");
                        //通知后继续
                        RxBus.getDefault().post(new CameraBindEvent(true));
                        // finish is called only on success; on failure the screen stays as it is
                        // after the toast.
                        finish();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        dismissLoading();
                        ToastUtils.show(errMsg);
                    }
                });
    }

    /**
     * 修改当前查看模式
     */
    public void updateCameraMode(Long cameraId, String viewModel, String username){
        // Saves viewModel as the camera's current mode without showing loading; which key it goes
        // under depends on the time of day.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",cameraId);
        // The stored user name is added as reserved1 only when the stored user id equals the
        // username argument and that name is not blank.
        if (MMKVUtils.INSTANCE.getUserId().equals(username) && !StringUtils.isBlank(MMKVUtils.INSTANCE.getUserName())){
            map.put("reserved1", MMKVUtils.INSTANCE.getUserName());
        }
        // DateUtil.isDaytime decides the key: during daytime the mode goes to reserved5, otherwise
        // to reserved6. Each call sends only one of the two keys.
        if (DateUtil.isDaytime(getApplication())){
            map.put("reserved5", viewModel);
        }else {
            map.put("reserved6", viewModel);
        }
        ViseHttp.i(NetConstants.UPDATE_CAMERA)
                .setMap(map)
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Success only broadcasts CameraBindEvent; nothing is posted to this view
                        // model's own events.
                        RxBus.getDefault().post(new CameraBindEvent(true));
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Failure only toasts; no loading was shown, so there is nothing to
                        // dismiss.
                        ToastUtils.show(errMsg);
                    }
                });
    }
}
