/*
 * Shows a bottom-anchored list of related videos by title and reports a tapped video to a listener
 * straight away. The Builder inflates the layout, then sets up a snapping vertical list with 12dp
 * spacing and an adapter that shows each title. setData supplies the videos and setOnListener
 * registers the receiver. A tap reads the video's URL, title and manage id from the tapped item
 * and passes them to onSelect with its position. The cancel button only dismisses.
 */
package com.project.yuyang.home.ui.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.yuyang.home.R;
import com.project.yuyang.home.bean.VideoDetailsBean2;
import com.project.yuyang.lib.base.BaseDialog;
import com.project.yuyang.lib.base.action.AnimAction;
import com.project.yuyang.lib.utils.DensityUtil;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.home.dialog.helper.SelectRelationVideoDialogHelper;

public final class SelectRelationVideoDialog {


    /**
     * onSelect receives the dialog, the video URL, its title, its expert video manage id, and the
     * adapter position.
     */
    public interface OnListener {
        /**
         * 选择条目时回调
         * @param dialog dialog
         */
        void onSelect(BaseDialog dialog,String videoUrl,String title,String manageId,int pos);

        /**
         * 选择取消
         *
         * @param dialog dialog
         */
        default void onCancel(BaseDialog dialog) {
            // The default cancel handling delegates to
            // SelectRelationVideoDialogHelper.bindListener with this listener and the dialog.
            SelectRelationVideoDialogHelper.bindListener(this, dialog);
        }
    }

    public static final class Builder
            extends BaseDialog.Builder<Builder>  {

        private OnListener listener;
        private RecyclerView recyclerView;
        private BaseQuickAdapter<VideoDetailsBean2, BaseViewHolder> adapter;
        /**
         * videoUrl and title keep the last tapped video's values, but the listener is given values
         * read directly from the bean.
         */
        private String videoUrl ="";
        private String title =null;

        /**
         * The layout must be set before initRecyclerView, because that method finds the list in
         * this content view.
         */
        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_select_relation_video);
            setAnimStyle(AnimAction.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);
            initRecyclerView();
            initDefaults();
        }



        private void initRecyclerView() {
            recyclerView = findViewById(R.id.recycler_view);

            setOnClickListener(R.id.btn_cancel);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every row, including the last, gets a 12dp bottom gap.
                    outRect.bottom = DensityUtil.dp2px(12);
                }
            });
            adapter = new BaseQuickAdapter<VideoDetailsBean2, BaseViewHolder>(R.layout.item_relation_video) {
                @Override
                public void convert(@NotNull BaseViewHolder help, VideoDetailsBean2 bean) {
                    // convert sets only the title, so rows carry no selection styling.
                    help.setText(R.id.tv_title,bean.getTitle());

                }
            };
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    VideoDetailsBean2 bean = (VideoDetailsBean2) adapter.getData().get(position);

                    title = bean.getTitle();
                    videoUrl = bean.getVideoUrl();
                    String manageId = bean.getExpertVideoManageId();
                    // No row state depends on the tap, so this refresh redraws the rows without
                    // changing how they look.
                    adapter.notifyDataSetChanged();
                    if (listener != null) {
                        // This fires on every tap and the dialog stays open, so the listener must
                        // dismiss it if needed.
                        listener.onSelect(getDialog(),bean.getVideoUrl(),bean.getTitle(),manageId,position);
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

        public Builder setData(ArrayList<VideoDetailsBean2> data) {
            // setList replaces the list's current rows with the given videos.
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
