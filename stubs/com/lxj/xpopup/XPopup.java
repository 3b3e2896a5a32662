// Stand-in for XPopup (com.lxj:xpopup, not served): Builder sets a popup's options and hands it back to show().
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;
        private boolean hasShadowBg = true;
        private boolean moveUpToKeyboard = true;
        private SimpleCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            hasShadowBg = value;
            return this;
        }

        public Builder moveUpToKeyboard(boolean value) {
            moveUpToKeyboard = value;
            return this;
        }

        /** The popup lives in its own dialog window, whose navigation bar is the system's. */
        public Builder isLightNavigationBar(boolean value) {
            return this;
        }

        /** Popups are always shown in a dialog here. */
        public Builder isViewMode(boolean value) {
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.dismissOnBackPressed = dismissOnBackPressed;
            popupView.dismissOnTouchOutside = dismissOnTouchOutside;
            popupView.hasShadowBg = hasShadowBg;
            popupView.moveUpToKeyboard = moveUpToKeyboard;
            popupView.callback = callback;
            return popupView;
        }

        /**
         * The style argument is ignored here, so only the given layout is shown; in XPopup it
         * picks the spinner or the progress-bar indicator. layoutId must also be a real layout
         * here, since no built-in loading layout is used for 0.
         */
        public LoadingPopupView asLoading(CharSequence title, int layoutId, LoadingPopupView.Style style) {
            return (LoadingPopupView) asCustom(new LoadingPopupView(context, layoutId, title));
        }
    }
}
