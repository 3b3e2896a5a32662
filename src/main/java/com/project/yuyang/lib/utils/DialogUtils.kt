/*
 * Shows loading indicators in two styles, a MaterialDialog with a custom loading layout and an
 * XPopup spinner with a title; each is shown at once and returned so the caller can dismiss it
 * later.
 */
package com.project.yuyang.lib.utils

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.project.yuyang.lib.R

class DialogUtils {
    companion object {
        fun showDialog(context: Context): MaterialDialog {
            val materialDialog = MaterialDialog(context)
            val attributes = materialDialog.window?.attributes
            // A dim amount of zero leaves the screen behind the dialog undimmed, and the
            // attributes are assigned back so the window applies them.
            attributes?.dimAmount = 0f
            materialDialog.window?.attributes = attributes
            materialDialog.view.setBackgroundColor(context.resources.getColor(android.R.color.transparent))

            materialDialog.customView(R.layout.layout_dialog_loading)
            materialDialog.show()

            return materialDialog
        }


        /**
         * A call with only a context resolves to the MaterialDialog overload, because Kotlin
         * prefers the candidate that needs no default argument; pass a title to get this spinner,
         * which the back key does not close.
         */
        fun showDialog(context: Context, title: String = "正在加载"): LoadingPopupView {
            return XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .isLightNavigationBar(true)
                    .hasShadowBg(false)
                    .asLoading(title, R.layout.layout_popup_loading, LoadingPopupView.Style.Spinner)
                    .show() as LoadingPopupView
        }

    }
}
