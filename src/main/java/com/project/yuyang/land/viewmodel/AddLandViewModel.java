/*
 * Backs the add and edit plot screen over ViseHttp. Reads post their result to a SingleLiveEvent,
 * while add, update and delete all go through saveLand, which shows a loading state and on success
 * dismisses it, shows the given message and finishes. On failure every request here only shows the
 * server's error message and posts nothing.
 */
package com.project.yuyang.land.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;
import com.project.yuyang.lib.business.bean.LandTypeBean;
import com.project.yuyang.lib.business.bean.ProgrammeBean;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A plot's crop types (the CROPS dictionary), adding, editing and deleting a plot (each closes the
 * screen when stored), and a crop's technical programme.
 */
public class AddLandViewModel extends BaseViewModel {
    /**
     * Receives the CROPS dictionary entries from loadLandTypes.
     */
    public SingleLiveEvent<ArrayList<LandTypeBean>> landTypeLiveData = new SingleLiveEvent<>();
    /**
     * Receives the technical programme from getProgramme.
     */
    public SingleLiveEvent<ProgrammeBean> mProgrammeBeanSingleLiveEvent = new SingleLiveEvent<>();

    public AddLandViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadLandTypes() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("dictCode", "CROPS");
        map.put("dictValueStatus", "1");
        ViseHttp.newRequest(NetConstants.dictValueListUrl)
                .setMap(map)
                .request(new ACallback<ArrayList<LandTypeBean>>() {
                    @Override
                    public void onSuccess(ArrayList<LandTypeBean> data) {
                        landTypeLiveData.postValue(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Failure posts nothing to landTypeLiveData.
                        ToastUtils.show(errMsg);
                    }
                });
    }

    public void addLand(String name, String area, String cropType) {
        // Insert sends no id, only the three plot fields.
        saveLand("/agriculture-web/agriculture/land/insert", landMap(name, area, cropType), "添加成功");
    }

    public void updateLand(String id, String name, String area, String cropType) {
        HashMap<String, Object> map = landMap(name, area, cropType);
        // Update sends the same three fields plus the plot's id.
        map.put("id", id);
        saveLand("/agriculture-web/agriculture/land/update", map, "修改成功");
    }

    public void deleteLand(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Delete sends the id alone.
        saveLand("/agriculture-web/agriculture/land/delete", map, "删除成功");
    }

    public void getProgramme(String cropType) {
        HashMap<String, Object> map = new HashMap<>();
        // The response is parsed as one ProgrammeBean, not a list.
        map.put("cropType", cropType);
        ViseHttp.newRequest("/agriculture-web/agriculture/technicalProposal/queryUniqueObject")
                .setMap(map)
                .request(new ACallback<ProgrammeBean>() {
                    @Override
                    public void onSuccess(ProgrammeBean data) {
                        mProgrammeBeanSingleLiveEvent.postValue(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.show(errMsg);
                    }
                });
    }

    /**
     * Values are passed on as given, so area stays a string and nulls go into the map.
     */
    private static HashMap<String, Object> landMap(String name, String area, String cropType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("landName", name);
        map.put("landArea", area);
        map.put("cropType", cropType);
        return map;
    }

    /**
     * done is the toast text shown on success, such as 添加成功 for an insert.
     */
    private void saveLand(String path, HashMap<String, Object> map, String done) {
        showLoading();
        // The response body is read as a plain Object and not used; only success or failure
        // matters.
        ViseHttp.newRequest(path).setMap(map).request(new ACallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
                ToastUtils.show(done);
                finish();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // Loading is dismissed on both paths, and a failed save leaves the screen open.
                dismissLoading();
                ToastUtils.show(errMsg);
            }
        });
    }
}
