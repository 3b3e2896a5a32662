package com.project.yuyang.lib.business.bean

/** 羊品种（字典项） */
class SheepTypeBean {
    var dictValueText: String? = null
    var dictValueCode: String? = null
}
