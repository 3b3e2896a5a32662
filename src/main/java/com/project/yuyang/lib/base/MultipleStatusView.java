/*
 * Switches a frame layout between its own children and one full-size text notice. showEmpty and
 * showError go through showStatus, which calls showContent to drop any earlier notice, hides every
 * child and adds a new notice. showContent removes the notice and makes all children visible.
 */
package com.project.yuyang.lib.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Page-state layer: shows its content children, or in their place an empty or error notice; a
 * click on the error notice calls the retry listener.
 */
public class MultipleStatusView extends FrameLayout {

    private TextView statusView;
    private View.OnClickListener onRetryClickListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRetryClickListener(View.OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public void showContent() {
        if (statusView != null) {
            removeView(statusView);
            statusView = null;
        }
        // Every child is set VISIBLE, including children a caller had hidden.
        setChildrenVisibility(VISIBLE);
    }

    public void showEmpty() {
        showStatus("暂无数据", null);
    }

    public void showError() {
        // The retry listener is read now, so setting it after showError does not change the
        // current notice.
        showStatus("加载失败，点击重试", onRetryClickListener);
    }

    private void showStatus(String text, View.OnClickListener listener) {
        showContent();
        // Hiding runs before addView, so the new notice is the one child left visible.
        setChildrenVisibility(GONE);
        statusView = new TextView(getContext());
        statusView.setGravity(Gravity.CENTER);
        statusView.setText(text);
        statusView.setOnClickListener(listener);
        addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void setChildrenVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(visibility);
        }
    }
}
