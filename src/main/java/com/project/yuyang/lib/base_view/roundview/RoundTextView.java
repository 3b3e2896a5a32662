/*
 * An AppCompatTextView subclass with only two constructors, each passed straight to the parent, so
 * it behaves as AppCompatTextView does.
 */
package com.project.yuyang.lib.base_view.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view with a rounded background.
 */
public class RoundTextView extends AppCompatTextView {
    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
