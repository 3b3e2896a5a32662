package com.project.yuyang.mine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import android.view.View;

/**
 * Shows the camera's pan/tilt angle.
 */
public class PtzControlAngleView extends View {
    private final Paint paint = new Paint();
    private float fraction;

    public PtzControlAngleView(Context context) {
        super(context);
    }

    public PtzControlAngleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The range the camera can turn and where it points now; drawn as a mark along the bar. */
    public void setAngle(int start, int end, int current) {
        fraction = end > start ? (current - start) / (float) (end - start) : 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.WHITE);
        boolean horizontal = getWidth() >= getHeight();
        float at = fraction * (horizontal ? getWidth() : getHeight());
        canvas.drawRect(horizontal ? at - 4 : 0, horizontal ? 0 : at - 4, horizontal ? at + 4 : getWidth(), horizontal ? getHeight() : at + 4, paint);
    }
}
