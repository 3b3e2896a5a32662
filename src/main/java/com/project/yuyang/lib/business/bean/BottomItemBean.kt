package com.project.yuyang.lib.business.bean

/** A row of the bottom list popup: its text and whether it is the chosen one. */
open class BottomItemBean(var content: String?, select: Boolean) {
    var isSelect: Boolean = select
}
