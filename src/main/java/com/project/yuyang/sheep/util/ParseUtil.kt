package com.project.yuyang.sheep.util

import com.project.yuyang.lib.business.bean.ShedInfoBean

object ParseUtil {
    /** The sheds' names, in the list's order (the tags' positions index the list). */
    fun convertShedList(list: ArrayList<ShedInfoBean>): ArrayList<String> {
        return list.mapTo(ArrayList()) { it.houseName ?: "" }
    }
}
