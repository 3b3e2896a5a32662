package com.project.yuyang.home.bean

/** A receiving address of the user. */
data class AddressListBeanItem(
    var id: String? = "",
    var receiveName: String? = "",
    var receiveMobile: String? = "",
    var receiveAddressName: String? = "",
    var detailAddress: String? = "",
    var isDefault: String? = "",
)
