package com.project.yuyang.lib.business.bean

/** 存栏汇总 */
class SheepAllBean
