package com.project.yuyang.home.bean

/** An insurance product with its pictures. */
data class InsuranceBean(
    var id: String? = "",
    var insuranceName: String? = "",
    var insuranceCompanyName: String? = "",
    var mloanCompanyLogoUrl: String? = "",
    var premium: String? = "",
    var loanLimit: String? = "",
    var premiumRate: String? = "",
    var insuranceImagePOS: List<InsuranceImagePOS>? = null,
)
