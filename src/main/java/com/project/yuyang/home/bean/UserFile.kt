/*
 * Holds one file record linked to a user and a document; every field must be passed, since none
 * has a default.
 */
package com.project.yuyang.home.bean

data class UserFile(
        val createOrgId: Any,
        val createTime: String,
        val createUserId: Int,
        val documentsId: Int,
        val endTime: Any,
        val fileName: String,
        val filePath: String,
        val fileType: String,
        val id: Int,
        val isDelete: Int,
        val remark: Any,
        val startTime: Any,
        val updateTime: Any,
        val updateUserId: Any,
        val userId: Int
)
