/*
 * Bottom sheet that loads the cold-storage type dictionary from the server and lets the user pick
 * one entry from a snapping vertical list. Loading starts only in setListener, so a builder
 * without a listener shows an empty list. A tap records the choice and recolors the rows. The next
 * button sends the choice, together with the dictionary's own text, to OnListener.onItemSelected.
 * The dialog reuses the dialog_select_township layout.
 */
package com.project.yuyang.home.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.project.yuyang.home.R;
import com.project.yuyang.home.bean.DictValuePO;
import com.project.yuyang.home.bean.TownshipBean;
import com.project.yuyang.lib.base.BaseDialog;
import com.project.yuyang.lib.base.action.AnimAction;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.home.dialog.helper.SelectStorageColdDialogHelper;

/**
 * 选择冷库类型
 */

public final class SelectStorageColdDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private RecyclerView recyclerView;
        private BaseQuickAdapter<DictValuePO, BaseViewHolder> adapter;
        private OnListener listener;
        /**
         * selectedId and selectedText keep their empty and null starting values until a row is
         * tapped. dictText stays null until a load returns a non-empty list. onClick passes all
         * three on unchanged.
         */
        private String selectedId = "";
        private String selectedText = null;
        private String dictText;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_select_township);
            setAnimStyle(AnimAction.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);
            initView();
            initExtras();
        }

        private void initExtras() {
        }

        /**
         * Requests the COLD_STORAGE_TYPE values with status "1" from dictUrl; the response is
         * parsed into a TownshipBean.
         */
        private void loadDictData() {
            HashMap<String, Object> map = new HashMap<>();
            map.put("dictCode", "COLD_STORAGE_TYPE");
            map.put("dictValueStatus", "1");
            ViseHttp.i(NetConstants.dictUrl)
                    .setMap(map)
                    .request(new ACallback<TownshipBean>() {
                        @Override
                        public void onFail(int errCode, String errMsg) {
                            // On failure the only effect is a toast with the server's message; the
                            // list keeps its current rows.
                            ToastUtils.show(errMsg);
                        }

                        @Override
                        public void onSuccess(TownshipBean dictBean) {
                            // An empty value list leaves both the adapter and dictText unchanged.
                            if (!dictBean.getDictValuePOList().isEmpty()) {
                                dictText = dictBean.getDictText();
                                List<DictValuePO> data = dictBean.getDictValuePOList();
                                // setList replaces any earlier rows, so after repeated loads the
                                // last successful response decides what is shown.
                                adapter.setList(data);
                            }
                        }
                    });
        }

        private void initView() {
            recyclerView = findViewById(R.id.rv_list);
            // Only tv_next is registered, and onClick never calls dismiss.
            setOnClickListener(R.id.tv_next);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
            // The snap helper stops scrolling with the item nearest the center aligned to it.
            linearSnapHelper.attachToRecyclerView(recyclerView);
            adapter = new BaseQuickAdapter<DictValuePO, BaseViewHolder>(R.layout.item_select_list) {
                @Override
                public void convert(@NotNull BaseViewHolder baseViewHolder, DictValuePO dictValuePO) {
                    baseViewHolder.setText(R.id.tv_name, dictValuePO.getDictValueText());
                    // Rows whose select flag is null keep the text color the view already has.
                    if (dictValuePO.getSelect() != null) {
                        // The selected row uses green #15CC7A and the others use dark gray
                        // #333333.
                        baseViewHolder.setTextColor(R.id.tv_name, dictValuePO.getSelect() ? Color.parseColor("#15CC7A") : Color.parseColor("#333333"));
                    }
                }
            };
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    List<DictValuePO> baseBeanList = adapter.getData();
                    // Clears every row first, so only the tapped row carries the flag afterward.
                    for (int i = 0; i < baseBeanList.size(); i++) {
                        baseBeanList.get(i).setSelect(false);
                    }
                    baseBeanList.get(position).setSelect(true);
                    selectedText = baseBeanList.get(position).getDictValueText();
                    // Records getDictId, not the value code that the grid pickers report.
                    selectedId = baseBeanList.get(position).getDictId();
                    adapter.notifyDataSetChanged();
                }
            });
        }


        @Override
        public void onClick(View view) {
            //单选后，下一步
            if (view.getId() == R.id.tv_next) {
                // With no tap yet, this sends an empty id and a null name. Pressing next does not
                // dismiss the dialog.
                if (listener != null)
                    listener.onItemSelected(getDialog(), selectedId, selectedText, dictText);
            }
        }

        //设置监听
        public Builder setListener(OnListener listener) {
            this.listener = listener;
            // The request starts here and not in the constructor. Each call sends another request,
            // and each non-empty success replaces the rows.
            loadDictData();
            return this;
        }
    }

    public interface OnListener {
        void onItemSelected(BaseDialog dialog, String id, String name, String dict);

        default void onCancel(BaseDialog dialog) {
            // Unless it is overridden, the default forwards this listener and the dialog to the
            // helper's bindListener.
            SelectStorageColdDialogHelper.bindListener(this, dialog);
        }
    }
}
