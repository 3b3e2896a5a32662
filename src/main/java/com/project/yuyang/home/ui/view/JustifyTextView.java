/*
 * Behaves exactly as AppCompatTextView: both constructors only pass their arguments to the
 * superclass, and nothing is overridden.
 */
package com.project.yuyang.home.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for justified paragraphs.
 */
public class JustifyTextView extends AppCompatTextView {
    public JustifyTextView(Context context) {
        super(context);
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
