/*
 * Shows video cards in a two-column staggered grid and opens the "/home/video_play_tiktok_show"
 * route when a card is tapped. Pull-to-refresh, the retry action and any post on the
 * "refreshCarmeraList" bus key all set viewModel.currentPage to 1 and call loadHomeVideoList. The
 * view model then answers through homeVideoListEvent, and showList either replaces or appends the
 * adapter data depending on that page. fetchVideoList is a second path: it sends its own request
 * and writes straight into the same adapter. initData, loadData and the bus observer all use
 * viewModel directly, so they need it to exist first.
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
import com.hjq.toast.ToastUtils;
import com.project.yuyang.home.R;
import com.project.yuyang.home.bean.VideoDetailsBean2;
import com.project.yuyang.home.databinding.HomeFragmentCommonListBinding;
import com.project.yuyang.home.ui.view.SubArgiculView;
import com.project.yuyang.home.viewmodel.AgricultureServiceViewModel;
import com.project.yuyang.lib.base.BaseFragment;
import com.project.yuyang.lib.base.MultipleStatusView;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;
import com.project.yuyang.lib.utils.DensityUtil;
import com.project.yuyang.lib.utils.ImageUtilKt;
import com.project.yuyang.lib.utils.LiveDataBus;
import com.project.yuyang.lib.utils.SpacesItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class HomeCarmeraListFragment extends BaseFragment<HomeFragmentCommonListBinding, AgricultureServiceViewModel> {
    private int status = -1;
    /**
     * Page size used only by showList: a batch with fewer items than this counts as the last page.
     */
    private int pageSize = 10;
    /**
     * Created once for each fragment instance. setupRecyclerView attaches it, and both showList
     * and fetchVideoList write into this one data set.
     */
    private MAdapter adapter = new MAdapter();
    private String keyword = "";

    /**
     * Set only by initData. showList notifies it after every view-model result, including a null
     * result.
     */
    private SubArgiculView.IHomeDataCallBack callback;

    @Override
    public int getLayoutId() {
        return R.layout.o0;
    }

    @Override
    public MultipleStatusView initMultipleView() {
        return binding.multipleView;
    }

    @Override
    public void initView() {
        super.initView();
        setupRecyclerView();

        // The observer is bound to this fragment's lifecycle. The posted value is ignored, so any
        // post on this key reloads from page 1.
        LiveDataBus.getInstance().get("refreshCarmeraList").observe(this, o -> {
            onRefreshEvent(o);
        });
    }

    /**
     * 初始化列表
     */
    private void setupRecyclerView() {

        // Cells come in two heights (215dp or 108dp, see convert), and a staggered manager lets
        // each of the two columns stack them without gaps.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // With no item animator, replacing the whole list through setList redraws the cells
        // without change animations.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtil.dp2px(8f)));

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The page is reset before loading so that showList sees page 1 and replaces the
                // list instead of appending to it.
                viewModel.currentPage = 1;
                loadData();
            }
        });

        // Reaching the end of the list never asks for a next page from here. The loadMoreEnd and
        // loadMoreComplete calls in showList still update the module's state.
        adapter.getLoadMoreModule().setEnableLoadMore(false);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The listener's adapter parameter is this fragment's adapter, so position indexes
                // the same data list that is passed on below.
                VideoDetailsBean2 bean = (VideoDetailsBean2) adapter.getItem(position);
                VideoDetailsBean2 bean1 = new VideoDetailsBean2();
                // The wrapper carries the whole current list, and videoIndex marks where the
                // tapped item sits in it. The next screen therefore gets both the list and its
                // starting item.
                bean1.setVideoList(HomeCarmeraListFragment.this.adapter.getData());
                ARouter.getInstance().build("/home/video_play_tiktok_show")
                        .withString("videoTitle", bean.getTitle())
                        .withString("videoId", bean.getId())
                        .withString("videoUrl", bean.getVideoUrl())
                        .withString("videoThumb", bean.getVideoCoverUrl())
                        .withInt("videoIndex", position)
                        .withParcelable("videoData", bean1)
                        .navigation();
            }
        });
    }

    /**
     * 列表刷新事件接收
     */
    private void onRefreshEvent(Object object) {
        // The event payload is not read. Every bus post means a full reload from page 1.
        viewModel.currentPage = 1;
        loadData();
    }

    /**
     * Binds VideoDetailsBean2 items to video cards. Because it implements LoadMoreModule, the
     * library gives it the load-more module that the fragment gets through getLoadMoreModule.
     */
    public static class MAdapter extends BaseQuickAdapter<VideoDetailsBean2, BaseViewHolder> implements LoadMoreModule {

        public MAdapter() {
            super(R.layout.P0);
        }

        @Override
        @NotNull
        public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> adapter) {
            return LoadMoreModule.super.addLoadMoreModule(adapter);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, VideoDetailsBean2 bean) {
            ImageView imageView = holder.getView(R.id.Q0);
            // An isFullScreen value of exactly 1 gives a 215dp cell, and any other value gives
            // 108dp. Holders are recycled, so the height is set in both branches. Otherwise a
            // holder last used for a tall card would keep 215dp.
            if (1 == bean.getIsFullScreen()) {
                int h = DensityUtil.dp2px(215);
                ViewGroup.LayoutParams Params = imageView.getLayoutParams();
                Params.height = h;
                imageView.setLayoutParams(Params);
                ImageUtilKt.loadImg(imageView, bean.getVideoCoverUrl());
            } else {
                int h = DensityUtil.dp2px(108);
                ViewGroup.LayoutParams Params = imageView.getLayoutParams();
                Params.height = h;
                imageView.setLayoutParams(Params);
                ImageUtilKt.loadImg(imageView, bean.getVideoCoverUrl());
            }

            ImageUtilKt.loadImg(holder.getView(R.id.Q0), bean.getVideoCoverUrl());
            holder.setText(R.id.F5, bean.getTitle());
            holder.setText(R.id.P6, bean.getPlayViewNumber());

        }
    }

    /**
     * 加载列表数据
     */
    private void loadData() {
        // Every reload from this class goes through here. The page sent is whatever
        // viewModel.currentPage the caller set just before.
        viewModel.loadHomeVideoList(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Results are delivered only while this fragment's lifecycle is active.
        viewModel.homeVideoListEvent.observe(this, this::showList);
    }

    private void showList(ArrayList<VideoDetailsBean2> videoList) {
        // The refresh spinner is stopped and the callback notified before the null check, so both
        // still happen when the view model delivers null.
        binding.refreshLayout.finishRefresh();

        if (null != callback) {
            callback.onLoadComplete();
        }
        // A null result leaves the list as it was.
        if (videoList == null) return;
        // Page 1 replaces the whole data set, and any higher page appends to it.
        if (viewModel.currentPage == 1) {
            adapter.setList(videoList);
        } else {
            adapter.addData(videoList);
        }
        // With pageSize 10, a batch of 10 calls loadMoreComplete, while a batch of 7 or 0 calls
        // loadMoreEnd.
        if (videoList.size() == 0 || videoList.size() < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }

    }

    @Override
    public void onRetryClickListener() {
        viewModel.currentPage = 1;
        loadData();
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public HomeCarmeraListFragment() {

    }

    public static HomeCarmeraListFragment newInstance() {
        HomeCarmeraListFragment fragment = new HomeCarmeraListFragment();
        // An empty Bundle is attached so the fragment always has arguments, even though none are
        // read.
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the callback that showList will notify, then loads. currentPage is not reset here, so
     * whether showList replaces or appends depends on the page the view model already holds.
     */
    public void initData(String keyword, int cat, SubArgiculView.IHomeDataCallBack calback) {
        this.callback = calback;
        this.keyword = keyword;
        viewModel.loadHomeVideoList(false);
    }

    /**
     * Bypasses the view model and replaces the whole list with one unpaged request for items whose
     * isDelete is "0". The callback is called only on success; on failure errMsg goes to
     * ToastUtils.show.
     */
    public void fetchVideoList(SubArgiculView.IHomeDataCallBack calback) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("isDelete", "0");
        ViseHttp.i(NetConstants.expertVideoHomeUrl).setMap(params).request(new ACallback<ArrayList<VideoDetailsBean2>>() {
            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtils.show(errMsg);
            }

            @Override
            public void onSuccess(ArrayList<VideoDetailsBean2> data) {
                // This notifies the method's own calback parameter. The callback field set by
                // initData is neither used nor changed on this path.
                if (null != calback) {
                    calback.onLoadComplete();
                }

                if (adapter != null) {
                    adapter.setList(data);
                }
            }
        });
    }
}
