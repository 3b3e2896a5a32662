/*
 * Lists the sub-categories of a category. It sets each name itself, then hands the row to a
 * callback from the caller for the rest of its binding.
 */
package com.project.yuyang.home.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.yuyang.home.R;
import com.project.yuyang.home.bean.InformationPopCategoryBean;

import java.util.List;

public class PopClassificationRightAdapter extends BaseQuickAdapter<InformationPopCategoryBean.CategoryPOListDTO, BaseViewHolder> {

    public PopClassificationRightAdapter(int layoutResId, @Nullable List<InformationPopCategoryBean.CategoryPOListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, InformationPopCategoryBean.CategoryPOListDTO item) {
        helper.setText(R.id.tvCategoryItemName,item.categoryName);
        // There is no null check here, so setOnCallBackData must be called before any row binds.
        onCallBackData.convertView(helper, item);
    }
    private OnCallBackData<InformationPopCategoryBean.CategoryPOListDTO> onCallBackData;

    public void setOnCallBackData(OnCallBackData<InformationPopCategoryBean.CategoryPOListDTO> callBackData) {
        this.onCallBackData = callBackData;
    }
    /**
     * This is a separate type from GeneAdapter's interface of the same name, though both have the
     * same shape.
     */
    public interface OnCallBackData<T> {
        void convertView(BaseViewHolder helper, T item);
    }

}
