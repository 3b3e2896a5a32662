/*
 * Attaches one click listener to many views, found either by id or passed directly. The forms
 * without a listener pass the ClickAction itself as the listener, which means it must also be a
 * View.OnClickListener.
 */
package app.base.action;

import android.view.View;

import com.project.yuyang.lib.base.action.ClickAction;

public final class ClickActionHelper {


    public static void $default$setOnClickListener(ClickAction clickAction, int... ids) {
        clickAction.setOnClickListener(clickAction, ids);
    }

    /**
     * Each id is looked up through the ClickAction's findViewById, and an empty ids array does
     * nothing.
     */
    public static void $default$setOnClickListener(ClickAction clickAction, View.OnClickListener onClickListener, int... ids) {
        for (int id : ids) {
            clickAction.findViewById(id).setOnClickListener(onClickListener);
        }
    }

    public static void $default$setOnClickListener(ClickAction clickAction, View... views) {
        clickAction.setOnClickListener(clickAction, views);
    }

    public static void setOnClickListener(ClickAction clickAction, View.OnClickListener onClickListener, View... views) {
        for (View view : views) {
            view.setOnClickListener(onClickListener);
        }
    }

    public static void onClickView(ClickAction clickAction, View view) {
    }
}
