package com.project.yuyang.wxapi.bean;

/**
 * The WeChat payment order the server answers for an order (MyOrderListViewModel.wxPayEvent), as
 * WeChat's PayReq takes it.
 */
public class WXPayEntity {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
