/*
 * Bottom sheet that shows dictionary values as a three-column grid of rounded chips and reports
 * each tap at once. The caller fills it with setData and registers an OnListener. A tap moves the
 * select flag to the tapped DictValuePO, redraws the grid and passes code, text and position to
 * onItemSelected. A tap leaves the dialog open; only the close icon dismisses it.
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
import com.project.yuyang.home.bean.DictValuePO;
import com.project.yuyang.lib.base.BaseDialog;
import com.project.yuyang.lib.base.action.AnimAction;
import com.project.yuyang.lib.base_view.RTextView;
import com.project.yuyang.lib.utils.DensityUtil;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.home.dialog.helper.SelectServiceCategoryDialogHelper;

/**
 * 选择服务类目
 */

public final class SelectServiceCategoryDialog {

    /**
     * Holds the grid adapter and the last tapped code and text; those two fields change only in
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
            setContentView(R.layout.dialog_select_service_category);
            setAnimStyle(AnimAction.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);
            // initView has to run after setContentView, because it looks up rv_list and iv_close
            // in that layout; it also creates the adapter that setData later fills.
            initView();
            initExtras();
        }

        private void initExtras() {
        }

        private void initView() {
            recyclerView = findViewById(R.id.rv_list);
            setOnClickListener(R.id.iv_close);
            // Three spans per row; the item decoration below uses the same 3 to work out each
            // chip's column.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every chip gets 18 dp of space below it, and the chained assignment keeps
                    // the same pixel value for the left gap.
                    int offset = outRect.bottom = DensityUtil.dp2px(18.0F);
                    // Position mod 3 gives the column. Position 4 gives 1, so it gets an 18 dp
                    // left gap; position 3 gives 0 and sits against the start edge. The gaps
                    // therefore fall only between chips.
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
                    // When the flag is null, both color calls are skipped, so the chip keeps the
                    // colors the view already has; text and corner radius are set on every bind.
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
                    // The listener's adapter parameter is a raw type, so rows come back as Object
                    // and are cast; a row that is not a DictValuePO throws ClassCastException
                    // here.
                    DictValuePO po = (DictValuePO) adapter.getData().get(position);
                    // Only the tapped row is marked. Every other row has its select flag cleared,
                    // and all rows are redrawn.
                    for (Object item : adapter.getData()) {
                        ((DictValuePO) item).setSelect(false);
                    }
                    po.setSelect(true);
                    // Redraws every row so the chip that was selected before loses its green fill.
                    adapter.notifyDataSetChanged();
                    selectedText = po.getDictValueText();
                    selectedCode = po.getDictValueCode();
                    if (listener != null) {
                        // Called on every tap, including a repeat tap on the same chip, with the
                        // adapter position of the chip.
                        listener.onItemSelected(getDialog(), selectedCode, selectedText, position);
                    }
                }
            });
        }


        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.iv_close) {
                // iv_close is the only id registered in initView, so it is the only one handled.
                dismiss();
            }
        }

        public Builder setData(ArrayList<DictValuePO> dataList) {
            // Replaces the adapter's rows. Select flags already set on the given items decide
            // which chips start highlighted.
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
            // By default, onCancel hands this listener and the dialog to the helper's
            // bindListener; an implementation that overrides onCancel replaces that call.
            SelectServiceCategoryDialogHelper.bindListener(this, dialog);
        }
    }
}
