/*
 * Lists top-level categories and paints the selected one's name green and the rest grey.
 */
package com.project.yuyang.home.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.yuyang.home.R;
import com.project.yuyang.home.bean.InformationPopCategoryBean;

import java.util.List;

public class PopClassificationLeftAdapter extends BaseQuickAdapter<InformationPopCategoryBean, BaseViewHolder> {


    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;

    public PopClassificationLeftAdapter(int layoutResId, @Nullable List<InformationPopCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, InformationPopCategoryBean item) {
        int position = helper.getLayoutPosition();
        helper.setTextColor(R.id.b7, position == selectedPosition ? Color.parseColor("#15CC7A") : Color.parseColor("#666666"));
        helper.setText(R.id.b7,item.categoryName);
    }

    /**
     * Every row is redrawn because both the old and the new selected rows must change color.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
