/*
 * Holds one nullable filePath, which is null until set.
 */
package com.project.yuyang.lib.business.bean

/** 用户头像 */
class UserHeadBean {
    var filePath: String? = null
}
