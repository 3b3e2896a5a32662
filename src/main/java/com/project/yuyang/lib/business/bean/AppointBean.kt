package com.project.yuyang.lib.business.bean

/** 预约记录 */
class AppointBean
