/*
 * Lets a class register itself as the click listener of views it finds by id, and routes each
 * click through ClickActionHelper. BaseDialog.Builder implements it, with findViewById searching
 * the dialog content.
 */
package com.project.yuyang.lib.base.action;

import android.view.View;

import app.base.action.ClickActionHelper;

/**
 * 点击事件：以自身为监听器注册控件点击
 */
public interface ClickAction extends View.OnClickListener {

    <V extends View> V findViewById(int id);

    /**
     * Each id is resolved through findViewById, so a dialog builder needs its content view set
     * first.
     */
    default void setOnClickListener(int... ids) {
        ClickActionHelper.$default$setOnClickListener(this, ids);
    }

    default void setOnClickListener(View.OnClickListener listener, int... ids) {
        ClickActionHelper.$default$setOnClickListener(this, listener, ids);
    }

    default void setOnClickListener(View... views) {
        ClickActionHelper.$default$setOnClickListener(this, views);
    }

    default void setOnClickListener(View.OnClickListener listener, View... views) {
        ClickActionHelper.setOnClickListener(this, listener, views);
    }

    @Override
    default void onClick(View view) {
        ClickActionHelper.onClickView(this, view);
    }
}
