/*
 * A TextView tab title that switches between two colours. setNormalColor applies its colour
 * immediately, setSelectedColor only stores its colour, and onSelected and onDeselected swap
 * between the two. Scroll progress does not change the title.
 */
package com.project.yuyang.mine.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Tab title of a MagicIndicator: its text takes the selected colour while its page is selected.
 */
public class CustomPagerTitleView extends TextView implements IPagerTitleView {
    private int normalColor;
    private int selectedColor;

    public CustomPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setNormalColor(int color) {
        normalColor = color;
        // Applied immediately so an unselected tab shows the right colour before any selection
        // callback arrives.
        setTextColor(color);
    }

    public void setSelectedColor(int color) {
        // Only stored; it appears on the next onSelected.
        selectedColor = color;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    /**
     * Does nothing while scrolling, so the colour changes only when selection changes.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
