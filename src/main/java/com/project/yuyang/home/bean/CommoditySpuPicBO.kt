package com.project.yuyang.home.bean

import java.io.Serializable

/** A picture of a goods. */
data class CommoditySpuPicBO(var picUrl: String = "") : Serializable
