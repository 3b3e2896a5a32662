/*
 * Builds custom-layout dialogs whose tv_confirm and tv_cancel clicks reach the builder's onClick.
 */
package com.project.yuyang.lib.base;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.project.yuyang.lib.R;

/**
 * 通用对话框：自定义布局，确定与取消按钮交给 Builder 的点击处理
 */
public final class CommonDialog {

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> extends BaseDialog.Builder<B> {

        public Builder(Context context) {
            super(context);
        }

        public B setCustomView(@LayoutRes int id) {
            // The content must be inflated first, because the click registration finds the buttons
            // in it.
            setContentView(id);
            setOnClickListener(R.id.tv_confirm, R.id.tv_cancel);
            return (B) this;
        }
    }
}
