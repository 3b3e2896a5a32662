/*
 * Holds one nullable filePath, which is null until set.
 */
package com.project.yuyang.lib.business.bean

/** 上传后的文件 */
class FilesBean {
    var filePath: String? = null
}
