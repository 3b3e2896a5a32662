package com.project.yuyang.home.bean

/** One value of a server dictionary (TownshipBean.dictValuePOList). */
data class DictValuePO(
    var id: String? = "",
    var dictId: String? = "",
    var dictValue: String? = "",
    var dictValueCode: String? = "",
    var dictValueText: String? = "",
    var dictValueStatus: String? = "",
    var select: Boolean? = false,
) {
    /** The township and loan-use pickers read the choice as isSelect(), the others as getSelect(). */
    fun isSelect(): Boolean = select == true
}
