/*
 * Mutable holder whose list nests further ProgrammeBean entries, forming a tree.
 */
package com.project.yuyang.lib.business.bean

//技术方案
class ProgrammeBean {
    var cropType: String? = null
    var technicalProposal: String? = null
    var list: List<ProgrammeBean>? = null
}
