/*
 * Shows a bottom-anchored list dialog of lease-period values fetched from the dictionary endpoint,
 * and returns the choice to a listener only when confirm is pressed. Calling setOnListener starts
 * the network request. On success, the returned values fill the list and the dictionary text
 * becomes the title that is sent back with the choice. Tapping a row only records it: every row's
 * flag is cleared, the tapped row is marked and colored, and its id and text are kept in the
 * Builder until confirm hands them to onSelect.
 */
package com.project.yuyang.home.ui.dialog;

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

import app.home.dialog.helper.SelectLeasePeriodDialogHelper;

public final class SelectLeasePeriodDialog {


    /**
     * onSelect receives the dialog, the chosen value's dictionary id, its display text, and the
     * title loaded from the server.
     */
    public interface OnListener {
        /**
         * 选择条目时回调
         *
         * @param dialog   dialog
         */
        void onSelect(BaseDialog dialog, String id, String categoryName, String title);

        /**
         * 选择取消
         *
         * @param dialog dialog
         */
        default void onCancel(BaseDialog dialog) {
            // The default cancel handling delegates to SelectLeasePeriodDialogHelper.bindListener
            // with this listener and the dialog.
            SelectLeasePeriodDialogHelper.bindListener(this, dialog);
        }
    }

    public static final class Builder
            extends BaseDialog.Builder<Builder>  {

        private OnListener listener;
        private RecyclerView recyclerView;
        private BaseQuickAdapter<DictValuePO, BaseViewHolder> adapter;
        /**
         * selectedId stays empty and selectedText stays null until a row is tapped, so confirming
         * without a tap reports these defaults.
         */
        private String selectedId = "";
        private String selectedText = null;
        /**
         * The title is null until a request succeeds with a non-empty list, and confirming earlier
         * passes null.
         */
        private String title;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_select_dict_list);
            setAnimStyle(AnimAction.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);
            initRecyclerView();
            initDefaults();
        }

        private void requestDictValues() {
            HashMap<String, Object> map = new HashMap<>();
            // The query asks for the LEASE_PERIOD dictionary and filters by dictValueStatus "1".
            map.put("dictCode", "LEASE_PERIOD");
            map.put("dictValueStatus", "1");
            ViseHttp.newRequest(NetConstants.DICT_URL).setMap(map).request(
                    new ACallback<TownshipBean>() {

                        @Override
                        public void onSuccess(TownshipBean dictValuePOList) {

                            // An empty list leaves both the shown rows and the title unchanged
                            // rather than clearing them.
                            if (!dictValuePOList.getDictValuePOList().isEmpty()) {
                                title = dictValuePOList.getDictText();
                                List<DictValuePO> list = dictValuePOList.getDictValuePOList();
                                adapter.setList(list);
                            }
                        }

                        @Override
                        public void onFail(int errCode, String errMsg) {
                            // On failure, the server message is shown as a toast and the list
                            // keeps its current rows.
                            ToastUtils.show(errMsg);
                        }
                    });
        }



        private void initRecyclerView() {
            recyclerView = findViewById(R.id.recycler_view);

            // Only btn_confirm is registered for clicks, so the Builder handles no cancel click in
            // this dialog.
            setOnClickListener(R.id.btn_confirm);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            // The snap helper settles a scroll so that the nearest row lines up with the list's
            // center.
            LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);

            adapter = new BaseQuickAdapter<DictValuePO, BaseViewHolder>(R.layout.item_select_dict) {
                @Override
                public void convert(@NotNull BaseViewHolder help, DictValuePO item) {
                    help.setText(R.id.tv_name, item.getDictValueText());
                    // A null flag skips the color call and the row keeps its current text color.
                    // Otherwise a selected row turns #15CC7A and an unselected row turns #333333.
                    if (item.getSelect() != null)
                        help.setTextColor(R.id.tv_name, item.getSelect() ? Color.parseColor("#15CC7A") : Color.parseColor("#333333"));
                }
            };
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    List<?> selectedList = adapter.getData();
                    for (int i = 0; i < selectedList.size(); i++) {
                        ((DictValuePO) selectedList.get(i)).setSelect(false);
                    }
                    ((DictValuePO) selectedList.get(position)).setSelect(true);
                    // The choice is only stored here; nothing is reported until confirm is
                    // pressed.
                    selectedText = ((DictValuePO) selectedList.get(position)).getDictValueText();
                    selectedId = ((DictValuePO) selectedList.get(position)).getDictId();

                    // A full refresh recolors both the old and the new selection.
                    adapter.notifyDataSetChanged();
                }
            });

        }

        /**
         * 点击回调
         *
         * @param view view
         */
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.btn_confirm) {
                if (listener != null) {
                    // This passes the last stored values, so a later tap before confirm replaces
                    // the earlier one. The dialog is not dismissed here.
                    listener.onSelect(getDialog(), selectedId, selectedText, title);
                }
            }

        }


        public Builder setOnListener(OnListener listener) {
            this.listener = listener;
            // Each call starts a fresh request, so setting a listener twice fetches the list
            // twice. Without this call the list stays empty.
            requestDictValues();


            return this;
        }


        /**
         * 初始默认数据
         */
        private void initDefaults() {
        }
    }

}
