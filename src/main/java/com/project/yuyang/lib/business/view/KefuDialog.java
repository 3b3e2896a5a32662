/*
 * A dialog built on BaseDialog.Builder whose save and close buttons report to an optional
 * OnListener; save passes the image decoded from R.drawable.kefu_qrcode.
 */
package com.project.yuyang.lib.business.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.project.yuyang.lib.R;
import com.project.yuyang.lib.base.BaseDialog;

/**
 * 客服二维码对话框：保存二维码或关闭
 */
public final class KefuDialog {

    public interface OnListener {
        void onSaveImage(BaseDialog dialog, Bitmap bitmap);

        void onClose(BaseDialog dialog);
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private OnListener listener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_kefu);
            // Only these two ids are routed to onClick.
            setOnClickListener(R.id.tv_save, R.id.tv_close);
        }

        public Builder setOnListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_save) {
                if (listener != null) {
                    // Save decodes the drawable anew on each click and leaves the dialog open;
                    // BitmapFactory returns null if decoding fails, and with no listener the click
                    // does nothing.
                    listener.onSaveImage(getDialog(), BitmapFactory.decodeResource(getContext().getResources(), R.drawable.kefu_qrcode));
                }
            } else if (v.getId() == R.id.tv_close) {
                dismiss();
                if (listener != null) {
                    listener.onClose(getDialog());
                }
            }
        }
    }
}
