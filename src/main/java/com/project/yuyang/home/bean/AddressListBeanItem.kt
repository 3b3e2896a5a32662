package com.project.yuyang.home.bean

import java.io.Serializable

/** A receiving address of the user; isDefault "1" marks the default one. */
data class AddressListBeanItem(
    var id: String = "",
    var receiveName: String = "",
    var receiveMobile: String = "",
    var receiveAddress: String = "",
    var receiveAddressName: String = "",
    var detailAddress: String = "",
    var isDefault: String = "0",
) : Serializable
