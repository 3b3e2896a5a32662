/*
 * Shows one row per spec name of a commodity, each with a flow of selectable values drawn by a
 * nested ItemDataAdapter. A shared map records the chosen value for each spec name. Binding a row
 * that has no chosen value picks its first value, and tapping a value replaces that name's entry.
 * After either change the whole map is joined into a value string and a name string, which go to
 * the listener given in setData along with a commodity SPU id.
 */
package com.project.yuyang.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.home.R;
import com.project.yuyang.home.bean.CommoditySpuSpecValueBO;
import com.project.yuyang.home.bean.SkuListBean;
import com.project.yuyang.lib.utils.FlowLayoutManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.CustomViewHolder> {
    private List<SkuListBean> items = new ArrayList<>();
    /**
     * Maps spec name to chosen spec value and keeps insertion order, so the joined strings list
     * names in the order rows were first bound.
     */
    public Map<String, String> map = new LinkedHashMap<>(14);
    private ItemDataAdapter itemDataAdapter;
    

    /**
     * Called from the nested adapter's click listener; put overwrites any earlier choice for the
     * same name, so the map holds at most one value per spec name.
     */
    private void updateSelection(int position, int commoditySpuId, String commoditySpuSpecName, String commoditySpuSpecValue) {
        map.put(commoditySpuSpecName, commoditySpuSpecValue);
        StringBuffer stringBuffer = new StringBuffer();
        StringBuffer stringBuffername = new StringBuffer();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            stringBuffer.append(entry.getValue());
            stringBuffername.append(entry.getKey());
            // Each entry is followed by "|" whenever there are rows, so {Color=Red, Size=L} gives
            // "Red|L|" and "Color|Size|".
            if (items.size() > 0){
                stringBuffer.append("|");
                stringBuffername.append("|");
            }
        }
        itemSelectListener.onItemChildClick(stringBuffer.toString(), stringBuffername.toString(), commoditySpuId);
    }

    /**
     * This runs when a row binds and its spec name has no chosen value yet. An empty list throws
     * at the final get(0).
     */
    private void defaultSelectFirst(List<CommoditySpuSpecValueBO> commoditySpuSpecValueBOList){
        for (int i=0; i < commoditySpuSpecValueBOList.size();i++){
            if (i == 0){
                commoditySpuSpecValueBOList.get(i).setSelect(true);
            }else {
                commoditySpuSpecValueBOList.get(i).setSelect(false);
            }
            // The default is keyed on the first value's spec name, the same key onBindViewHolder
            // checks, so the row is not reset on its next bind.
            map.put(commoditySpuSpecValueBOList.get(0).getCommoditySpuSpecName(), commoditySpuSpecValueBOList.get(0).getCommoditySpuSpecValue());
        }
        StringBuffer stringBuffer = new StringBuffer();
        StringBuffer stringBuffername = new StringBuffer();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            stringBuffer.append(entry.getValue());
            stringBuffername.append(entry.getKey());
            if (items.size() > 0){
                stringBuffer.append("|");
                stringBuffername.append("|");
            }
        }
        itemSelectListener.onItemChildClick(stringBuffer.toString(), stringBuffername.toString(), commoditySpuSpecValueBOList.get(0).getCommoditySpuId());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Must run before any row binds, because it supplies the listener that both selection paths
     * call. Clearing the map makes every row fall back to its first value on the rebind that
     * follows.
     */
    public void setData(List<SkuListBean> itemObjList, ItemSelectListener itemSelectListener) {
        items = itemObjList;
        map.clear();
        this.itemSelectListener = itemSelectListener;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        SkuListBean item = items.get(position);
        holder.titleView.setText(item.getCommoditySpuSpecName());
        List<CommoditySpuSpecValueBO> data = item.getData();
        holder.listView.setLayoutManager(new FlowLayoutManager());
        // Once a name is in the map, the row keeps the select flags already stored on its value
        // objects.
        if (data.isEmpty() || !map.containsKey(data.get(0).getCommoditySpuSpecName())) {
            defaultSelectFirst(data);
        }
        // A new adapter is built on every bind around the same list, so select flags set by clicks
        // persist in the bean data across rebinds.
        itemDataAdapter = new ItemDataAdapter(data, (int position1, int commoditySpuId, String commoditySpuSpecName, String commoditySpuSpecValue) -> {
            updateSelection(position1, commoditySpuId, commoditySpuSpecName, commoditySpuSpecValue);
        });
        holder.listView.setAdapter(itemDataAdapter);
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CustomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.j, parent, false));
    }

    public static class CustomViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public RecyclerView listView;

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.z4);
            listView = itemView.findViewById(R.id.M2);
        }
    }
    private ItemSelectListener itemSelectListener;

    public interface ItemSelectListener{
        void onItemChildClick(String commoditySpuSpecValue, String commoditySpuSpecName, int commoditySpuId);
    }

}
