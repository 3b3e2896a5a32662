/*
 * Draws a horizontal progress bar with its percentage text placed where the filled part ends. The
 * constructor reads colours, sizes, max and progress from styled attributes and builds the three
 * paints. onDraw works out, on each pass, a filled rounded bar from the left padding to just
 * before the text, then the text, then an unfilled bar from just after the text to the right
 * padding. Text is kept inside the right edge by pulling it and the filled bar back. Setters for
 * max and progress ignore out-of-range values, and the colour and text-size setters update their
 * paint and redraw.
 */
package com.project.yuyang.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.project.yuyang.R;

/**
 * [带数字的进度条]
 */
public final class NumberProgressBar extends View {

    /**
     * Each paint is created once in the constructor and updated in place by the matching setter.
     */
    private final Paint reachedBarPaint;
    private final Paint textPaint;
    private final Paint unreachedBarPaint;
    /**
     * The gap in pixels left on each side of the text, between it and both bars.
     */
    private final float textOffset;
    /**
     * Both rectangles are overwritten on every onDraw pass rather than allocated per frame.
     */
    private final RectF reachedBarRect = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
    private final RectF unreachedBarRect = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
    /**
     * Kept above zero by setMax, so the divisions in onDraw never divide by zero.
     */
    private int max = 100;
    /**
     * Kept within 0..max by setProgress at the time it is set.
     */
    private int progress = 0;
    private int reachedBarColor;
    private float reachedBarHeight;

    private int unreachedBarColor;
    private float unreachedBarHeight;
    private int progressTextColor;
    private float progressTextSize;


    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The typed array is read by attribute index, with defStyleAttr as the default style.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NumberProgressBar, defStyleAttr, 0);

        this.reachedBarColor = typedArray.getColor(2, Color.rgb(66, 145, 241));
        this.unreachedBarColor = typedArray.getColor(7, Color.rgb(204, 204, 204));
        this.progressTextColor = typedArray.getColor(4, Color.rgb(66, 145, 241));

        // The defaults are 10sp text, 1.5dp and 1dp bars, and a 3dp text gap.
        this.progressTextSize = typedArray.getDimension(6, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10.0F, getResources().getDisplayMetrics()));
        this.reachedBarHeight = typedArray.getDimension(3, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5F, getResources().getDisplayMetrics()));
        this.unreachedBarHeight = typedArray.getDimension(8, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0F, getResources().getDisplayMetrics()));
        this.textOffset = typedArray.getDimension(5, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0F, getResources().getDisplayMetrics()));
        int i = typedArray.getInt(0, 100);
        setMax(i);
        // Max is applied before progress, so progress is checked against the max attribute.
        i = typedArray.getInt(1, 0);
        setProgress(i);
        // The typed array is recycled once every attribute has been read and before any paint is
        // built.
        typedArray.recycle();
        // The paints are built after the colours and text size are resolved, so they start with
        // the attribute values.
        reachedBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        reachedBarPaint.setColor(this.reachedBarColor);

        unreachedBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unreachedBarPaint.setColor(this.unreachedBarColor);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(this.progressTextColor);
        textPaint.setTextSize(this.progressTextSize);
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    public int getReachedBarColor() {
        return reachedBarColor;
    }

    public float getReachedBarHeight() {
        return reachedBarHeight;
    }

    @Override
    public int getSuggestedMinimumHeight() {
        // The taller of the text size and the two bar heights, each truncated to whole pixels.
        return Math.max((int) progressTextSize, Math.max((int) reachedBarHeight, (int) unreachedBarHeight));
    }

    @Override
    public int getSuggestedMinimumWidth() {
        // Only the text size counts toward the width; the bars add no minimum.
        return (int) progressTextSize;
    }

    public int getUnreachedBarColor() {
        return unreachedBarColor;
    }

    public float getUnreachedBarHeight() {
        return unreachedBarHeight;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Integer division truncates, so progress 1 of max 3 shows "33%".
        String str = getProgress() * 100 / getMax() + "%";
        float textWidth = this.textPaint.measureText(str);

        int showReached = getProgress();
        int showUnreached = 0;
        float textStart;
        // With zero progress no filled bar is drawn and the text starts at the left padding.
        if (showReached == 0) {
            showReached = 0;
            textStart = getPaddingLeft();
        } else {
            showReached = 1;
            this.reachedBarRect.left = getPaddingLeft();
            this.reachedBarRect.top = (getHeight() / 2.0F - this.reachedBarHeight / 2.0F);

            // For width 300, no padding, max 100, progress 50 and a 3px gap, the bar ends at 300 /
            // 100 * 50 - 3 = 147 and the text starts at 150.
            this.reachedBarRect.right = (
                    (getWidth() - getPaddingLeft() - getPaddingRight())
                            / (getMax() * 1.0F)
                            * getProgress()
                            - this.textOffset + getPaddingLeft());

            this.reachedBarRect.bottom = (getHeight() / 2.0F + this.reachedBarHeight / 2.0F);
            textStart = this.reachedBarRect.right + this.textOffset;
        }

        float textY;
        // Ascent is negative, so subtracting half of descent plus ascent from the mid-height
        // places the baseline so the glyphs are centred vertically, truncated to whole pixels.
        textY = (int) (getHeight() / 2.0F - (this.textPaint.descent() + this.textPaint.ascent()) / 2.0F);
        // 文字超出右边界时，把文字和已完成部分往回收
        if (textStart + textWidth >= getWidth() - getPaddingRight()) {
            // The text is set flush against the right padding and the filled bar is made to end
            // one gap before it.
            textStart = getWidth() - getPaddingRight() - textWidth;
            this.reachedBarRect.right = (textStart - this.textOffset);
        }
        // From here textWidth holds the x where the unfilled bar would begin: the text's right end
        // plus one gap.
        textWidth += textStart + this.textOffset;
        // When that start reaches the right padding, as at 100%, no unfilled bar is drawn.
        if (textWidth >= getWidth() - getPaddingRight()) {
            showUnreached = 0;
        } else {
            showUnreached = 1;
            this.unreachedBarRect.left = textWidth;
            this.unreachedBarRect.right = (getWidth() - getPaddingRight());
            this.unreachedBarRect.top = (getHeight() / 2.0F + -this.unreachedBarHeight / 2.0F);
            this.unreachedBarRect.bottom = (getHeight() / 2.0F + this.unreachedBarHeight / 2.0F);
        }

        if (showReached != 0) {
            // Both bars use a fixed corner radius of 20px in x and y.
            canvas.drawRoundRect(this.reachedBarRect, 20.0F, 20.0F, this.reachedBarPaint);
        }
        if (showUnreached != 0) {
            canvas.drawRoundRect(this.unreachedBarRect, 20.0F, 20.0F, this.unreachedBarPaint);
        }

        // The text is drawn after the bars, so it sits on top where they meet.
        canvas.drawText(str, textStart, textY, this.textPaint);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // In both modes the size becomes the suggested minimum plus padding, set exactly, and the
        // AT_MOST limit is not applied.
        if ((widthMode == MeasureSpec.AT_MOST) || (widthMode == MeasureSpec.UNSPECIFIED)) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight(), MeasureSpec.EXACTLY);
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if ((heightMode == MeasureSpec.AT_MOST) || (heightMode == MeasureSpec.UNSPECIFIED)) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getSuggestedMinimumHeight() + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);

    }

    public void setMax(int max) {
        // Zero or negative values are ignored and the old max stays.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public void setProgress(int progress) {
        // Values outside 0..max are ignored and the old progress stays.
        if ((progress <= getMax()) && (progress >= 0)) {
            this.progress = progress;
            invalidate();
        }

    }

    public void setProgressTextColor(int color) {
        this.progressTextColor = color;
        // The paint is updated along with the field, since onDraw reads only the paint.
        this.textPaint.setColor(this.progressTextColor);
        invalidate();
    }

    public void setProgressTextSize(float size) {
        this.progressTextSize = size;
        this.textPaint.setTextSize(this.progressTextSize);
        invalidate();
    }

    public void setReachedBarColor(int color) {
        this.reachedBarColor = color;
        this.reachedBarPaint.setColor(this.reachedBarColor);
        invalidate();
    }

    public void setReachedBarHeight(float height) {
        // Only the field is stored; it is read by the next onDraw and by measuring.
        this.reachedBarHeight = height;
    }

    public void setUnreachedBarColor(int color) {
        this.unreachedBarColor = color;
        this.unreachedBarPaint.setColor(this.unreachedBarColor);
        invalidate();
    }

    public void setUnreachedBarHeight(float height) {
        this.unreachedBarHeight = height;
    }
}
