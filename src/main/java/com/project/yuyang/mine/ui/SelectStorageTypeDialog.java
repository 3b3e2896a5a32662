/*
 * Builds a dialog anchored at the bottom that lists storage-type dictionary entries in a
 * three-column grid, with one entry selected at a time. Callers create the Builder, then call
 * setData with the entries and setListener. Each tap moves the selection flag onto the tapped
 * entry and repaints the changed cells. It then reports the entry's code, text and position to the
 * listener. The cancel view only dismisses the dialog.
 */
package com.project.yuyang.mine.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.yuyang.lib.base.BaseDialog;
import com.project.yuyang.lib.base.action.AnimAction;
import com.project.yuyang.lib.base_view.RTextView;
import com.project.yuyang.lib.utils.DensityUtil;
import com.project.yuyang.mine.R;
import com.project.yuyang.mine.bean.DictValuePO;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.mine.ui.MineSelectStorageTypeDialogHelper;

public final class SelectStorageTypeDialog {

    public interface OnListener {
        void onSelected(BaseDialog dialog, String code, String text, int position);


        /**
         * Implementers that do not override this hand the listener and dialog to
         * MineSelectStorageTypeDialogHelper.bindListener.
         */
        default void onCancel(BaseDialog dialog) {
            MineSelectStorageTypeDialogHelper.bindListener(this, dialog);
        }
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private RecyclerView recyclerView;
        private BaseQuickAdapter<DictValuePO, BaseViewHolder> adapter;

        /**
         * Both stay at these initial values until the first tap, and each tap overwrites them.
         */
        private String selectedText = null;
        private String selectedCode = "";

        private OnListener listener;

        public Builder(Context context) {
            // The content view must be set before initRecyclerView, because that method looks up
            // rv_storage_type and tv_cancel.
            super(context);
            setContentView(R.layout.mine_dialog_select_storage_type);
            setAnimStyle(AnimAction.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);

            initRecyclerView();
            initPlaceholder();
        }

        private void initRecyclerView() {
            recyclerView = findViewById(R.id.rv_storage_type);
            // Registers tv_cancel so its taps reach onClick below.
            setOnClickListener(R.id.tv_cancel);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
            linearSnapHelper.attachToRecyclerView(recyclerView);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.bottom = DensityUtil.dpToPx(18);
                    // Every cell gets 18dp below it. Cells outside the first column also get 18dp
                    // on the left: positions 1, 2, 4 and 5 do, while 0 and 3 do not. The gaps
                    // therefore fall only between columns.
                    if (parent.getChildAdapterPosition(view) % 3 != 0) {
                        outRect.left = DensityUtil.dpToPx(18);
                    }
                }
            });
            adapter = new BaseQuickAdapter<DictValuePO, BaseViewHolder>(R.layout.mine_item_storage_type) {
                @Override
                public void convert(@NotNull BaseViewHolder holder, DictValuePO bean) {
                    RTextView leadText = holder.getView(R.id.tv_storage_type);
                    leadText.setText(bean.getDictValueText());
                    // A null flag leaves the colors the view already had. True gives white text on
                    // green, and false gives dark text on grey.
                    if (bean.getSelect() != null) {
                        if (bean.getSelect()) {
                            leadText.setTextColorNormal(Color.WHITE);
                            leadText.setFillColor(0xFF15CC7A);
                        } else {
                            leadText.setTextColorNormal(0xFF333333);
                            leadText.setFillColor(0xFFEEEEEE);
                        }
                    }

                    leadText.setCornerRadius(DensityUtil.dpToPx(18));
                }
            };
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // The tapped item's flag is set, and any other selected item is cleared.
                    DictValuePO bean = (DictValuePO) adapter.getData().get(position);
                    // Clears the flag on every other selected entry and notifies only the rows
                    // that changed. At most one entry stays selected after each tap.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        DictValuePO other = (DictValuePO) adapter.getData().get(i);
                        if (i != position && Boolean.TRUE.equals(other.getSelect())) {
                            other.setSelect(false);
                            adapter.notifyItemChanged(i);
                        }
                    }
                    bean.setSelect(true);
                    adapter.notifyItemChanged(position);
                    // 记录选中结果
                    selectedText = bean.getDictValueText();
                    selectedCode = bean.getDictValueCode();
                    // The choice is recorded even when no listener is set.
                    if (listener != null) {
                        listener.onSelected(getDialog(), selectedCode, selectedText, position);
                    }

                }
            });
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_cancel) {
                dismiss();
            }
        }

        public Builder setData(ArrayList<DictValuePO> data) {
            // Works only after construction, since the adapter is created in the constructor.
            // Entries whose select flag is already true are drawn as selected.
            adapter.setList(data);
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        private void initPlaceholder() {
        }
    }
}
