/*
 * Two Int counts, houseSum and sheepSum, each 0 until set.
 */
package com.project.yuyang.lib.business.bean

/** 存栏汇总：羊舍数、未出售的羊只数 */
class SheepAllBean {
    var houseSum: Int = 0
    var sheepSum: Int = 0
}
