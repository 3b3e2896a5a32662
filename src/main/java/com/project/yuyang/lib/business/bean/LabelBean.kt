/*
 * res is an Int defaulting to 0, and name is a nullable string that starts as null.
 */
package com.project.yuyang.lib.business.bean

/** 首页标签：背景图与名称 */
class LabelBean {
    var res: Int = 0
    var name: String? = null
}
