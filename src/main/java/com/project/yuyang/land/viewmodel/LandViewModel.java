/*
 * Two independent requests feed the plot screen: loadLandList asks for the plots created by the
 * stored user id, and loadLandSum asks for the totals with an empty parameter map. Both post to
 * their own SingleLiveEvent on success and only show a toast on failure.
 */
package com.project.yuyang.land.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;
import com.project.yuyang.lib.business.bean.LandInfoBean;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;

import java.util.ArrayList;
import java.util.HashMap;

/** The signed-in user's plots (landListLiveEvent) and their count and total area (landSumLiveEvent). */
public class LandViewModel extends BaseViewModel {
    public SingleLiveEvent<ArrayList<LandInfoBean>> landListLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<LandInfoBean> landSumLiveEvent = new SingleLiveEvent<>();

    public LandViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadLandList() {
        loadLandList(landListLiveEvent);
    }

    /**
     * Static and package-private so MachineReserveViewModel can run the same query while posting
     * into its own event.
     */
    static void loadLandList(SingleLiveEvent<ArrayList<LandInfoBean>> liveEvent) {
        HashMap<String, Object> map = new HashMap<>();
        // The user id comes from MMKVUtils, so the list belongs to whichever user id is stored
        // there.
        map.put("createUserId", MMKVUtils.INSTANCE.getUserId());
        ViseHttp.newRequest("/agriculture-web/agriculture/land/queryForList")
                .setMap(map)
                .request(new ACallback<ArrayList<LandInfoBean>>() {
                    @Override
                    public void onSuccess(ArrayList<LandInfoBean> data) {
                        // postValue lets the result come from any thread; LiveData delivers it on
                        // the main thread.
                        liveEvent.postValue(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.show(errMsg);
                    }
                });
    }

    public void loadLandSum() {
        // No user id is sent here, unlike loadLandList.
        ViseHttp.newRequest("/agriculture-web/agriculture/land/querySum")
                .setMap(new HashMap<>())
                .request(new ACallback<LandInfoBean>() {
                    @Override
                    public void onSuccess(LandInfoBean data) {
                        landSumLiveEvent.postValue(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.show(errMsg);
                    }
                });
    }
}
