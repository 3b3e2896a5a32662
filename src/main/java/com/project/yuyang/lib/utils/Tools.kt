/*
 * Opens the dialer and formats numeric strings with BigDecimal and half-up rounding. Text that
 * does not parse as a number is returned unchanged, and null becomes an empty string; e.g.
 * getBigDecimalResult("2.345", 2) gives 2.35.
 */
package com.project.yuyang.lib.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.math.BigDecimal
import java.math.RoundingMode

object Tools {

    /** 打开拨号界面 */
    fun callPhone(context: Context, phone: String?) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone ?: "")))
        // NEW_TASK lets a non-Activity context start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** 保留 scale 位小数（四舍五入）；不是数字时原样返回 */
    fun getBigDecimalResult(value: String?, scale: Int): String =
        value?.toBigDecimalOrNull()?.setScale(scale, RoundingMode.HALF_UP)?.toPlainString() ?: (value ?: "")

    /** 比率转百分数，如 0.035 → 3.50% */
    fun getPercentResultW(value: String?, scale: Int): String =
        value?.toBigDecimalOrNull()?.multiply(BigDecimal(100))?.setScale(scale, RoundingMode.HALF_UP)?.toPlainString()?.plus("%") ?: (value ?: "")
}
