/*
 * Holds the nullable url of an upload result, which is null until set.
 */
package com.project.yuyang.lib.business.bean

/** 上传结果 */
class UploadBean {
    var url: String? = null
}
