/*
 * Shows a bottom-anchored dialog that lays out caller-supplied land-type values as a three-column
 * grid of rounded labels and reports each tap to a listener. The Builder inflates the layout and
 * wires the grid and adapter in its constructor. setData fills the grid and setOnListener
 * registers the receiver. A tap clears every item's flag, marks the tapped item, redraws the grid
 * and calls onSelect with the value's code and text, while the cancel button only dismisses.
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
import com.project.yuyang.lib.base.BaseDialog;
import com.project.yuyang.lib.base.action.AnimAction;
import com.project.yuyang.lib.base_view.RTextView;
import com.project.yuyang.lib.business.bean.LandTypeBean;
import com.project.yuyang.lib.utils.DensityUtil;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.home.dialog.helper.SelectProductCategoryDialogHelper;

public final class SelectProductCategoryDialog {


    /**
     * onSelect receives the dialog, the chosen value's code, its display text, and the item's
     * adapter position.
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
            // SelectProductCategoryDialogHelper.bindListener; the Builder's cancel click only
            // dismisses.
            SelectProductCategoryDialogHelper.bindListener(this, dialog);
        }
    }

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private OnListener listener;
        private RecyclerView recyclerView;
        private BaseQuickAdapter<LandTypeBean, BaseViewHolder> adapter;
        /**
         * Holds the last tapped value's code from getDictValueCode; it starts empty.
         */
        private String categoryId = "";
        private String categoryName = null;

        /**
         * The layout must be set before initRecyclerView, because that method finds its views in
         * this content view.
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
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.bottom = DensityUtil.dp2px(18);
                    // Positions 0, 3 and 6 start a row and get no left gap; position 5 gives 5 % 3
                    // = 2, so it gets an 18dp left gap.
                    if (parent.getChildAdapterPosition(view) % 3 != 0) {
                        outRect.left = outRect.bottom;
                    }
                }
            });
            adapter = new BaseQuickAdapter<LandTypeBean, BaseViewHolder>(R.layout.item_select_category) {
                @Override
                public void convert(@NotNull BaseViewHolder help, LandTypeBean item) {
                    RTextView flowLayout = help.getView(R.id.tv_name);
                    flowLayout.setText(item.getDictValueText());

                    // Each bind sets both colors, so a recycled cell always matches its own flag:
                    // white on green when selected, dark gray on light gray otherwise.
                    if (item.isSelect()) {
                        flowLayout.setTextColorNormal(Color.WHITE);
                        flowLayout.setBackgroundColorNormal(0xFF15CC7A);
                    } else {
                        flowLayout.setTextColorNormal(0xFF333333);
                        flowLayout.setBackgroundColorNormal(0xFFEEEEEE);
                    }
                    flowLayout.setCornerRadius(DensityUtil.dp2px(18));
                }
            };
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The bean is read before the flags are cleared, but it is the same object in
                    // the list, so marking it afterwards still leaves exactly one selection.
                    LandTypeBean bean = ((LandTypeBean) adapter.getData().get(position));
                    for (Object other : adapter.getData()) {
                        ((LandTypeBean) other).setSelect(false);
                    }
                    bean.setSelect(true);
                    // A full refresh is needed because the old and the new cell both change color.
                    adapter.notifyDataSetChanged();


                    categoryName = bean.getDictValueText();
                    categoryId = bean.getDictValueCode();

                    if (listener != null) {
                        // This fires on every tap and the dialog stays open, so the listener
                        // decides whether to dismiss it.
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
            // Only btn_cancel is registered for clicks.
            if (view.getId() == R.id.btn_cancel) {
                dismiss();
            }

        }

        public Builder setData(ArrayList<LandTypeBean> data) {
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
