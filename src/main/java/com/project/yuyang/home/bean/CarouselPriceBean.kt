/*
 * Holds a left and a right category, each with its minimum price, in mutable fields.
 */
package com.project.yuyang.home.bean

data class CarouselPriceBean(
    var leftMinPrice: Double,
    var leftCategory: String,
    var rightMinPrice: Double,
    var rightCategory: String
) {
    /**
     * Starts both prices at 0.0 and both categories as empty strings; the var fields can be set
     * afterwards.
     */
    constructor(
    ) : this(0.0, "", 0.0, "")
}
