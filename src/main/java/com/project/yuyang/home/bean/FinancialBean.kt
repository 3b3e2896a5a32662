package com.project.yuyang.home.bean

/** A loan product (financial credit): its name, lender, logo, limit and rate. */
data class FinancialBean(
    var id: String? = "",
    var loanName: String? = "",
    var loanCompanyName: String? = "",
    var mloanCompanyLogoUrl: String? = "",
    var loanLimit: String? = "",
    var loanRate: String? = "",
)
