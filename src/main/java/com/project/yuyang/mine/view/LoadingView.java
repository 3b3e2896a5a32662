/*
 * A plain View with the code and XML constructors, so it can be inflated from a layout; it draws
 * only what the base View draws.
 */
package com.project.yuyang.mine.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * Loading indicator of the playback screen.
 */
public class LoadingView extends View {
    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
