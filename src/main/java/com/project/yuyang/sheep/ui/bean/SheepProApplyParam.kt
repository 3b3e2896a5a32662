/*
 * Holds one application record: applicant contact details, site location down to village, breed,
 * planned quantity, ID card image URLs, submitted images and approval status and remark.
 */
package com.project.yuyang.sheep.ui.bean

import com.project.yuyang.lib.business.bean.UFileBean

/**
 * Being a data class, equality, hashCode and copy cover all fifteen constructor fields.
 */
data class SheepProApplyParam(
    var name: String,//养殖户姓名
    var mobile: String,//养殖户电话
    var province: String,//养殖场地-省
    var city: String,//养殖场地-市
    var area: String,//养殖场地-区
    var town: String,//养殖场地-乡镇
    var village: String,//养殖场地-村
    var breed: String,//养殖品种
    var quantity: Int,//计划存栏量
    var frontIdCardUrl: String,//身份证-正面照片地址
    var afterIdCardUrl: String,//身份证-反面照片地址
    var applicationImageBOS: List<UFileBean>,//申报图片
    var approveStatus: Int,//审批状态
    var approveRemark: String,//审批备注
    var applicationImagePOS: List<UFileBean>//申报图片所存在的文件对象
) {
    /**
     * Sets every field to an empty string, zero or an empty list, so an instance can be created
     * first and then filled through its var properties.
     */
    constructor() : this(
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        0,
        "",
        "",
        emptyList(),
        0,
        "",
        emptyList()
    )

}
