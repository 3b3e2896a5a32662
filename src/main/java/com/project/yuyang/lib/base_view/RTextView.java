/*
 * Builds the background in code as rounded GradientDrawable shapes with a pressed state and a
 * normal state. Each setter stores its value and calls updateBackground, which rebuilds the whole
 * StateListDrawable, so the setters can be called in any order. Both states share fill colour and
 * corner radius and differ only in border width and colour.
 */
package com.project.yuyang.lib.base_view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view used for labels and buttons: rounded background with fill, border and text colour
 * set from code (normal / pressed).
 */
public class RTextView extends AppCompatTextView {

    /**
     * An Integer, so null means no fill was set and the shape stays unfilled; 0 would be a
     * transparent ARGB colour that is still applied.
     */
    private Integer backgroundColorNormal;
    /**
     * Border fields start at 0, and a border colour left at 0 is transparent.
     */
    private int borderColorNormal;
    private int borderColorPressed;
    private int borderWidthNormal;
    private int borderWidthPressed;
    private float cornerRadius;

    public RTextView(Context context) {
        super(context);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackgroundColorNormal(int color) {
        backgroundColorNormal = color;
        updateBackground();
    }

    /** 填充色（同 setBackgroundColorNormal） */
    public void setFillColor(int color) {
        setBackgroundColorNormal(color);
    }

    public void setBorderColorNormal(int color) {
        borderColorNormal = color;
        updateBackground();
    }

    public void setBorderColorPressed(int color) {
        borderColorPressed = color;
        updateBackground();
    }

    public void setBorderWidthNormal(int width) {
        borderWidthNormal = width;
        updateBackground();
    }

    public void setBorderWidthPressed(int width) {
        borderWidthPressed = width;
        updateBackground();
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        updateBackground();
    }

    public void setTextColorNormal(int color) {
        // Sets one colour for every state, so the text does not change when pressed.
        setTextColor(ColorStateList.valueOf(color));
    }

    private void updateBackground() {
        StateListDrawable background = new StateListDrawable();
        // The pressed entry must come first: a StateListDrawable uses the first entry that
        // matches, and the empty state set added after it matches every state.
        background.addState(new int[]{android.R.attr.state_pressed}, shape(borderWidthPressed, borderColorPressed));
        background.addState(new int[]{}, shape(borderWidthNormal, borderColorNormal));
        setBackground(background);
    }

    private GradientDrawable shape(int borderWidth, int borderColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        if (backgroundColorNormal != null) {
            drawable.setColor(backgroundColorNormal);
        }
        drawable.setStroke(borderWidth, borderColor);
        return drawable;
    }
}
