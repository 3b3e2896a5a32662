/*
 * A mutable holder for a shed or a sheep: sex and unsoldSheepSum are Ints defaulting to 0, and all
 * other fields are nullable strings.
 */
package com.project.yuyang.lib.business.bean

/** 羊舍 / 羊只信息 */
class ShedInfoBean {
    var id: String? = null
    var houseId: String? = null
    var houseName: String? = null
    var earmark: String? = null
    var variety: String? = null
    var varietyName: String? = null
    var age: String? = null
    /** 1 公，其他 母 */
    var sex: Int = 0
    var unsoldSheepSum: Int = 0
}
