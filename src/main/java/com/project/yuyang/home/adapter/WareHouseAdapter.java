/*
 * Lists warehouse entries, showing the first warehouse's name, price and status next to the item's
 * total capacity, with rows in alternating background colors.
 */
package com.project.yuyang.home.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.yuyang.home.R;
import com.project.yuyang.home.bean.WareHouseListBean;

public class WareHouseAdapter extends BaseQuickAdapter<WareHouseListBean, BaseViewHolder> {
    public WareHouseAdapter() {
        this(R.layout.R0);
    }

    public WareHouseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WareHouseListBean item) {
        // Only the first warehouse is shown, so the list must be non-empty.
        helper.setText(R.id.D4, item.getEnterpriseWarehouseList().get(0).getStorageName());
        helper.setText(R.id.E4, item.getTotalCapacity() + "吨");
        helper.setText(R.id.F4,  item.getEnterpriseWarehouseList().get(0).getPrice() + "元/年");
        TextView textView = helper.getView(R.id.G4);
        // Status "1" shows green plain text; any other status, including null, shows light grey
        // struck-through text.
        if( "1".equals(item.getEnterpriseWarehouseList().get(0).getStatus())) {
            // The strike-through flag is cleared explicitly because a recycled view may still
            // carry it from a row with another status.
            textView.getPaint().setFlags( textView.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG );
            textView.setTextColor(0xFF15CC7A);
        }else{
            textView.getPaint().setAntiAlias(true);
            textView.getPaint().setFlags( textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG );
            textView.setTextColor(0xFFE2E2E2);
        }
        ConstraintLayout linearLayout = helper.getView(R.id.x);
        // Even layout positions are white and odd ones light grey, so positions 0, 1 and 2 give
        // white, grey and white.
        if (helper.getLayoutPosition() % 2 == 0) {
            linearLayout.setBackgroundColor(0xffffffff);
        } else {
            linearLayout.setBackgroundColor(0xFFF2F2F2);
        }
    }
}
