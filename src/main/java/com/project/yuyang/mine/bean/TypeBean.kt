/*
 * Holds one mutable type string, which is empty when not supplied.
 */
package com.project.yuyang.mine.bean

data class TypeBean
    (var type: String = "")
