package com.project.yuyang.home.bean

/** A consultant: the service offered, a name and a mobile number. */
data class InformationConsultBean(
    var id: String? = "",
    var serviceItem: String? = "",
    var name: String? = "",
    var mobile: String? = "",
)
