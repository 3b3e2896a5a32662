/*
 * A LinearLayout subclass whose constructors pass straight to the parent; its only addition is
 * getDelegate.
 */
package com.project.yuyang.lib.base_view.roundview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Linear layout with a rounded background.
 */
public class RoundLinearLayout extends LinearLayout {
    public RoundLinearLayout(Context context) {
        super(context);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 背景设置入口（setBackgroundColor 等） */
    public RoundLinearLayout getDelegate() {
        // Returns this view itself, so anything called on the delegate acts on this layout.
        return this;
    }
}
