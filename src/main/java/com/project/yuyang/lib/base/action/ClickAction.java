package com.project.yuyang.lib.base.action;

import android.view.View;

/**
 * 点击事件：以自身为监听器注册控件点击
 */
public interface ClickAction extends View.OnClickListener {

    <V extends View> V findViewById(int id);

    default void setOnClickListener(int... ids) {
        setOnClickListener(this, ids);
    }

    default void setOnClickListener(View.OnClickListener listener, int... ids) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(listener);
        }
    }

    @Override
    default void onClick(View view) {
    }
}
