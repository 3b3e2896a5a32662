/*
 * Helpers that wrap popup views in XPopup.Builder: a centred confirm dialog with optional title,
 * optional cancel button and per-button listeners, plus pass-throughs for any custom popup. All
 * confirm variants share one path into showConfirm, which builds a ConfirmPopupView and returns
 * what asPopup gives back.
 */
package com.project.yuyang.lib.business.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.project.yuyang.lib.R

/**
 * 通用弹框：居中确认框，及把自定义弹框交给 XPopup
 */
class PopView {

    companion object {

        /**
         * cancelText, cancelListener and isHideCancel have defaults, so Kotlin callers can pass
         * just title, content, confirm text and listener; showReceOrder declares no defaults.
         */
        fun showConfirm(
            context: Context, title: String?, content: String?, cancelText: String? = null, confirmText: String?,
            confirmListener: OnConfirmListener?, cancelListener: OnCancelListener? = null, isHideCancel: Boolean = false
        ): BasePopupView = asPopup(context, ConfirmPopupView(context, title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel))

        /**
         * showConfirmStyle2 and createConfirmPopup forward every argument to showConfirm
         * unchanged, so they look and behave the same.
         */
        fun showConfirmStyle2(
            context: Context, title: String?, content: String?, cancelText: String? = null, confirmText: String?,
            onConfirmListener: OnConfirmListener?, cancelListener: OnCancelListener? = null, isHideCancel: Boolean = false
        ): BasePopupView = showConfirm(context, title, content, cancelText, confirmText, onConfirmListener, cancelListener, isHideCancel)

        fun createConfirmPopup(
            context: Context, title: String?, content: String?, cancelText: String? = null, confirmText: String?,
            confirmListener: OnConfirmListener?, cancelListener: OnCancelListener? = null, isHideCancel: Boolean = false
        ): BasePopupView = showConfirm(context, title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel)

        /** 接单确认 */
        fun showReceOrder(
            context: Context, title: String?, content: String?, cancelText: String?, confirmText: String?,
            confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?, isHideCancel: Boolean
        ): BasePopupView = showConfirm(context, title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel)

        /**
         * asPopup returns the result of asCustom and calls no show() on it, unlike
         * InputBottomPopupView's show, which chains show() after asCustom.
         */
        fun asPopup(context: Context, popupView: BasePopupView): BasePopupView =
            XPopup.Builder(context).asCustom(popupView)

        fun create(context: Context, popupView: BasePopupView): BasePopupView = asPopup(context, popupView)
    }

    /** 标题为空时不显示；按钮文字为空时用“取消”/“确定” */
    private class ConfirmPopupView(
        context: Context,
        private val title: String?,
        private val content: String?,
        private val cancelText: String?,
        private val confirmText: String?,
        private val confirmListener: OnConfirmListener?,
        private val cancelListener: OnCancelListener?,
        private val isHideCancel: Boolean
    ) : CenterPopupView(context) {

        override fun getImplLayoutId(): Int = R.layout.popup_confirm

        override fun onCreate() {
            super.onCreate()
            val tvTitle = findViewById<TextView>(R.id.tv_title)
            // Content is set even when null or empty; only the title row collapses.
            tvTitle.text = title
            // null and "" both hide the title row.
            tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.tv_content).text = content
            val tvCancel = findViewById<TextView>(R.id.tv_cancel)
            if (!cancelText.isNullOrEmpty()) tvCancel.text = cancelText
            // isHideCancel hides only the cancel button; confirm stays, giving a one-button
            // notice.
            tvCancel.visibility = if (isHideCancel) View.GONE else View.VISIBLE
            tvCancel.setOnClickListener {
                // Both buttons dismiss first and then call their listener, which may be null.
                dismiss()
                cancelListener?.onCancel()
            }
            val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
            if (!confirmText.isNullOrEmpty()) tvConfirm.text = confirmText
            tvConfirm.setOnClickListener {
                dismiss()
                confirmListener?.onConfirm()
            }
        }
    }
}
