package com.project.yuyang.lib.business.bean

/** 买家信息 */
class BuyerInfoBean
