package com.project.yuyang.mine.bean

/** The newest app version record on the server; version is the version code, upgradeMode 1 a forced update. */
data class AppVersion(
    var version: String? = null,
    var userVersion: String? = null,
    var packageDownloadLink: String? = null,
    var packageSize: String? = null,
    var upgradeMode: Int? = null,
    var remark: String? = null,
)
