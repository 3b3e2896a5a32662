/*
 * Bottom sheet that shows storage types as a three-column grid of rounded chips and reports each
 * tap at once. The caller supplies rows through setData and a callback through setListener. A tap
 * moves the select flag to the tapped DictValuePO, redraws the grid and passes code, text and
 * position to onItemSelected. The dialog stays open until the close icon is pressed.
 */
package com.project.yuyang.home.ui.dialog;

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
import com.project.yuyang.home.R;
import com.project.yuyang.home.bean.DictValuePO;
import com.project.yuyang.lib.base.BaseDialog;
import com.project.yuyang.lib.base.action.AnimAction;
import com.project.yuyang.lib.base_view.RTextView;
import com.project.yuyang.lib.utils.DensityUtil;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.home.dialog.helper.SelectStorageTypeDialogHelper;

/**
 * 仓库类型
 */

public final class SelectStorageTypeDialog {

    /**
     * Holds the adapter and the last tapped code and text; those two fields are written only by
     * the item click handler.
     */
    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private RecyclerView recyclerView;
        private BaseQuickAdapter<DictValuePO, BaseViewHolder> adapter;
        private OnListener listener;
        /**
         * Starts as an empty code and a null text, and keeps those values until the first tap.
         */
        private String selectedCode = "";
        private String selectedText = null;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_select_storage_type);
            setAnimStyle(AnimAction.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);
            // initView depends on the layout set just above, because it looks up rv_list and
            // iv_close and creates the adapter that setData fills.
            initView();
            initExtras();
        }

        private void initExtras() {
        }

        private void initView() {
            recyclerView = findViewById(R.id.rv_list);
            setOnClickListener(R.id.iv_close);
            // Three spans per row, matching the mod 3 column test in the decoration below.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
            // The snap helper is attached to the grid, so scrolling stops with the nearest chip
            // centered.
            linearSnapHelper.attachToRecyclerView(recyclerView);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each chip gets 18 dp below it, and the same pixel value is reused for the
                    // left gap.
                    int offset = outRect.bottom = DensityUtil.dp2px(18.0F);
                    // Column is position mod 3. Position 5 gives 2 and gets the left gap; position
                    // 6 gives 0 and starts a new row with no gap.
                    if (parent.getChildAdapterPosition(view) % 3 != 0) {
                        outRect.left = offset;
                    }
                }
            });
            adapter = new BaseQuickAdapter<DictValuePO, BaseViewHolder>(R.layout.item_select_grid) {
                @Override
                public void convert(@NotNull BaseViewHolder baseViewHolder, DictValuePO dictValuePO) {
                    RTextView textView = baseViewHolder.getView(R.id.tv_name);
                    textView.setText(dictValuePO.getDictValueText());
                    // A null flag skips both color calls, so the chip keeps whatever colors the
                    // view has; text and radius are always set.
                    if (dictValuePO.getSelect() != null) {
                        if (dictValuePO.getSelect()) {
                            // A selected chip gets white text on an opaque green fill; an
                            // unselected one gets dark gray text on a light gray fill.
                            textView.setTextColorNormal(Color.WHITE);
                            textView.setFillColor(0xff15cc7a);
                        } else {
                            textView.setTextColorNormal(0xff333333);
                            textView.setFillColor(0xffeeeeee);
                        }
                    }
                    textView.setCornerRadius(DensityUtil.dp2px(18.0F));
                }
            };
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Rows are cast from the raw adapter's Object list. The loop below compares
                    // with ==, so only this exact instance is flagged, even if another row holds
                    // equal values.
                    DictValuePO po = (DictValuePO) adapter.getData().get(position);
                    // Marks the tapped row, clears the flag on every other row and redraws the
                    // list.
                    for (Object item : adapter.getData()) {
                        ((DictValuePO) item).setSelect(item == po);
                    }
                    // Redraws all rows so the previously green chip returns to gray.
                    adapter.notifyDataSetChanged();
                    selectedText = po.getDictValueText();
                    selectedCode = po.getDictValueCode();
                    if (listener != null) {
                        // Called on every tap, repeats included, with the tapped chip's adapter
                        // position.
                        listener.onItemSelected(getDialog(), selectedCode, selectedText, position);
                    }
                }
            });
        }


        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.iv_close) {
                // iv_close is the only registered id, so it is the only one handled.
                dismiss();
            }
        }

        public Builder setData(ArrayList<DictValuePO> dataList) {
            // Replaces the rows. Flags already set on the given items decide the initial
            // highlight.
            adapter.setList(dataList);
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }
    }

    public interface OnListener {
        void onItemSelected(BaseDialog dialog, String code, String name, int position);

        default void onCancel(BaseDialog dialog) {
            // Unless it is overridden, the default forwards this listener and the dialog to the
            // helper's bindListener.
            SelectStorageTypeDialogHelper.bindListener(this, dialog);
        }
    }
}
