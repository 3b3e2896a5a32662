/*
 * Drives the order screens: listing, details, status change, deletion, and the WeChat and Alipay
 * payment steps. Each of these is one server call whose result is posted to its own
 * SingleLiveEvent. Methods taking hasProgress open the loading state only when it is true, while
 * every callback calls dismissLoading regardless. Most methods also switch the page state through
 * getUiChange(): content on success and the error view on failure, with loadOrderList choosing the
 * empty view for an empty first page. Payment is split into a request call that fetches payment
 * parameters and a separate status query for the same orderNo.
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
import com.project.yuyang.lib.net.http.request.GetRequest;
import com.project.yuyang.mine.bean.OrderDetailsBean;
import com.project.yuyang.mine.bean.OrderListBean;
import com.project.yuyang.wxapi.bean.WXPayEntity;

import java.util.ArrayList;
import java.util.HashMap;

public class MyOrderListViewModel extends BaseViewModel {


    /**
     * 当前页码
     */
    public int currentPage=1;



    /**
     * 订单列表数据
     */
    public SingleLiveEvent<ArrayList<OrderListBean>> appointListLiveEvent = new SingleLiveEvent<>();


    /**
     * 订单详情数据
     */
    public SingleLiveEvent<OrderDetailsBean> orderDetailsEvent = new SingleLiveEvent<>();


    /**
     * 删除订单数据
     */
    public SingleLiveEvent<Object> deleteOrderEvent = new SingleLiveEvent<>();


    /**
     * 微信支付参数信息
     */
    public SingleLiveEvent<WXPayEntity> wxPayEvent = new SingleLiveEvent<>();


    /**
     * 查询微信支付结果
     */
    public SingleLiveEvent<Object> wxPayStatusEvent = new SingleLiveEvent<>();


    /**
     * 获取到阿里支付参数字段
     */
    public SingleLiveEvent<String> aliPayEvent = new SingleLiveEvent<>();


    /**
     * 查询支付宝支付结果
     */
    public SingleLiveEvent<Object> aliPayStatusEvent = new SingleLiveEvent<>();


    public MyOrderListViewModel(@NonNull Application application) {
        super(application);
    }



    /**
     * 获取订单列表
     * @param status
     * @param pageNo
     * @param pageSize
     * @param hasProgress
     */
    public void loadOrderList(int status, int pageNo, int pageSize, boolean hasProgress) {
        HashMap<String, Object> map = new HashMap<>();
        // A status of 0 is replaced by an empty value, so it is never sent as the number 0. Any
        // other status is sent as an integer.
        map.put("status",status==0?"":status);
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        map.put("orderTime","3");
        // With hasProgress false no loading state is opened, yet both callbacks still call
        // dismissLoading.
        if (hasProgress){
            showLoading();
        }
        ViseHttp.i(NetConstants.ORDER_LIST).setMap(map).request(new ACallback<ArrayList<OrderListBean>>() {
            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                // A failed load switches the page to the error view before showing the toast,
                // whichever page was requested.
                getUiChange().getShowErrorViewEvent().call();
                ToastUtils.show(errMsg);
            }

            @Override
            public void onSuccess(ArrayList<OrderListBean> listvalueModel) {
                dismissLoading();
                // The empty view is used only when page 1 comes back empty. An empty later page,
                // for example page 3, shows content and still posts the empty list to
                // appointListLiveEvent.
                if (listvalueModel.isEmpty()&&1==pageNo){
                    getUiChange().getShowEmptyEvent().call();
                }
                else {
                    getUiChange().getShowContentEvent().call();
                    appointListLiveEvent.postValue(listvalueModel);
                }
            }
        });
    }



    /**
     * 更改订单状态
     */
    public void updateOrderStatus(String id,int status){
            HashMap<String, Object> map = new HashMap<>();
            map.put("id",id);
            map.put("status",status);
            // This call always opens the loading state. Its failure path leaves the page state
            // unchanged instead of showing the error view.
            showLoading();
            ViseHttp.i(NetConstants.UPDATE_ORDER_STATUS).setMap(map).request(new ACallback<Object>() {
                @Override
                public void onFail(int errCode, String errMsg) {
                    dismissLoading();
                    ToastUtils.show(errMsg);
                }

                @Override
                public void onSuccess(Object listvalueModel) {
                    dismissLoading();
                    getUiChange().getShowContentEvent().call();
                    // The result goes to deleteOrderEvent, the same event deleteOrder posts to, so
                    // an observer cannot tell a status change from a deletion by the event alone.
                    deleteOrderEvent.postValue(listvalueModel);
                }
            });
    }


    /**
     * 调取微信支付接口
     * @param descriptionStr
     * @param orderNo
     * @param hasProgress
     */
     public void requestWxPay(String descriptionStr,String orderNo,boolean hasProgress){
         HashMap<String, Object> map = new HashMap<>();
         map.put("description",descriptionStr);
         map.put("orderNo", orderNo);
         if (hasProgress){
             showLoading();
         }
         // The payment parameters come back as a WXPayEntity and are posted as they are. This call
         // only fetches them; queryWxPayStatus is the separate call that asks for the outcome of
         // the same orderNo.
         ViseHttp.i(NetConstants.WX_PAY).setMap(map).request(new ACallback<WXPayEntity>() {
             @Override
             public void onSuccess(WXPayEntity result) {
                 dismissLoading();
                  getUiChange().getShowContentEvent().call();
                  wxPayEvent.postValue(result);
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
     * 查询微信支付状态
     * @param orderNo
     * @param hasProgress
     */
    public void queryWxPayStatus(String orderNo, boolean hasProgress){
            HashMap<String, Object> map = new HashMap<>();
            map.put("orderNo", orderNo);
            if (hasProgress){
                showLoading();
            }
            // The reply body is kept as an untyped Object and passed on without inspection.
            // Reaching onSuccess is what distinguishes a successful query from a failed one here.
            ViseHttp.i(NetConstants.QUERY_WX_PAY_STATUS).setMap(map).request(new ACallback<Object>() {

                @Override
                public void onFail(int errCode, String errMsg) {
                    dismissLoading();
                    getUiChange().getShowErrorViewEvent().call();
                    ToastUtils.show(errMsg);
                }

                @Override
                public void onSuccess(Object baseResp) {
                    dismissLoading();
                     getUiChange().getShowContentEvent().call();
                     wxPayStatusEvent.postValue(baseResp);
                }
            });
    }

    /**
     * 调用支付宝支付接口
     * @param subjcet
     * @param orderNo
     * @param hasProgress
     */
    public void requestAliPay(String subjcet, String orderNo, boolean hasProgress){
            HashMap<String, Object> map = new HashMap<>();
            map.put("subject",subjcet);
            map.put("orderNo", orderNo);
            if (hasProgress){
                showLoading();
            }
            // The Alipay parameters arrive as a single String rather than a bean and are posted
            // unchanged to aliPayEvent.
            ViseHttp.i(NetConstants.ALI_PAY).setMap(map).request(new ACallback<String>() {
                @Override
                public void onSuccess(String result) {
                    dismissLoading();
                    getUiChange().getShowContentEvent().call();
                    aliPayEvent.postValue(result);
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
     * 查询阿里支付宝结果
     * @param orderNo
     * @param hasProgress
     */
    public void queryAliPayStatus(String orderNo,boolean hasProgress){
            HashMap<String, Object> map = new HashMap<>();
            map.put("orderNo", orderNo);
            if (hasProgress){
                showLoading();
            }
            // Mirrors queryWxPayStatus for Alipay: it sends the same orderNo key, makes the same
            // page-state changes and posts an untyped body to aliPayStatusEvent.
            ViseHttp.i(NetConstants.QUERY_ALI_PAY_STATUS).setMap(map).request(new ACallback<Object>() {

                @Override
                public void onFail(int errCode, String errMsg) {
                    dismissLoading();
                    getUiChange().getShowErrorViewEvent().call();
                    ToastUtils.show(errMsg);
                }

                @Override
                public void onSuccess(Object baseResp) {
                    dismissLoading();
                    getUiChange().getShowContentEvent().call();
                    aliPayStatusEvent.postValue(baseResp);
                }
            });
    }



    /**
     * 删除订单
     * @param id
     * @param hasProgress
     */
    public void deleteOrder(String id,boolean hasProgress){
           if(hasProgress){
               showLoading();
           }
            ((GetRequest) ViseHttp.e(NetConstants.DELETE_ORDER).addParam("id",id)).request(new ACallback<Object>() {
                        @Override
                        public void onFail(int errCode, String errMsg) {
                            dismissLoading();
                            getUiChange().getShowErrorViewEvent().call();
                            ToastUtils.show(errMsg);
                        }

                        @Override
                        public void onSuccess(Object listvalueModel) {
                            dismissLoading();
                            // Deletion is the only call here that shows its own success toast; the
                            // others toast only on failure.
                            ToastUtils.show("删除成功");
                            getUiChange().getShowContentEvent().call();
                            deleteOrderEvent.postValue(listvalueModel);
                        }
                    });
    }



    /**
     * 获取订单详情数据
     * @param id
     * @param hasProgress
     */
    public void loadOrderDetails(String id,boolean hasProgress){
            HashMap<String, Object> map = new HashMap<>();
            map.put("id",id);
            if (hasProgress){
                showLoading();
            }
            // The reply is parsed into an OrderDetailsBean and posted to orderDetailsEvent after
            // the content view is shown.
            ViseHttp.i(NetConstants.ORDER_DETAILS).setMap(map).request(new ACallback<OrderDetailsBean>() {
                @Override
                public void onSuccess(OrderDetailsBean detailsBean) {
                    dismissLoading();
                    getUiChange().getShowContentEvent().call();
                    orderDetailsEvent.postValue(detailsBean);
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
     * 刷新不显示进度
     * @param status
     * @param pageNo
     * @param pageSize
     */
    public void loadOrderListNoProgress(int status, int pageNo, int pageSize) {
        // Sends the same request as loadOrderList with hasProgress fixed to false, so no loading
        // state is opened for it.
        loadOrderList(status, pageNo, pageSize,false);

    }
}
