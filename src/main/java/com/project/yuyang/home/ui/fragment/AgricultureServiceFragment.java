/*
 * Shows a paged two-column staggered grid of videos filtered by dictValueCode and opens a video
 * playback route when one is tapped. newInstance puts name and dictValueCode in the arguments.
 * initParam reads back dictValueCode, which loadVideoList receives with currentPage, a page size
 * of 10 and an empty string. Pull-to-refresh resets currentPage to 1 and load-more increments it;
 * videoListEvent results go to showVideoList, which replaces the list on page 1 and appends later
 * pages. A tap passes the whole loaded list and the tapped index to the player and registers,
 * through TimeStub, a callback that bumps that item's play count.
 */
package com.project.yuyang.home.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.yuyang.home.R;
import com.project.yuyang.home.bean.VideoDetailsBean2;
import com.project.yuyang.home.databinding.HomeFragmentCommonListBinding;
import com.project.yuyang.home.viewmodel.AgricultureServiceViewModel;
import com.project.yuyang.lib.base.BaseFragment;
import com.project.yuyang.lib.base.MultipleStatusView;
import com.project.yuyang.lib.utils.DensityUtil;
import com.project.yuyang.lib.utils.ImageUtilKt;
import com.project.yuyang.lib.utils.SpacesItemDecoration;
import com.project.yuyang.lib.utils.TimeStub;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class AgricultureServiceFragment extends BaseFragment<HomeFragmentCommonListBinding, AgricultureServiceViewModel> {

    /**
     * Rows per request, also the threshold below which showVideoList ends paging.
     */
    private int pageSize = 10;
    private MAdapter adapter = new MAdapter();
    private String dictValueCode = "";

    @Override
    public int getLayoutId() {
        return R.layout.o0;
    }

    public AgricultureServiceFragment() {

    }

    /**
     * Stores name and dictValueCode in the argument bundle; initParam calls requireArguments,
     * which throws if the fragment was created without them.
     */
    public static AgricultureServiceFragment newInstance(String name, String dictValueCode) {
        AgricultureServiceFragment fragment = new AgricultureServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("dictValueCode", dictValueCode);
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public void onRetryClickListener() {
        // Retry re-requests the current page without resetting currentPage.
        loadVideos();
    }

    @Override
    public MultipleStatusView initMultipleView() {
        return binding.multipleView;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (requireArguments() != null) {
            // Only dictValueCode is read back from the arguments.
            this.dictValueCode = requireArguments().getString("dictValueCode");
        }
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.videoListEvent.observe(this, this::showVideoList);
    }


    private void initRecyclerView() {
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter);
        // Spacing of 3dp, converted to pixels, is applied around grid cells.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtil.dp2px(3.0F)));

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes showVideoList replace the list instead of appending.
                viewModel.currentPage = 1;
                loadVideos();
            }
        });
        // 配置上拉加载更多
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        // 配置点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            // Parses the stored play count as an int, adds one and stores it back as a string,
            // e.g. "41" becomes "42", then refreshes that row so the grid shows the new count; a
            // count that is not an integer makes Integer.valueOf throw NumberFormatException.
            private void increasePlayCount(VideoDetailsBean2 bean, int position, Long time) throws Exception {
                bean.setPlayViewNumber(String.valueOf(Integer.valueOf(bean.getPlayViewNumber()).intValue() + 1));
                AgricultureServiceFragment.this.adapter.notifyItemChanged(position);
            }

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Exceptions thrown while handling the tap are caught and printed instead of being
                // propagated.
                try {
                    VideoDetailsBean2 bean = (VideoDetailsBean2) adapter.getItem(position);
                    // increasePlayCount is handed to TimeStub.timeStub as a callback together with
                    // the activity and 80L, so the count changes only when that callback runs.
                    TimeStub.INSTANCE.timeStub(getActivity(), Long.valueOf(80L),
                            time -> increasePlayCount(bean, position, time));
                    // A new VideoDetailsBean2 is used only as a carrier for the adapter's current
                    // data list; sent as the "videoData" parcelable with "videoIndex", it gives
                    // the player every loaded video and which one was tapped.
                    VideoDetailsBean2 videoData = new VideoDetailsBean2();
                    videoData.setVideoList(AgricultureServiceFragment.this.adapter.getData());


                    ARouter.getInstance().
                            build("/home/video_play_tiktok_show")
                            .withString("videoTitle", bean.getTitle())
                            .withString("videoId", bean.getId())
                            .withString("videoUrl", bean.getVideoUrl())
                            .withString("videoThumb", bean.getVideoCoverUrl())
                            .withInt("videoIndex", position)
                            .withParcelable("videoData", videoData)
                            .navigation();
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });
    }

    private void loadNextPage() {
        // Increments the shared counter before loading so the reply is treated as a later page and
        // appended.
        viewModel.currentPage++;
        loadVideos();
    }

    private void showVideoList(ArrayList<VideoDetailsBean2> videoList) {
        binding.refreshLayout.finishRefresh();
        if (viewModel.currentPage == 1) {
            adapter.setList(videoList);
        } else {
            adapter.addData(videoList);
        }
        // For example, 10 videos call loadMoreComplete and allow another page, while 6 videos call
        // loadMoreEnd and stop load-more.
        if (videoList.size() == 0 || videoList.size() < this.pageSize) {
            //当前无跟多数据时，调用加载更多结束，UI会显示此状态
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }


    private void loadVideos() {
        // The fourth argument is always an empty string here, and false is passed as the last
        // argument.
        viewModel.loadVideoList(viewModel.currentPage, pageSize, dictValueCode, "", false);
    }

    /**
     * Public entry for outside callers: restarts from page 1 and passes true as the last argument,
     * unlike loadVideos.
     */
    public void refreshVideos() {
        viewModel.currentPage = 1;
        viewModel.loadVideoList(viewModel.currentPage, pageSize, dictValueCode, "", true);
    }


    /**
     * Binds each VideoDetailsBean2 to one grid cell; implementing LoadMoreModule supplies the
     * module the fragment configures through getLoadMoreModule.
     */
    public static class MAdapter extends BaseQuickAdapter<VideoDetailsBean2, BaseViewHolder> implements LoadMoreModule {

        public MAdapter() {
            super(R.layout.Q0);
        }

        @Override
        @NotNull
        public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> adapter) {
            return LoadMoreModule.super.addLoadMoreModule(adapter);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, VideoDetailsBean2 bean) {
            // Marking the holder non-recyclable keeps each bound row's view from being reused for
            // another item.
            holder.setIsRecyclable(false);
            ImageView coverImg = holder.getView(R.id.Q0);
            if (1 == bean.getIsFullScreen()) {
                ViewGroup.LayoutParams layoutParams = coverImg.getLayoutParams();
                coverImg.setLayoutParams(layoutParams);
                ImageUtilKt.loadImg(coverImg, bean.getVideoCoverUrl(), R.mipmap.n);
            } else {
                ViewGroup.LayoutParams layoutParams = coverImg.getLayoutParams();
                coverImg.setLayoutParams(layoutParams);
                ImageUtilKt.loadImg(coverImg, bean.getVideoCoverUrl(), R.mipmap.n);
            }
            holder.setText(R.id.F5, bean.getTitle());
            // A null play count is shown as "0" instead of being passed to setText.
            holder.setText(R.id.P6, bean.getPlayViewNumber() == null ? "0" : bean.getPlayViewNumber());
        }
    }
}
