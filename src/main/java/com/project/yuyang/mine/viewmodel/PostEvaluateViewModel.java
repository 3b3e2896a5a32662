/*
 * Both review calls go through post, which shows loading, sends the map to the given path and
 * posts the server's data to refreshListLiveEvent on success; a failure toasts the message.
 * postEvaluate updates a machinery order by id with the rating under "evaluate", and postComment
 * inserts a goods review built from the caller's fields.
 */
package com.project.yuyang.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;

import java.util.HashMap;
import java.util.Map;

/** Reviews: a machinery order's star rating and a bought item's comment; refreshListLiveEvent when stored. */
public class PostEvaluateViewModel extends BaseViewModel {

    public SingleLiveEvent<Object> refreshListLiveEvent = new SingleLiveEvent<>();

    public PostEvaluateViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sent as an update of the order, so the rating overwrites its evaluate field.
     */
    public void postEvaluate(int orderId, int rating) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        map.put("evaluate", rating);
        post("/agriculture-web/agriculture/agriculturalMachineryOrder/update", map);
    }

    /** fields: skuId, spuId, orderId, orderNo and the rating of a bought item. */
    public void postComment(Map<String, Object> fields) {
        // The map is sent as the caller built it; no keys are added or checked here.
        post("/mall-web/mall/commodityEvaluate/insert", fields);
    }

    private void post(String path, Map<String, Object> map) {
        showLoading();
        ViseHttp.newRequest(path).setMap(map).request(new ACallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
                // Observers such as PostCommentsActivity close on this event; postValue moves
                // delivery to the main thread.
                refreshListLiveEvent.postValue(data);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                ToastUtils.show(errMsg);
            }
        });
    }
}
