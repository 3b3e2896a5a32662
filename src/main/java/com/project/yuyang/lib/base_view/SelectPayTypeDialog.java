/*
 * Builds a dialog anchored to the bottom from a layout and turns taps on three views into listener
 * calls. The two pay rows call onSelected with WX_PAY or ALI_PAY, and the cancel view calls
 * onCancel.
 */
package com.project.yuyang.lib.base_view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.project.yuyang.lib.R;
import com.project.yuyang.lib.base.BaseDialog;
import com.project.yuyang.lib.base.action.AnimAction;

import app.base.view.dialog.SelectPayTypeDialogHelper;

/**
 * 选择支付方式: a bottom sheet of the two ways to pay (微信支付, 支付宝支付); the chosen one goes
 * to the listener, 取消 to its onCancel.
 */
public final class SelectPayTypeDialog {

    /**
     * onSelected receives exactly one of these two strings, so callers compare payType against
     * them.
     */
    public static final String WX_PAY = "wxPay";
    public static final String ALI_PAY = "aliPay";

    public interface OnListener {
        void onSelected(BaseDialog dialog, String payType);

        default void onCancel(BaseDialog dialog) {
            SelectPayTypeDialogHelper.bindListener(this, dialog);
        }
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private OnListener listener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_select_pay_type);
            setAnimStyle(AnimAction.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);
            // These are the same three ids that onClick compares against.
            setOnClickListener(R.id.ll_wx_pay, R.id.ll_ali_pay, R.id.tv_cancel);
        }

        @Override
        public void onClick(View view) {
            // This is called before the listener check, so it runs on every click even when no
            // listener is set, and such a click then does nothing more.
            autoDismiss();
            if (listener == null) {
                return;
            }
            int id = view.getId();
            if (id == R.id.ll_wx_pay) {
                listener.onSelected(getDialog(), WX_PAY);
            } else if (id == R.id.ll_ali_pay) {
                listener.onSelected(getDialog(), ALI_PAY);
            } else if (id == R.id.tv_cancel) {
                listener.onCancel(getDialog());
            }
        }

        /**
         * Returns the builder so calls can chain. A second call replaces the first listener, and
         * null makes onClick return right after autoDismiss.
         */
        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
