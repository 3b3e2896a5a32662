/*
 * Shows videos in a two-column staggered grid and, when one is tapped, opens a player screen with
 * the whole loaded list. Pull-to-refresh, load-more and retry call refreshData, which requests
 * viewModel.currentPage with pageSize, the stored category and an empty keyword. filterByCategory
 * stores a new category and requests page 1. Results come back through videoListEvent into
 * showList, which replaces the grid on page 1 and appends otherwise, so the page counter must be
 * set before each request.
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
import com.project.yuyang.home.databinding.HomeFragmentDspListBinding;
import com.project.yuyang.home.viewmodel.AgricultureServiceViewModel;
import com.project.yuyang.lib.base.BaseFragment;
import com.project.yuyang.lib.utils.DensityUtil;
import com.project.yuyang.lib.utils.ImageUtilKt;
import com.project.yuyang.lib.utils.SpacesItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class VideoListFragment extends BaseFragment<HomeFragmentDspListBinding, AgricultureServiceViewModel> {

    /**
     * newInstance puts in an empty Bundle, so getInt in initParam returns its default of 0 and
     * replaces this -1.
     */
    private int status = -1;//筛选条件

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
        public void convert(@NonNull BaseViewHolder holder, VideoDetailsBean2 item) {
            ImageView view = (ImageView) holder.getView(R.id.Q0);
            if (1 == item.getIsFullScreen()) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                view.setLayoutParams(layoutParams);
                ImageUtilKt.loadImg(view, item.getVideoCoverUrl(), R.mipmap.n);
            } else {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                view.setLayoutParams(layoutParams);
                ImageUtilKt.loadImg(view, item.getVideoCoverUrl(), R.mipmap.n);
            }
            ImageUtilKt.loadImg((ImageView) holder.getView(R.id.Q0), item.getVideoCoverUrl(), R.mipmap.n);
            holder.setText(R.id.F5, item.getTitle());
            holder.setText(R.id.P6, item.getPlayViewNumber());
        }

    }

    /**
     * showList compares each response with this value: a response of 10000 or more items keeps
     * load-more active, while a response of 40 items calls loadMoreEnd.
     */
    private int pageSize = 10000;
    private String category = "";//搜索项
    private MAdapter adapter = new MAdapter();

    public VideoListFragment() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.p0;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (requireArguments() != null) {
            status = requireArguments().getInt("status");
        }
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Two vertical columns; in a staggered layout, covers of different heights do not have to
        // line up in rows.
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter);
        // Item spacing of 3 dp, converted to pixels by DensityUtil.dp2px, is applied through
        // SpacesItemDecoration.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtil.dp2px(3f)));
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.currentPage = 1;
                refreshData();
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // item is the tapped video. dataBean is a new wrapper that carries the adapter's
                // whole current list and is sent as a Parcelable, with the tapped position as
                // videoIndex, so the receiver gets the list and the index of the tapped entry in
                // it.
                VideoDetailsBean2 item = (VideoDetailsBean2) adapter.getItem(position);
                VideoDetailsBean2 dataBean = new VideoDetailsBean2();
                dataBean.setVideoList(VideoListFragment.this.adapter.getData());
                ARouter.getInstance().build("/home/video_play_tiktok_show")
                        .withString("videoTitle", item.getTitle())
                        .withString("videoId", item.getId()).withString("videoUrl", item.getVideoUrl()).withString("videoThumb", item.getVideoCoverUrl()).withInt("videoIndex", position).withParcelable("videoData", dataBean).navigation();
            }
        });
    }

    private void loadMore() {
        viewModel.currentPage++;
        refreshData();
    }

    private void refreshData() {
        // The keyword is always empty from this fragment; only the category varies, and
        // filterByCategory sets it.
        viewModel.loadVideoList(viewModel.currentPage, pageSize, "", category, false);
    }

    private void showList(ArrayList list) {
        binding.refreshLayout.finishRefresh();
        if (viewModel.currentPage == 1) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
        // A full page keeps load-more going, and a short or empty page ends it.
        if (!(list.size() == 0) && list.size() >= pageSize) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }


    public static VideoListFragment newInstance() {
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.videoListEvent.observe(this, this::showList);
    }

    @Override
    public void onRetryClickListener() {
        // Retry starts again at page 1 with the stored category.
        viewModel.currentPage = 1;
        refreshData();
    }

    public void filterByCategory(String category, int id) {
        // The category is stored before the request so that later refresh and load-more keep it.
        // This call passes true where the paging calls pass false.
        viewModel.currentPage = 1;
        this.category=category;
        viewModel.loadVideoList(viewModel.currentPage, pageSize, "", category, true);
    }
}
