/*
 * Generic list adapter that draws each row through a callback from the caller, so one class can
 * back lists of any item type and layout.
 */
package com.project.yuyang.home.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GeneAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private OnCallBackData<T> onCallBackData;

    public GeneAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public GeneAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
        // With no callback set, rows are inflated but keep the layout's defaults.
        if (onCallBackData != null) {
            onCallBackData.convertView(helper, item);
        }
    }
    public void setOnCallBackData(OnCallBackData<T> callBackData) {
        this.onCallBackData = callBackData;
    }
    public interface OnCallBackData<T> {
        void convertView(BaseViewHolder helper, T item);
    }
}
