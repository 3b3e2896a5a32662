package com.project.yuyang.lib.business.bean

/** The signed-in user's profile; sex 1 is male, 2 female. Destructured as (…, …, name, …, phone). */
data class UserInfoBean(
    var id: String? = null,
    var sex: Int = 0,
    var userChineseName: String? = null,
    var address: String? = null,
    var mobile: String? = null,
    var province: String? = null,
    var city: String? = null,
    var area: String? = null,
    var town: String? = null,
    var village: String? = null
) {
    fun getSexStr(): String = when (sex) {
        1 -> "男"
        2 -> "女"
        else -> ""
    }
}
