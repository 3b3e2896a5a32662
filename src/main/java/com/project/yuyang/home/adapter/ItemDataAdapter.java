/*
 * Draws the selectable values of one spec as rounded chips and tracks the chosen one through the
 * select flag on each value object. A tap reports the value to the click listener first, then
 * moves the flag to the tapped item and redraws the list, so the listener sees the choice before
 * the chip restyles.
 */
package com.project.yuyang.home.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.home.R;
import com.project.yuyang.home.bean.CommoditySpuSpecValueBO;
import com.project.yuyang.lib.base_view.RTextView;
import com.project.yuyang.lib.utils.DensityUtil;

import java.util.List;

public class ItemDataAdapter extends RecyclerView.Adapter<ItemDataAdapter.ItemDataViewHolder> {
    /**
     * The list is held by reference, not copied, so select flags written here change the caller's
     * value objects.
     */
    private List<CommoditySpuSpecValueBO> data;
    private ItemClickListener clickListener;

    public ItemDataAdapter(List<CommoditySpuSpecValueBO> data, ItemClickListener clickListener) {
        this.data = data;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemDataViewHolder holder, int position) {
        CommoditySpuSpecValueBO commoditySpuSpecValueBO = data.get(position);
        try {
            String s = commoditySpuSpecValueBO.getCommoditySpuSpecValue();
            holder.textView.setText(s);
            // Selected chips get green text, a light green fill and a thin green border. The
            // others get grey text and a grey fill, and their border width is set to zero, so no
            // border shows even if an earlier selected state set its color.
            if (commoditySpuSpecValueBO.isSelect()){
                holder.textView.setTextColorNormal(Color.parseColor("#15CC7A"));
                holder.textView.setBackgroundColorNormal(Color.parseColor("#E4FFF3"));
                holder.textView.setBorderColorNormal(Color.parseColor("#15CC7A"));
                holder.textView.setBorderWidthNormal(DensityUtil.dp2px( 0.3f));

            }else{
                holder.textView.setTextColorNormal(Color.parseColor("#666666"));
                holder.textView.setBackgroundColorNormal(Color.parseColor("#F4F4F4"));
                holder.textView.setBorderWidthNormal(0);
            }
            holder.textView.setCornerRadius(DensityUtil.dp2px( 13f));
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured when this holder was bound.
                    clickListener.onItemClick(position, commoditySpuSpecValueBO.getCommoditySpuId(), commoditySpuSpecValueBO.getCommoditySpuSpecName(),  commoditySpuSpecValueBO.getCommoditySpuSpecValue());
                    // Every flag is cleared before the tapped one is set, which keeps exactly one
                    // value selected per list.
                    for (int i=0;i<data.size(); i++) {
                        data.get(i).setSelect(false);
                    }
                    data.get(position).setSelect(true);
                    notifyDataSetChanged();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public ItemDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemDataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.d1, parent, false));
    }

    public static class ItemDataViewHolder extends RecyclerView.ViewHolder {
        public RTextView textView;

        public ItemDataViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.F7);
        }
    }

    public interface ItemClickListener{
        void onItemClick(int position, int commoditySpuId, String commoditySpuSpecName, String commoditySpuSpecValue);
    }

}
