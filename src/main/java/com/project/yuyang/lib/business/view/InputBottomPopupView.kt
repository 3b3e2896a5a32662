/*
 * A bottom sheet that asks for one line of text, labelled by a title that also forms the hint and
 * the empty-input toast. The companion's helpers pick the title and keyboard type and show the
 * sheet through XPopup; on confirm the trimmed text reaches the callback.
 */
package com.project.yuyang.lib.business.view

import android.content.Context
import android.text.InputType
import android.widget.EditText
import android.widget.TextView
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.project.yuyang.lib.R

/**
 * 底部输入框：输入一行文字，点确定后交给回调
 */
class InputBottomPopupView(
    context: Context,
    private val title: String,
    private val inputType: Int,
    private val onConfirm: (String) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_input_bottom

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = title
        val etInput = findViewById<EditText>(R.id.et_input)
        etInput.hint = "请输入$title"
        etInput.inputType = inputType
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Input is trimmed first, so "  abc " yields "abc" and whitespace alone counts as
            // empty; an empty value shows a toast and leaves the sheet open.
            val text = etInput.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtils.show("请输入$title")
                return@setOnClickListener
            }
            // The sheet is dismissed before the callback runs.
            dismiss()
            onConfirm(text)
        }
    }

    companion object {
        private fun show(context: Context, title: String, inputType: Int, onConfirm: (String) -> Unit) {
            XPopup.Builder(context).asCustom(InputBottomPopupView(context, title, inputType, onConfirm)).show()
        }

        fun showModifyName(context: Context, onConfirm: (String) -> Unit) =
            show(context, "姓名", InputType.TYPE_CLASS_TEXT, onConfirm)

        /**
         * Phone uses TYPE_CLASS_PHONE for a dial-pad keyboard; the other three helpers use plain
         * text.
         */
        fun showModifyPhone(context: Context, onConfirm: (String) -> Unit) =
            show(context, "手机号", InputType.TYPE_CLASS_PHONE, onConfirm)

        fun showModifyVillage(context: Context, onConfirm: (String) -> Unit) =
            show(context, "所属村", InputType.TYPE_CLASS_TEXT, onConfirm)

        fun showModifyAddress(context: Context, onConfirm: (String) -> Unit) =
            show(context, "详细地址", InputType.TYPE_CLASS_TEXT, onConfirm)
    }
}
