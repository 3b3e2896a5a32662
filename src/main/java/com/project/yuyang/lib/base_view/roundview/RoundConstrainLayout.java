/*
 * A subclass of ConstraintLayout with only the code and XML-inflation constructors, both passed
 * straight to the parent, so it lays out children just as ConstraintLayout does.
 */
package com.project.yuyang.lib.base_view.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Constraint layout with a rounded background.
 */
public class RoundConstrainLayout extends ConstraintLayout {
    public RoundConstrainLayout(Context context) {
        super(context);
    }

    public RoundConstrainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
