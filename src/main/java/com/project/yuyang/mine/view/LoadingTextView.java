/*
 * An AppCompatTextView with only the code and XML constructors, so it can be inflated from a
 * layout; it adds no behaviour of its own.
 */
package com.project.yuyang.mine.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text of the playback loading state.
 */
public class LoadingTextView extends AppCompatTextView {
    public LoadingTextView(Context context) {
        super(context);
    }

    public LoadingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
