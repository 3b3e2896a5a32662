package com.project.yuyang.home.bean

import java.io.Serializable

/** A picture of an insurance product; handed to the application screen as an extra. */
data class InsuranceImagePOS(
    var id: String? = "",
    var imageUrl: String? = "",
) : Serializable
