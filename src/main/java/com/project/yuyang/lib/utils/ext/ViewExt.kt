package com.project.yuyang.lib.utils.ext

import android.view.View

/** 点击监听 */
fun View.click(action: (View) -> Unit) = setOnClickListener { action(it) }
