package com.project.yuyang.home.bean

/** An attribute value of a goods. */
data class AttrBean(var attrValue: String? = null)
