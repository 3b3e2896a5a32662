/*
 * Shows a dialog anchored to the bottom of the screen, with a bottom animation, that lists the
 * values of the LEASE_PERIOD dictionary and lets the user pick one. Tapping a row marks that row
 * as the single selected entry and stores its text and id in the builder. A later click on the m4
 * view passes those values, together with the dictionary title from the response, to the
 * registered OnListener. The request is started from setListener and not from the constructor, so
 * the list has no data until a listener is set and a response arrives.
 */
package com.project.yuyang.mine;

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
import com.project.yuyang.lib.base.BaseDialog;
import com.project.yuyang.lib.base.action.AnimAction;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;
import com.project.yuyang.mine.bean.DictValuePO;
import com.project.yuyang.mine.bean.TownshipBean;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.mine.dialog.MineSelectLeasePeriodDialogHelper;

public final class SelectLeasePeriodDialog {


    /**
     * Receives the result. selectCode is the dictId of the tapped item, and it is null when no row
     * was tapped before confirming.
     */
    public interface OnListener {
        void onConfirm(BaseDialog dialog, String selectText, String selectCode, String dictTitle);

        /**
         * The default body hands this listener and the dialog to
         * MineSelectLeasePeriodDialogHelper.bindListener.
         */
        default void onCancel(BaseDialog dialog) {
            MineSelectLeasePeriodDialogHelper.bindListener(this, dialog);
        }
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {


        /**
         * These are the values onConfirm reports when no row has been tapped: an empty
         * selectedText and a null selectedId.
         */
        private String selectedText = "";
        private String selectedId = null;
        /**
         * dictTitle stays null until a load returns a non-empty list.
         */
        private String dictTitle;

        private RecyclerView recyclerView;
        private BaseQuickAdapter<DictValuePO, BaseViewHolder> adapter;
        private OnListener listener;

        public Builder(Context context) {
            super(context);
            // The content view must be set before initRecyclerView runs, because that method looks
            // up its views by id inside this layout.
            setContentView(R.layout.f);
            setAnimStyle(AnimAction.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);

            initRecyclerView();
            initEvents();
        }

        private void loadLeasePeriods() {
            // dictValueStatus is sent as the string "1", not as a number.
            HashMap<String, Object> map = new HashMap<>();
            map.put("dictCode", "LEASE_PERIOD");
            map.put("dictValueStatus", "1");

            ViseHttp.i(NetConstants.Q)
                    .setMap(map)
                    .request(new ACallback<TownshipBean>() {

                        @Override
                        public void onSuccess(TownshipBean data) {
                            // An empty list leaves the current rows and dictTitle untouched, so a
                            // later empty response does not wipe earlier data.
                            if (!data.getDictValuePOList().isEmpty()) {
                                dictTitle = data.getDictText();
                                List<DictValuePO> dictValuePOList = data.getDictValuePOList();
                                adapter.setList(dictValuePOList);
                            }
                        }

                        @Override
                        public void onFail(int errCode, String errMsg) {
                            // On failure only the server message is toasted, and the list and the
                            // stored selection stay as they were.
                            ToastUtils.show(errMsg);
                        }
                    });

        }


        private void initRecyclerView() {
            recyclerView = findViewById(R.id.o2);
            // Registers the m4 view so that its clicks reach onClick below.
            setOnClickListener(R.id.m4);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The snap helper settles each scroll so that one item comes to rest aligned in the
            // list.
            LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
            linearSnapHelper.attachToRecyclerView(recyclerView);

            adapter = new BaseQuickAdapter<DictValuePO, BaseViewHolder>(R.layout.d) {
                @Override
                public void convert(@NotNull BaseViewHolder helper, DictValuePO item) {
                    helper.setText(R.id.v4, item.getDictValueText());

                    // When the select flag is null, the row keeps the text color from its layout
                    // or from a previous bind. True gets the highlight color and false gets the
                    // normal one.
                    if (item.getSelect() != null) {
                        helper.setTextColor(R.id.v4, item.getSelect() ? Color.parseColor("#15CC7A") : Color.parseColor("#333333"));
                    }
                }
            };
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Keeps a single choice by clearing every item first and then setting the
                    // tapped one. For example, with item 0 selected, tapping position 2 sets 0 to
                    // false and 2 to true and stores item 2's text and id. notifyDataSetChanged
                    // then redraws every row so that the old highlight disappears.
                    List data = adapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        ((DictValuePO) data.get(i)).setSelect(false);
                    }

                    ((DictValuePO) data.get(position)).setSelect(true);
                    selectedText = ((DictValuePO) data.get(position)).getDictValueText();
                    selectedId = ((DictValuePO) data.get(position)).getDictId();

                    adapter.notifyDataSetChanged();
                }
            });

        }

        private void initEvents() {

        }

        @Override
        public void onClick(View v) {
            // Only the m4 view is handled. With no listener set, the click does nothing, and this
            // code never dismisses the dialog.
            if (v.getId() == R.id.m4) {
                if (listener != null) {
                    listener.onConfirm(getDialog(), selectedText, selectedId, dictTitle);
                }
            }
        }

        /**
         * Each call starts a new load, so calling this twice sends two requests, and every
         * non-empty response replaces the rows.
         */
        public Builder setListener(OnListener listener) {
            this.listener = listener;
            loadLeasePeriods();
            return this;
        }

    }


}
