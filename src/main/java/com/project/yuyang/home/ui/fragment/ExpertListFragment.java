/*
 * Shows a paged list of experts loaded through AgricultureServiceViewModel, whose currentPage is
 * the page counter every request uses. search() remembers the keyword and resets the counter to 1,
 * and pull-to-refresh and retry repeat the last search. Load-more raises the counter and asks for
 * the next page with the same keyword. showList replaces the rows for page 1, appends them for
 * later pages, and ends load-more once a page comes back short.
 */
package com.project.yuyang.home.ui.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.yuyang.home.R;
import com.project.yuyang.home.bean.ExpertListBean;
import com.project.yuyang.home.databinding.HomeFragmentCommonListBinding;
import com.project.yuyang.home.viewmodel.AgricultureServiceViewModel;
import com.project.yuyang.lib.base.BaseFragment;
import com.project.yuyang.lib.base.MultipleStatusView;
import com.project.yuyang.lib.utils.ImageUtilKt;

import java.util.ArrayList;

/** Experts found by name, paged; tapping one opens the expert's introduction. */
public class ExpertListFragment extends BaseFragment<HomeFragmentCommonListBinding, AgricultureServiceViewModel> {
    private final int pageSize = 10;
    /**
     * The last searched keyword, reused by refresh, retry and load-more; it starts empty.
     */
    private String keyword = "";
    private final MAdapter adapter = new MAdapter();

    public static ExpertListFragment newInstance(int status) {
        ExpertListFragment fragment = new ExpertListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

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
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> search(keyword));
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            viewModel.currentPage++;
            // The page is raised before the request, so showList sees a page above 1 and appends
            // instead of replacing.
            viewModel.loadExpertList(viewModel.currentPage, pageSize, keyword, false);
        });
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance()
                .build("/home/video_expert_intro_details")
                .withString("expertId", adapter.getItem(position).getId())
                .navigation());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Bound to the view's lifecycle, so the observer stops when the fragment's view is
        // destroyed.
        viewModel.expertListEvent.observe(getViewLifecycleOwner(), this::showList);
    }

    private void showList(ArrayList<ExpertListBean> list) {
        binding.refreshLayout.finishRefresh();
        if (viewModel.currentPage == 1) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
        // A page shorter than pageSize means there is no more. With pageSize 10, a page of 10
        // keeps load-more on, while a page of 4 ends it.
        if (list.size() < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /** Lists from the first page the experts whose name is the keyword (all for an empty one). */
    public void search(String keyword) {
        this.keyword = keyword;
        viewModel.currentPage = 1;
        // Page 1 is requested right after the reset, and the last argument false is passed as it
        // is.
        viewModel.loadExpertList(1, pageSize, keyword, false);
    }

    @Override
    public void onRetryClickListener() {
        search(keyword);
    }

    /**
     * Implementing LoadMoreModule is what gives this adapter the load-more module used in initView
     * and showList.
     */
    public static class MAdapter extends BaseQuickAdapter<ExpertListBean, BaseViewHolder> implements LoadMoreModule {

        public MAdapter() {
            super(R.layout.home_item_expert);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ExpertListBean item) {
            ImageUtilKt.loadImg((ImageView) holder.getView(R.id.iv_head), String.valueOf(item.getExpertPhotoUrl()), R.mipmap.n);
            holder.setText(R.id.tv_name, item.getExpertName());
            holder.setText(R.id.tv_introduce, item.getExpertIntroduce());
        }
    }
}
