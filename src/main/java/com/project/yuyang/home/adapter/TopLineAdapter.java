/*
 * Supplies pages for a banner, each showing a left and a right category with its minimum price.
 * Each category and price are joined with a full-width colon and followed by a fixed unit suffix.
 */
package com.project.yuyang.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.home.R;
import com.project.yuyang.home.bean.CarouselPriceBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class TopLineAdapter extends BannerAdapter<CarouselPriceBean, TopLineAdapter.TopLineHolder> {

    public TopLineAdapter(List<CarouselPriceBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(TopLineHolder holder, CarouselPriceBean data, int position, int size) {
        // For example, left category "A" with minimum price 3.5 shows as "A：3.5元/斤".
        holder.leftText.setText(data.getLeftCategory() + "：" + data.getLeftMinPrice() + "元/斤");
        // The right category must not be null. When it is empty, the right text is cleared.
        if (!data.getRightCategory().equals("")) {
            holder.rightText.setText(data.getRightCategory() + "：" + data.getRightMinPrice() + "元/斤");
        } else {
            // Clearing is needed because holders are reused, and a page would otherwise show right
            // text left over from an earlier page.
            holder.rightText.setText("");
        }
    }


    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new TopLineHolder(BannerUtils.getView(parent, R.layout.activity_tou_tiao));
    }

    /**
     * An inner, not static, class that looks up both text views once when the holder is created.
     */
    public class TopLineHolder extends RecyclerView.ViewHolder {
        public TextView leftText;
        public TextView rightText;

        public TopLineHolder(@NonNull View itemView) {
            super(itemView);
            leftText = itemView.findViewById(R.id.t5);
            rightText = itemView.findViewById(R.id.g6);
        }
    }
}
