/*
 * Wraps the recruitment endpoints: a paged list with page-state events, a single post by id, and
 * insert, update and delete. The three writes share send, which shows the loading dialog and posts
 * the answer to saveEvent, so an observer of saveEvent gets the same signal after a publish, an
 * edit or a delete. Failures only toast, except in the list, which also shows the error view.
 */
package com.project.yuyang.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.project.yuyang.home.bean.RecruitBean;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Village recruitment: recruitment (type "1") and job-seeking (type "2") posts, listed by township
 * or by their author, published, edited and deleted.
 */
public class RecruitViewModel extends BaseViewModel {

    public int currentPage = 1;
    public SingleLiveEvent<ArrayList<RecruitBean>> recruitListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<RecruitBean> recruitEvent = new SingleLiveEvent<>();
    /**
     * Fires after any successful write, without saying which kind it was.
     */
    public SingleLiveEvent<Object> saveEvent = new SingleLiveEvent<>();

    public RecruitViewModel(@NonNull Application application) {
        super(application);
    }

    /** One page of posts of a type; an empty township or author means any. */
    public void loadRecruitList(int pageNo, int pageSize, String type, String township, String createUserId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("type", type);
        // "全部" is sent as "", so choosing "全部" lists every township.
        map.put("township", "全部".equals(township) ? "" : township);
        map.put("createUserId", createUserId);
        // Lists show no loading dialog; only the page state changes.
        ViseHttp.i(NetConstants.RECRUIT_LIST).setMap(map).request(new ACallback<ArrayList<RecruitBean>>() {
            @Override
            public void onSuccess(ArrayList<RecruitBean> bean) {
                // The empty state shows only for an empty first page; an empty later page is still
                // posted to recruitListEvent.
                if (bean.isEmpty() && 1 == pageNo) {
                    getPageState().getShowEmptyEvent().call();
                } else {
                    getPageState().getShowContentEvent().call();
                }
                recruitListEvent.postValue(bean);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                getPageState().getShowErrorViewEvent().call();
                ToastUtils.show(errMsg);
            }
        });
    }

    public void loadRecruit(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        ViseHttp.i(NetConstants.RECRUIT_BY_ID).setMap(map).request(new ACallback<RecruitBean>() {
            @Override
            public void onSuccess(RecruitBean bean) {
                // On failure nothing is posted, so recruitEvent stays silent and only the toast
                // shows.
                recruitEvent.postValue(bean);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /** Publishes a new post, or saves an edited one (the map holds its id). */
    public void saveRecruit(Map<String, Object> map) {
        // Only the presence of the "id" key decides: a map with "id" goes to update even if its
        // value is null, and one without it goes to insert.
        send(map.containsKey("id") ? NetConstants.RECRUIT_UPDATE : NetConstants.RECRUIT_INSERT, map);
    }

    public void deleteRecruit(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        send(NetConstants.RECRUIT_DELETE, map);
    }

    private void send(String url, Map<String, Object> map) {
        showLoading();
        // The entries are copied into a new HashMap, so later changes to the caller's map don't
        // alter this copy.
        ViseHttp.i(url).setMap(new HashMap<>(map)).request(new ACallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
                saveEvent.postValue(data);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                ToastUtils.show(errMsg);
            }
        });
    }
}
