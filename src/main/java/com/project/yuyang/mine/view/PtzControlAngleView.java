package com.project.yuyang.mine.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * Shows the camera's pan/tilt angle.
 */
public class PtzControlAngleView extends View {
    public PtzControlAngleView(Context context) {
        super(context);
    }

    public PtzControlAngleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
