package com.project.yuyang.lib.utils.ext

import android.content.Context

/** dp to pixels on this context's screen. */
fun Context.dp2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

fun Context.dp2px(dp: Int): Int = dp2px(dp.toFloat())
