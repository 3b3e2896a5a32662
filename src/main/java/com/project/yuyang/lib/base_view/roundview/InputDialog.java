/*
 * Builds an input dialog on top of the common dialog builder: the constructor inflates the input
 * layout, takes its text field and registers the builder as both its keyboard-action listener and
 * show listener. When the dialog shows, the soft keyboard is requested after a 500 ms delay.
 * Confirm and cancel clicks, and the keyboard's Done action, all go through onClick, which calls
 * autoDismiss and then reports to the optional listener. Setters return the builder so calls can
 * be chained.
 */
package com.project.yuyang.lib.base_view.roundview;

import android.content.Context;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.project.yuyang.lib.R;
import com.project.yuyang.lib.base.BaseDialog;
import com.project.yuyang.lib.base.CommonDialog;
import com.project.yuyang.lib.base_view.RegexEditText;

import app.base.view.roundview.InputDialogHelper;

/**
 *    desc   : 输入对话框
 */
public final class InputDialog {

    /**
     * Callbacks receive the dialog from getDialog() after autoDismiss has already run; only
     * onConfirm must be implemented.
     */
    public interface OnListener {

        /**
         * 点击确定时触发
         */
        void onConfirm(BaseDialog dialog, String content);

        /**
         * 点击取消时触发
         */
        default void onCancel(BaseDialog dialog) {
            // Default cancel handling passes this listener and the dialog to the shared helper;
            // overriding onCancel replaces that call.
            InputDialogHelper.bindListener(this, dialog);
        }
    }

    public static final class Builder
            extends CommonDialog.Builder<Builder>
            implements BaseDialog.OnShowListener, TextView.OnEditorActionListener {

        /** 输入框对象 */
        private final RegexEditText mInputView;

        /** 事件监听器 */
        @Nullable
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            // The custom view must be set before findViewById, since the input field comes from
            // that layout.
            setCustomView(R.layout.input_dialog);
            mInputView = findViewById(R.id.et_input);
            mInputView.setOnEditorActionListener(this);
            addOnShowListener(this);
        }

        /**
         * {@link BaseDialog.OnShowListener}
         */
        @Override
        public void onShow(BaseDialog dialog) {
            // 主动弹出输入法
            postDelayed(Builder.this::showKeyboard, 500);
        }

        /**
         * 显示软键盘
         */
        private void showKeyboard() {
            showSoftInput(mInputView);
        }

        /**
         * {@link View.OnClickListener}
         */
        @Override
        public void onClick(View v) {
            final int id = v.getId();
            if (id == R.id.tv_confirm) {
                // Dismissal happens before the null-listener check, so confirm closes the dialog
                // even with no listener set.
                autoDismiss();
                if (mListener == null) {
                    return;
                }
                Editable editable = mInputView.getText();
                // A null Editable is reported as an empty string, so onConfirm never receives null
                // content.
                mListener.onConfirm(getDialog(), editable != null ? editable.toString() : "");

            } else if (id == R.id.tv_cancel) {
                autoDismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onCancel(getDialog());
            }
        }

        /**
         * {@link TextView.OnEditorActionListener}
         */
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Done on the keyboard reuses the confirm path through the confirm button's view, so
            // it dismisses and reports the same way; returning true consumes the action, and any
            // other action falls through.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onClick(findViewById(R.id.tv_confirm));
                return true;
            }
            return false;
        }

        public Builder setContent(@StringRes int id) {
            return setText(getString(id));
        }

        public Builder setHint(@StringRes int id) {
            return setHintText(getString(id));
        }

        public Builder setText(CharSequence text) {
            mInputView.setText(text);
            // 移动光标
            Editable editable = mInputView.getText();
            if (editable == null) {
                return this;
            }
            int length = editable.length();
            // For non-empty text the field is focused and the cursor placed after the last
            // character, so "abc" gives selection 3; empty text leaves focus and cursor unchanged.
            if (length > 0) {
                mInputView.requestFocus();
                mInputView.setSelection(length);
            }
            return this;
        }

        public Builder setHintText(CharSequence text) {
            mInputView.setHint(text);
            return this;
        }

        public Builder setInputRegex(String inputRegex){
            mInputView.setInputRegex(inputRegex);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }
}
