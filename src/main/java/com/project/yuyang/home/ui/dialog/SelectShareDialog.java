/*
 * Bottom sheet that offers two share targets and a cancel control. Tapping either target passes
 * the dialog and a fixed type string to OnListener.onShareSelected and leaves the dialog open;
 * only cancel dismisses it.
 */
package com.project.yuyang.home.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.project.yuyang.home.R;
import com.project.yuyang.lib.base.BaseDialog;
import com.project.yuyang.lib.base.action.AnimAction;

import app.home.dialog.helper.SelectShareDialogHelper;

/**
 * 分享功能
 */

public final class SelectShareDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private OnListener listener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_select_share);
            setAnimStyle(AnimAction.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);
            initView();
            initExtras();
        }

        private void initExtras() {
        }

        private void initView() {
            // All three ids route to onClick below; any id left out here would never reach it.
            setOnClickListener(R.id.ll_wechat, R.id.ll_moments, R.id.tv_cancel);
        }


        @Override
        public void onClick(View view) {
            int id = view.getId();
            // The listener receives the literal strings "weachat" or "weachat_pyq" and must match
            // them exactly. Without a listener, a tap on either target does nothing.
            if (id == R.id.ll_wechat) {
                //微信
                if (listener != null)
                    listener.onShareSelected(getDialog(), "weachat");
            } else if (id == R.id.ll_moments) {
                //朋友圈
                if (listener != null)
                    listener.onShareSelected(getDialog(), "weachat_pyq");
            } else if (id == R.id.tv_cancel) {
                dismiss();
            }
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }
    }

    public interface OnListener {
        void onShareSelected(BaseDialog dialog, String type);

        default void onCancel(BaseDialog dialog) {
            // Unless it is overridden, the default forwards this listener and the dialog to the
            // helper's bindListener.
            SelectShareDialogHelper.bindListener(this, dialog);
        }
    }
}
