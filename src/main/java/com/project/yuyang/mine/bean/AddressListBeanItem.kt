package com.project.yuyang.mine.bean

/** A receiving address of the user. */
data class AddressListBeanItem(
    var id: String? = "",
    var name: String? = "",
    var phone: String? = "",
    var address: String? = "",
)
