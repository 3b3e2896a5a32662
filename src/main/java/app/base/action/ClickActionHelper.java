package app.base.action;

import android.view.View;

import com.project.yuyang.lib.base.action.ClickAction;

public final class ClickActionHelper {


    public static void $default$setOnClickListener(ClickAction clickAction, int... iArr) {
        // The action itself is the listener, so the ClickAction must also handle the clicks.
        clickAction.setOnClickListener(clickAction, iArr);
    }

    public static void $default$setOnClickListener(ClickAction clickAction, View.OnClickListener onClickListener, int... iArr) {
        for (int i : iArr) {
            // Every id must match a view in the current layout; an unknown id yields null and this
            // throws.
            clickAction.findViewById(i).setOnClickListener(onClickListener);
        }
    }

    public static void $default$setOnClickListener(ClickAction clickAction, View... viewArr) {
        clickAction.setOnClickListener(clickAction, viewArr);
    }

    public static void setOnClickListener(ClickAction clickAction, View.OnClickListener onClickListener, View... viewArr) {
        for (View view : viewArr) {
            view.setOnClickListener(onClickListener);
        }
    }

    /**
     * Empty default body, so clicks are ignored unless overridden.
     */
    public static void onClickView(ClickAction clickAction, View view) {
    }
}
