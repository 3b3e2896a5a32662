/*
 * Shows a bottom-anchored dialog that lays out caller-supplied agriculture categories as a
 * three-column grid of rounded labels and reports each tap to a listener. The Builder inflates the
 * layout and wires the grid and adapter in its constructor. setData fills the grid and
 * setOnListener registers the receiver. A tap clears every item's selection flag, marks the tapped
 * item, redraws the grid and calls onSelect at once, while the cancel button only dismisses the
 * dialog.
 */
package com.project.yuyang.home.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.yuyang.home.R;
import com.project.yuyang.home.bean.AgricultureCategory;
import com.project.yuyang.lib.base.BaseDialog;
import com.project.yuyang.lib.base.action.AnimAction;
import com.project.yuyang.lib.base_view.RTextView;
import com.project.yuyang.lib.utils.DensityUtil;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.home.dialog.helper.SelectGoodsCategoryDialogHelper;

public final class SelectGoodsCategoryDialog {


    /**
     * onSelect receives the dialog, the chosen category's id and name, and the item's adapter
     * position.
     */
    public interface OnListener {
        /**
         * 选择条目时回调
         *
         * @param dialog   dialog
         */
        void onSelect(BaseDialog dialog, String id, String categoryName, int position);

        /**
         * 选择取消
         *
         * @param dialog dialog
         */
        default void onCancel(BaseDialog dialog) {
            // The default cancel handler passes this listener and the dialog to
            // SelectGoodsCategoryDialogHelper.bindListener; the Builder's own cancel click only
            // dismisses and does not call it.
            SelectGoodsCategoryDialogHelper.bindListener(this, dialog);
        }
    }

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private OnListener listener;
        private RecyclerView recyclerView;
        private BaseQuickAdapter<AgricultureCategory, BaseViewHolder> adapter;
        /**
         * Holds the last tapped category's id, taken from getCategory3IdStrs; it starts empty.
         */
        private String categoryId = "";
        private String categoryName = null;

        /**
         * The layout must be set before initRecyclerView runs, because that method finds its views
         * in this content view.
         */
        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_select_category_grid);
            setAnimStyle(AnimAction.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);
            initRecyclerView();
            initDefaults();
        }


        private void initRecyclerView() {
            recyclerView = findViewById(R.id.recycler_view);

            setOnClickListener(R.id.btn_cancel);
            // Uses three columns; the item decoration below assumes the same count to find each
            // row's first cell.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.bottom = DensityUtil.dp2px(18);
                    // Positions 0, 3 and 6 start a row and get no left gap; position 4 gives 4 % 3
                    // = 1, so it gets an 18dp left gap that matches the bottom gap.
                    if (parent.getChildAdapterPosition(view) % 3 != 0) {
                        outRect.left = outRect.bottom;
                    }
                }
            });
            adapter = new BaseQuickAdapter<AgricultureCategory, BaseViewHolder>(R.layout.item_select_category) {
                @Override
                public void convert(@NotNull BaseViewHolder help, AgricultureCategory item) {
                    RTextView flowLayout = help.getView(R.id.tv_name);
                    flowLayout.setText(item.getCategoryName());

                    // getSelect is a nullable Boolean, so a null flag skips both color calls and
                    // the view keeps the colors it already has.
                    if (item.getSelect() != null) {
                        if (item.getSelect()) {
                            flowLayout.setTextColorNormal(Color.WHITE);
                            flowLayout.setBackgroundColorNormal(0xFF15CC7A);
                        } else {
                            flowLayout.setTextColorNormal(0xFF333333);
                            flowLayout.setBackgroundColorNormal(0xFFEEEEEE);
                        }
                    }
                    flowLayout.setCornerRadius(DensityUtil.dp2px(18));
                }
            };
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Clearing every flag first keeps at most one category selected.
                    for (Object item : adapter.getData()) {
                        ((AgricultureCategory) item).setSelect(false);
                    }
                    AgricultureCategory bean = ((AgricultureCategory) adapter.getData().get(position));
                    bean.setSelect(true);
                    // A full refresh is needed because both the newly selected cell and the
                    // previously selected cell change color.
                    adapter.notifyDataSetChanged();


                    categoryName = bean.getCategoryName();
                    categoryId = bean.getCategory3IdStrs();

                    if (listener != null) {
                        // This fires on every tap, including a repeat tap on the same cell. The
                        // dialog stays open, so the listener must dismiss it.
                        listener.onSelect(getDialog(), categoryId, categoryName, position);
                    }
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
            // Only btn_cancel is registered for clicks, so no other id reaches this method.
            if (view.getId() == R.id.btn_cancel) {
                dismiss();
            }

        }

        public Builder setData(ArrayList<AgricultureCategory> data) {
            // setList replaces the grid's current contents with the given list.
            adapter.setList(data);
            return this;
        }


        /**
         * 设置按钮选择监听
         *
         * @param listener listener
         */
        public Builder setOnListener(OnListener listener) {
            this.listener = listener;
            return this;
        }


        /**
         * 初始默认数据
         */
        private void initDefaults() {
        }
    }

}
