package com.project.yuyang.lib.business.bean

/** 羊只数据有变，刷新羊场页 */
class SheepBusEvent
