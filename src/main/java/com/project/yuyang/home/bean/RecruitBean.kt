package com.project.yuyang.home.bean

/** A recruitment post (type "1") or a job seeker's post (type "2") of the village recruitment. */
data class RecruitBean(
    var id: String? = "",
    var type: String? = "",
    var name: String? = "",
    var jobType: String? = "",
    var wageType: String? = "",
    var wage: String? = "",
    var workPlace: String? = "",
    var recruitNums: String? = "",
    var contacts: String? = "",
    var phone: String? = "",
    var township: String? = "",
    var createUserId: String? = "",
)
