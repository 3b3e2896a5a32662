/*
 * Builds a dialog anchored at the bottom that lists dictionary values in a three-column grid and
 * reports the tapped one. The Builder's constructor sets the layout, animation and gravity, and
 * wires the close icon and the grid adapter. setData fills the grid, and setListener stores who
 * hears a pick or a close. A tap passes the value's code, text and position to
 * OnListener.onSelected without closing the dialog. The close icon calls onCancel and then
 * dismisses.
 */
package com.project.yuyang.sheep.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.yuyang.lib.base.BaseDialog;
import com.project.yuyang.lib.base.action.AnimAction;
import com.project.yuyang.sheep.R;
import com.project.yuyang.sheep.ui.bean.DictValuePO;

import java.util.List;

import app.dialog.service.ServiceDialogHelper;

/**
 * 选择饲料：a bottom sheet of the dictionary's values in a three-column grid; a tap goes to the
 * listener (code, text, position).
 */
public final class SelectServiceCategoryDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        /**
         * The adapter is built once in the constructor, so setData can be called at any time
         * afterwards and replaces the values shown.
         */
        private final BaseQuickAdapter<DictValuePO, BaseViewHolder> adapter;
        private OnListener listener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.sheep_dialog_select_service_category);
            setAnimStyle(AnimAction.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);
            // Registering this id routes clicks on the close icon to onClick below.
            setOnClickListener(R.id.iv_close);
            RecyclerView recyclerView = findViewById(R.id.rv_list);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            adapter = new BaseQuickAdapter<DictValuePO, BaseViewHolder>(com.project.yuyang.lib.R.layout.item_flow_tag) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, DictValuePO item) {
                    holder.setText(com.project.yuyang.lib.R.id.tv_tag, item.getDictValueText());
                }
            };
            // The dialog stays open after a pick; closing it is left to the listener, which
            // receives the dialog for that purpose.
            adapter.setOnItemClickListener((a, view, position) -> {
                DictValuePO item = adapter.getItem(position);
                // A tap that comes before setListener is ignored.
                if (listener != null) {
                    listener.onSelected(getDialog(), item.getDictValueCode(), item.getDictValueText(), position);
                }
            });
            recyclerView.setAdapter(adapter);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.iv_close) {
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
                // Dismiss runs whether or not a listener is set.
                dismiss();
            }
        }

        public Builder setData(List<DictValuePO> list) {
            adapter.setList(list);
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }
    }

    public interface OnListener {
        /**
         * serverId and serverName carry the value's dictValueCode and dictValueText.
         */
        void onSelected(BaseDialog dialog, String serverId, String serverName, int currentSelectPostion);

        default void onCancel(BaseDialog dialog) {
            ServiceDialogHelper.attachListener(this, dialog);
        }
    }
}
