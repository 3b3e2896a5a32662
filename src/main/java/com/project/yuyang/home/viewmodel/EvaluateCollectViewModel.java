/*
 * Fetches paged evaluations for one product, identified as spuId, with deleted rows excluded
 * through isDelete "0". Each page is posted to evaluateListEvent, while the loading indicator and
 * the content, empty or error page state follow the result.
 */
package com.project.yuyang.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.project.yuyang.home.bean.CommodityEvaluateBO;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;

import java.util.ArrayList;
import java.util.HashMap;

public class EvaluateCollectViewModel extends BaseViewModel {

    public int currentPage = 1;
    public SingleLiveEvent<ArrayList<CommodityEvaluateBO>> evaluateListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> instrunceEvent = new SingleLiveEvent<>();

    public EvaluateCollectViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 获取商品评价列表
     */
    public void loadEvaluateList(int currentPage, int pageSizeInt, String goodsId, boolean isLoading) {
        // The currentPage parameter shadows the field of the same name, so both the request and
        // the empty check below use the argument, not the field.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", currentPage);
        map.put("pageSize", pageSizeInt);
        map.put("spuId", goodsId);
        map.put("isDelete", "0");
        if (isLoading) {
            showLoading();
        }
        ViseHttp.i(NetConstants.EVALUATE_LIST).setMap(map).request(new ACallback<ArrayList<CommodityEvaluateBO>>() {
            @Override
            public void onSuccess(ArrayList<CommodityEvaluateBO> bean) {
                dismissLoading();
                // An empty result shows the empty state only on page 1. For example, currentPage 2
                // with no rows shows content and posts the empty list.
                if (bean.isEmpty() && 1 == currentPage) {
                    getPageState().getShowEmptyEvent().call();
                } else {
                    getPageState().getShowContentEvent().call();
                    evaluateListEvent.postValue(bean);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                getPageState().getShowErrorViewEvent().call();
                ToastUtils.show(errMsg);
            }
        });

    }



}
