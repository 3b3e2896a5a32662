package com.project.yuyang.wxapi.bean;

/**
 * The WeChat payment order the server answers for an order (MyOrderListViewModel.wxPayEvent).
 */
public class WXPayEntity {
}
