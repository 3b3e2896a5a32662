/*
 * Stores each switch change under the same MMKV key that PersonalizationActivity reads at start.
 */
package com.project.yuyang.mine.ui

import android.widget.CompoundButton
import com.tencent.mmkv.MMKV

object PersonalizationCheckedListener: CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, status: Boolean) {
        MMKV.defaultMMKV().encode("PRSONALIZATION", status)
    }
}
