/*
 * Provides a themed dialog that passes its platform show event on to any number of OnShowListener
 * objects, plus a chainable Builder for content, size, position and animation. The Builder stores
 * the settings; create builds a new dialog from them, and show builds one only the first time. The
 * window size comes from the layout attributes of the content root. Dismissing the dialog cancels
 * the Builder's delayed main-thread tasks.
 */
package com.project.yuyang.lib.base;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;

import com.project.yuyang.lib.R;
import com.project.yuyang.lib.base.action.AnimAction;
import com.project.yuyang.lib.base.action.ClickAction;
import com.project.yuyang.lib.base.action.HandlerAction;

import java.util.ArrayList;
import java.util.List;

/**
 * 对话框基类：由 {@link Builder} 构建
 */
public class BaseDialog extends AppCompatDialog implements DialogInterface.OnShowListener {

    private final List<OnShowListener> showListeners = new ArrayList<>();

    public BaseDialog(Context context) {
        super(context, R.style.BaseDialogTheme);
        // The dialog registers itself as the single platform show listener and fans out to
        // showListeners; a later setOnShowListener call would replace that fan-out.
        super.setOnShowListener(this);
    }

    public void addOnShowListener(OnShowListener listener) {
        showListeners.add(listener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Iterating a copy lets a listener add another without ConcurrentModificationException;
        // any listener added that way first runs on the next show.
        for (OnShowListener listener : new ArrayList<>(showListeners)) {
            listener.onShow(this);
        }
    }

    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    /**
     * B is the concrete builder type, so setters inherited by a subclass builder return that
     * subclass and can be chained; the casts to B are unchecked.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements ClickAction, HandlerAction {

        private final Context context;
        private BaseDialog dialog;
        private View contentView;
        private int animStyle = AnimAction.ANIM_DEFAULT;
        private int gravity = Gravity.CENTER;
        private final List<OnShowListener> showListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public B setContentView(@LayoutRes int id) {
            // Inflating against a spare FrameLayout without attaching keeps the root's
            // layout_width and layout_height as layout params, and create sizes the window from
            // those.
            contentView = LayoutInflater.from(context).inflate(id, new FrameLayout(context), false);
            return (B) this;
        }

        public B setAnimStyle(int id) {
            animStyle = id;
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public B addOnShowListener(OnShowListener listener) {
            showListeners.add(listener);
            return (B) this;
        }

        public BaseDialog create() {
            dialog = new BaseDialog(context);
            dialog.setContentView(contentView);
            for (OnShowListener listener : showListeners) {
                dialog.addOnShowListener(listener);
            }
            dialog.setOnDismissListener(d -> removeAllCallbacks());
            Window window = dialog.getWindow();
            if (window != null) {
                ViewGroup.LayoutParams params = contentView.getLayoutParams();
                // The values are MATCH_PARENT or WRAP_CONTENT from the root attributes, or a size
                // in pixels.
                window.setLayout(params.width, params.height);
                window.setGravity(gravity);
                // ANIM_DEFAULT (-1) keeps the theme's window animation.
                if (animStyle != AnimAction.ANIM_DEFAULT) {
                    window.setWindowAnimations(animStyle);
                }
            }
            return dialog;
        }

        public BaseDialog show() {
            // create runs only while no dialog exists, so settings changed after the first show do
            // not reach the shown dialog.
            if (dialog == null) {
                create();
            }
            dialog.show();
            return dialog;
        }

        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        /** 点击按钮后关闭 */
        public void autoDismiss() {
            dismiss();
        }

        public BaseDialog getDialog() {
            return dialog;
        }

        public Context getContext() {
            return context;
        }

        public String getString(@StringRes int id) {
            return context.getString(id);
        }

        @Override
        public <V extends View> V findViewById(int id) {
            return contentView.findViewById(id);
        }

        public void showSoftInput(View view) {
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null && view != null) {
                view.requestFocus();
                manager.showSoftInput(view, 0);
            }
        }
    }
}
