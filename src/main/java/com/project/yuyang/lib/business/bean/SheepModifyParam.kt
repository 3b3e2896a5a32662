/*
 * Mutable update fields: sex is an Int defaulting to 0, and the rest are nullable strings.
 */
package com.project.yuyang.lib.business.bean

/** 修改羊只 */
class SheepModifyParam {
    var id: String? = null
    var houseId: String? = null
    var houseName: String? = null
    var varietyName: String? = null
    var age: String? = null
    var sex: Int = 0
}
