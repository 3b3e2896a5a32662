/*
 * Shows a video grid with the same flow as the camera list, but with 3dp spacing, a different item
 * layout and cell heights taken from that layout. Refresh, retry and posts on the
 * "refreshVideoList" bus key set viewModel.currentPage to 1 and call loadHomeVideoList. The
 * results come back through homeVideoListEvent to showList, which replaces the data on page 1 and
 * appends it otherwise. Tapping a card opens the player route with the whole list and the tapped
 * index. fetchVideoList sends its own request and writes directly into the adapter.
 */
package com.project.yuyang.home.ui.fragment;

import android.os.Bundle;
import android.view.View;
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

public class HomeVideoListFragment extends BaseFragment<HomeFragmentCommonListBinding, AgricultureServiceViewModel> {
    private int status = -1;
    /**
     * Used only in showList to tell a full page from the last page.
     */
    private int pageSize = 10;
    /**
     * One instance per fragment. The view-model results and fetchVideoList both fill it.
     */
    private MAdapter adapter = new MAdapter();
    private String keyword = "";

    /**
     * Assigned in initData and notified in showList on every delivery, including null.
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

        // Bound to the fragment lifecycle. Whatever value is posted, it triggers a reload from
        // page 1.
        LiveDataBus.getInstance().get("refreshVideoList").observe(this, o -> {
            onRefreshEvent(o);
        });
    }

    /**
     * 初始化列表
     */
    private void setupRecyclerView() {

        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // Without an item animator, setList replaces cells with no change animations.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter);
        // 3dp is converted to pixels for the gap around each cell.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtil.dp2px(3)));

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 first makes showList replace the data instead of adding to
                // it.
                viewModel.currentPage = 1;
                loadData();
            }
        });

        // No next-page request is started from scrolling here. showList still sets the module to
        // end or complete.
        adapter.getLoadMoreModule().setEnableLoadMore(false);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                VideoDetailsBean2 bean = (VideoDetailsBean2) adapter.getItem(position);
                VideoDetailsBean2 bean1 = new VideoDetailsBean2();
                // The player gets the full current list wrapped in a VideoDetailsBean2, plus
                // videoIndex, so it knows which entry of that list was tapped.
                bean1.setVideoList(HomeVideoListFragment.this.adapter.getData());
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
        // The bus payload is unused, and each event reloads page 1.
        viewModel.currentPage = 1;
        loadData();
    }

    /**
     * Adapter for the video cards. Implementing LoadMoreModule makes the library attach the
     * load-more module used through getLoadMoreModule.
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
            ImageView imageView = holder.getView(R.id.Q0);
            if (1 == bean.getIsFullScreen()) {
                // Both branches give the view back its current params unchanged. Cell height is
                // therefore whatever the item layout defines, whatever getIsFullScreen returns.
                imageView.setLayoutParams(imageView.getLayoutParams());
                ImageUtilKt.loadImg(imageView, bean.getVideoCoverUrl(), R.mipmap.n);

            } else {
                imageView.setLayoutParams(imageView.getLayoutParams());
                ImageUtilKt.loadImg(imageView, bean.getVideoCoverUrl(), R.mipmap.n);
            }

            ImageUtilKt.loadImg(holder.getView(R.id.Q0), bean.getVideoCoverUrl(), R.mipmap.n);
            holder.setText(R.id.F5, bean.getTitle());
            holder.setText(R.id.P6, bean.getPlayViewNumber());

        }
    }

    /**
     * 加载列表数据
     */
    private void loadData() {
        // Sends the page held in viewModel.currentPage, which each caller sets beforehand.
        viewModel.loadHomeVideoList(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer follows this fragment's lifecycle.
        viewModel.homeVideoListEvent.observe(this, this::showList);
    }

    private void showList(ArrayList<VideoDetailsBean2> videoList) {
        // finishRefresh and the callback run before the null check, so a null delivery still stops
        // the spinner.
        binding.refreshLayout.finishRefresh();

        if (null != callback) {
            callback.onLoadComplete();
        }
        // On null the current list stays untouched.
        if (videoList == null) return;
        if (viewModel.currentPage == 1) {
            adapter.setList(videoList);
        } else {
            adapter.addData(videoList);
        }
        // With pageSize 10: 10 items calls loadMoreComplete, and 4 items or an empty batch calls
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
     * The framework needs a public no-argument constructor to recreate the fragment.
     */
    public HomeVideoListFragment() {

    }

    public static HomeVideoListFragment newInstance() {
        HomeVideoListFragment fragment = new HomeVideoListFragment();
        Bundle bundle = new Bundle();
        // Arguments are set, though empty, so getArguments does not return null for this fragment.
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Keeps the callback for showList and starts a load without resetting currentPage. showList's
     * replace-or-append choice therefore follows the page the view model already has.
     */
    public void initData(String keyword, int cat, SubArgiculView.IHomeDataCallBack calback) {
        this.callback = calback;
        this.keyword = keyword;
        viewModel.loadHomeVideoList(false);
    }

    /**
     * Loads outside the view model with isDelete "0" and replaces all items without paging. Only a
     * successful load reaches the callback; a failure passes errMsg to ToastUtils.show.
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
                // Only the calback argument is notified. The callback field from initData plays no
                // part in this request.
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
