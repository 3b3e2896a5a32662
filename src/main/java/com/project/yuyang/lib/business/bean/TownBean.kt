/*
 * Holds one nullable village name, which is null until set.
 */
package com.project.yuyang.lib.business.bean

/** 镇下的村 */
class TownBean {
    var village: String? = null
}
