/*
 * Holds one nullable earMark string, which is null until set.
 */
package com.project.yuyang.lib.business.bean

/** 耳标 */
class EarMarkBean {
    var earMark: String? = null
}
