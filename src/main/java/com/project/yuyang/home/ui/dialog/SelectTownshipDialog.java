/*
 * Bottom sheet for picking a township from the YUYANG_AREA dictionary in a snapping vertical list.
 * The caller starts loading with setListener, which shows the server rows as they are, or with
 * setListenerAndLoadAll, which can put a 全部 row first. A tap marks one row and records its id and
 * text. The next button passes them, with the dictionary text, to OnListener.onItemSelected. If
 * neither setter is called, no request is made and the list stays empty.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.home.dialog.helper.SelectTownshipDialogHelper;

/**
 * 选择乡镇
 */

public final class SelectTownshipDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private RecyclerView recyclerView;
        private BaseQuickAdapter<DictValuePO, BaseViewHolder> adapter;
        private OnListener listener;
        /**
         * selectedId and selectedText are written only by the tap handler, so they start empty and
         * null and keep their last values across reloads. dictText stays null until a non-empty
         * load succeeds.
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
         * Requests the YUYANG_AREA values with status "1" from dictUrl; the response is parsed
         * into a TownshipBean.
         */
        private void loadDictData() {
            HashMap<String, Object> map = new HashMap<>();
            map.put("dictCode", "YUYANG_AREA");
            map.put("dictValueStatus", "1");
            ViseHttp.i(NetConstants.dictUrl)
                    .setMap(map)
                    .request(new ACallback<TownshipBean>() {
                        @Override
                        public void onFail(int errCode, String errMsg) {
                            // A failure only shows the server message; the current rows stay.
                            ToastUtils.show(errMsg);
                        }

                        @Override
                        public void onSuccess(TownshipBean dictBean) {
                            // An empty value list leaves the adapter and dictText unchanged.
                            if (!dictBean.getDictValuePOList().isEmpty()) {
                                dictText = dictBean.getDictText();
                                List<DictValuePO> data = dictBean.getDictValuePOList();
                                // The server's list goes to the adapter as it is, so positions
                                // match the server order.
                                adapter.setList(data);
                            }
                        }
                    });
        }

        /**
         * Same request as loadDictData, but when isAll is true an extra row is put in front of the
         * server rows.
         */
        private void loadDataWithAll(boolean isAll) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("dictCode", "YUYANG_AREA");
            map.put("dictValueStatus", "1");
            ViseHttp.i(NetConstants.dictUrl)
                    .setMap(map)
                    .request(new ACallback<TownshipBean>() {
                        @Override
                        public void onFail(int errCode, String errMsg) {
                            ToastUtils.show(errMsg);
                        }

                        @Override
                        public void onSuccess(TownshipBean dictBean) {
                            if (!dictBean.getDictValuePOList().isEmpty()) {
                                dictText = dictBean.getDictText();
                                // A new list is built, and the server rows are added into it after
                                // the optional extra row.
                                List<DictValuePO> data = new ArrayList<>();
                                // isAll is captured by the callback; with false, the rows match
                                // what loadDictData shows.
                                if (isAll) {
                                    // The extra row gets only its text. Its id is whatever a new
                                    // DictValuePO returns, and a tap on it records that value.
                                    DictValuePO po = new DictValuePO();
                                    po.setDictValueText("全部");
                                    data.add(po);
                                }
                                // With that row, server rows shift down by one. For example, 5
                                // towns give 6 rows, with the first town at position 1.
                                data.addAll(dictBean.getDictValuePOList());
                                adapter.setList(data);
                            }
                        }
                    });
        }

        private void initView() {
            recyclerView = findViewById(R.id.rv_list);
            setOnClickListener(R.id.tv_next);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
            linearSnapHelper.attachToRecyclerView(recyclerView);
            adapter = new BaseQuickAdapter<DictValuePO, BaseViewHolder>(R.layout.item_select_list) {
                @Override
                public void convert(@NotNull BaseViewHolder baseViewHolder, DictValuePO dictValuePO) {
                    baseViewHolder.setText(R.id.tv_name, dictValuePO.getDictValueText());
                    // Every bind sets one of the two colors, green #15CC7A when selected and
                    // #333333 otherwise. A recycled row therefore never keeps the color of the row
                    // it showed before.
                    baseViewHolder.setTextColor(R.id.tv_name, dictValuePO.isSelect() ? Color.parseColor("#15CC7A") : Color.parseColor("#333333"));
                }
            };
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    List<DictValuePO> baseBeanList = adapter.getData();
                    // Clears every flag first, so after the tap only one row is marked.
                    for (int i = 0; i < baseBeanList.size(); i++) {
                        baseBeanList.get(i).setSelect(false);
                    }
                    baseBeanList.get(position).setSelect(true);
                    selectedText = baseBeanList.get(position).getDictValueText();
                    // Records the dictionary id rather than a value code; onClick later passes
                    // this id to the listener.
                    selectedId = baseBeanList.get(position).getDictId();
                    // Redraws all rows so the old selection turns gray again.
                    adapter.notifyDataSetChanged();
                }
            });
        }

        //设置请求数据
        public Builder setListenerAndLoadAll(OnListener listener, boolean isAll) {
            this.listener = listener;
            // Picks the loader that can prepend the 全部 row. Each call sends a new request.
            loadDataWithAll(isAll);
            return this;
        }

        //设置监听
        public Builder setListener(OnListener listener) {
            this.listener = listener;
            // Starts the plain load. Calling this and setListenerAndLoadAll together sends two
            // requests, and the last non-empty success decides the rows.
            loadDictData();
            return this;
        }


        @Override
        public void onClick(View view) {
            //单选后，下一步
            if (view.getId() == R.id.tv_next) {
                // With no tap yet, this sends an empty id and a null name. The dialog is not
                // dismissed here, and no registered control calls dismiss.
                if (listener != null)
                    listener.onItemSelected(Builder.this.getDialog(), selectedId, selectedText, dictText);
            }
        }

    }

    public interface OnListener {
        void onItemSelected(BaseDialog dialog, String id, String name, String dict);

        default void onCancel(BaseDialog dialog) {
            // Unless it is overridden, the default forwards this listener and the dialog to the
            // helper's bindListener.
            SelectTownshipDialogHelper.bindListener(this, dialog);
        }
    }
}
