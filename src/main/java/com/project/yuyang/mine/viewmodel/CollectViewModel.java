/*
 * Manages the collected videos list by loading pages of collections and deleting a set of
 * collected videos, after which page 1 is reloaded. Results reach the UI through
 * quertCollectListEvent and the getUiChange() state events, and the loading indicator is optional
 * on both calls.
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
import com.project.yuyang.mine.bean.CollectListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CollectViewModel extends BaseViewModel {

    /**
     * Reset to 1 after a delete; inside loadCollectList's callback the pageNo parameter shadows
     * this field.
     */
    public int pageNo = 1;
    public SingleLiveEvent<ArrayList<CollectListBean>> quertCollectListEvent = new SingleLiveEvent<>();

    public CollectViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Requests one page of non-deleted collections. An empty first page shows the empty view and
     * posts nothing; any other result shows content and posts the list.
     */
    public void loadCollectList(int pageNo, int pageSize, boolean isShowLoading) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        map.put("isDelete","0");
        if (isShowLoading){
            showLoading();
        }
        ViseHttp.i(NetConstants.COLLECT_LIST)
                .setMap(map)
                .request(new ACallback<ArrayList<CollectListBean>>() {
                    @Override
                    public void onSuccess(ArrayList<CollectListBean> dataList) {
                        dismissLoading();
                        if (dataList.isEmpty() && 1 == pageNo){
                            getUiChange().getShowEmptyEvent().call();
                        }else {
                            getUiChange().getShowContentEvent().call();
                            quertCollectListEvent.postValue(dataList);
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

    /**
     * Sends all the given ids in one request under followVideoIds, passing the list as given.
     */
    public void deleteCollectVideo(List<String> videoIds, boolean isShowLoading) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("followVideoIds", videoIds);
        if (isShowLoading){
            showLoading();
        }
        ViseHttp.i(NetConstants.DELETE_COLLECT_VIDEO)
                .setMap(map)
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object dataList) {
                        ToastUtils.show("已删除");
                        getUiChange().getShowContentEvent().call();
                        pageNo = 1;
                        // The reload passes false, so it shows no new indicator, but its
                        // callback's dismissLoading clears the one the delete may have shown.
                        loadCollectList(pageNo, 10,false);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        dismissLoading();
                        getUiChange().getShowErrorViewEvent().call();
                        ToastUtils.show(errMsg);
                    }
                });
    }
}
