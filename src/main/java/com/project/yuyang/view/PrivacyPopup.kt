/*
 * Shows a centered XPopup dialog that asks the user to accept the user agreement and the privacy
 * policy. In onCreate it sets the title, the button labels and two body texts. It then attaches
 * click handlers to the bracketed document titles, and these open the shared web-view route with
 * the matching URL and title. Either button reports the user's choice through onBtnClickListener
 * and then closes the dialog.
 */
package com.project.yuyang.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.CenterPopupView
import com.project.yuyang.R
import com.project.yuyang.lib.business.constans.Constants
import com.view.text.p

class PrivacyPopup(mContext: Context) : CenterPopupView(mContext), View.OnClickListener {

    private val context = mContext

    /**
     * These views are looked up lazily and are first read in onCreate, after the layout from
     * getImplLayoutId has been inflated.
     */
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }

    private val tvContent1: TextView by lazy { findViewById(R.id.tv_content1) }

    private val tvContent2: TextView by lazy { findViewById(R.id.tv_content2) }

    private val tvCancel: TextView by lazy { findViewById(R.id.tv_cancel) }

    private val tvConfirm: TextView by lazy { findViewById(R.id.tv_confirm) }

    /**
     * Receives true for confirm and false for cancel. If it is null, the choice is dropped, but
     * the dialog still closes.
     */
    var onBtnClickListener: ((Boolean) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_privacy
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_cancel -> {
                onBtnClickListener?.invoke(false)
            }
            R.id.tv_confirm -> {
                onBtnClickListener?.invoke(true)
            }
        }
        // Only the two buttons have this listener set, so every click that reaches here dismisses
        // the popup once the callback has run.
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle.text = "温馨提示"
        tvCancel.text = "不同意并退出"
        tvConfirm.text = "同意"

        tvCancel.setOnClickListener(this)
        tvConfirm.setOnClickListener(this)

        tvContent1.text =
            "我们依据相关法律制定了《用户协议》和《隐私政策》，请您在点击同意之前仔细阅读并充分理解相关条款，其中的重点条款已为您标注。为方便您了解自己的权利，我们提供了《隐私政策》向您简要介绍我们的个人信息使用情况，平台其他服务规则请查阅《用户协议》。为了向您提供更好的服务，我们需要获取以下权限和信息，系统将以弹窗提示征求您的授权。"
        // Each p call passes a substring of the text, a color and a click block. Every block
        // navigates to /common/web/default_webview with the page URL and the title as extras.
        tvContent1.p(
            Color.parseColor("#0BAB8B"), "《用户协议》"
        ) {
            ARouter.getInstance().build("/common/web/default_webview")
                .withString("url", Constants.serviceAgreementUrl)
                .withString("title", "用户协议")
                .navigation()
        }

        tvContent1.p(
            Color.parseColor("#0BAB8B"), "《隐私政策》"
        ) {
            ARouter.getInstance().build("/common/web/default_webview")
                .withString("url", Constants.privacyAgreementUrl)
                .withString("title", "隐私政策")
                .navigation()
        }

        // tvContent2 needs its own handler for the privacy title, because the handlers set on
        // tvContent1 only apply to that view.
        tvContent2.text = "我们将通过《隐私政策》向您说明 :"
        tvContent2.p(
            Color.parseColor("#0BAB8B"), "《隐私政策》"
        ) {
            ARouter.getInstance().build("/common/web/default_webview")
                .withString("url", Constants.privacyAgreementUrl)
                .withString("title", "隐私政策")
                .navigation()
        }

    }
}
