/*
 * Lists consult entries in a linear, paged list, and lets the user dial an entry's mobile number
 * from a child view of its row. status is read from the arguments in initParam, and township and
 * keyword are stored by search. Every request sends these together with viewModel.currentPage and
 * pageSize to loadInformationList. Results come back through informationListLiveEvent to showList.
 * Refresh, retry and search set the page to 1 so the list is replaced, while load-more increments
 * the page so the next batch is appended.
 */
package com.project.yuyang.home.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.yuyang.home.R;
import com.project.yuyang.home.bean.InformationConsultBean;
import com.project.yuyang.home.databinding.HomeFragmentCommonListBinding;
import com.project.yuyang.home.viewmodel.InformationConsultViewModel;
import com.project.yuyang.lib.base.BaseFragment;
import com.project.yuyang.lib.base.MultipleStatusView;
import com.project.yuyang.lib.utils.Tools;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Linear, paged list of consult entries, filtered by the status from the arguments and by the
 * current township and search keyword.
 */
public class InformationConsultFragment extends BaseFragment<HomeFragmentCommonListBinding, InformationConsultViewModel> {
    /**
     * Stays -1 until initParam reads the arguments. newInstance always stores the "status" key,
     * and Bundle.getInt returns 0 if the key is missing.
     */
    private int status = -1;
    private int pageSize = 10;
    private MAdapter adapter = new MAdapter();
    private String keyword = "";
    /**
     * Both filters start empty, and search overwrites them. fetchList reuses them, so refresh and
     * load-more keep the last search.
     */
    private String township = "";

    @Override
    public int getLayoutId() {
        return R.layout.o0;
    }

    @Override
    public MultipleStatusView initMultipleView() {
        return binding.multipleView;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (requireArguments() != null) status = requireArguments().getInt("status");
    }

    @Override
    public void initView() {
        super.initView();
        setupRecyclerView();
    }

    /**
     * 初始化列表
     */
    private void setupRecyclerView() {

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        // Registering this child id routes clicks on it to onChildClick, which is the only handler
        // and dials the entry's mobile number.
        adapter.addChildClickViewIds(R.id.u3);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onChildClick(adapter1, view, position)); //子view点击事件

        binding.refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        // Unlike the video grids, load-more stays enabled here, so scrolling to the end calls
        // onLoadMore.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore());
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.u3) {
            // position indexes this fragment's adapter data, and that entry's getMobile value is
            // handed to Tools.callPhone with the host activity.
            Tools.INSTANCE.callPhone(getActivity(), this.adapter.getData().get(position).getMobile());
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.currentPage = 1;
        fetchList();
    }

    private void onLoadMore() {
        // The page is advanced before the request, so showList sees a page above 1 and appends.
        // Example: page 2 asks for the second block of 10 and adds it after the first.
        viewModel.currentPage++;
        fetchList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.informationListLiveEvent.observe(this, this::showList);
    }

    private void showList(ArrayList<InformationConsultBean> source) {
        // Page 1 (from refresh, retry or search) replaces the data; any later page is appended.
        binding.refreshLayout.finishRefresh();
        if (viewModel.currentPage == 1) {
            adapter.setList(source);
        } else {
            adapter.addData(source);
        }
        // With pageSize 10, 10 entries keep load-more open through loadMoreComplete. 6 or 0
        // entries call loadMoreEnd, so no further page is requested.
        if (source.size() == 0 || source.size() < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onRetryClickListener() {
        viewModel.currentPage = 1;
        fetchList();
    }

    public InformationConsultFragment() {

    }

    public static InformationConsultFragment newInstance(int status) {
        InformationConsultFragment fragment = new InformationConsultFragment();
        Bundle bundle = new Bundle();
        // Read back in initParam, so every request made by this instance uses this status.
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void fetchList() {
        // All filter values come from the current fields. This path passes false as the last
        // argument, and search passes true.
        viewModel.loadInformationList(viewModel.currentPage, pageSize, township, keyword, status, false);
    }

    /**
     * Storing the township and keyword makes later refresh and load-more requests keep the same
     * filter. The page is reset so that the result replaces the list.
     */
    public void search(String township, String keyword) {
        viewModel.currentPage = 1;
        this.township = township;
        this.keyword = keyword;
        viewModel.loadInformationList(viewModel.currentPage, pageSize, township, keyword, status, true);
    }

    /**
     * Binds the service item, name and mobile text of each InformationConsultBean. LoadMoreModule
     * supplies the module used for paging.
     */
    public static class MAdapter extends BaseQuickAdapter<InformationConsultBean, BaseViewHolder> implements LoadMoreModule {

        public MAdapter() {
            super(R.layout.G0);
        }

        @Override
        @NotNull
        public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> adapter) {
            return LoadMoreModule.super.addLoadMoreModule(adapter);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, InformationConsultBean bean) {
            holder.setText(R.id.M6, bean.getServiceItem());
            holder.setText(R.id.F5, bean.getName());
            holder.setText(R.id.T5, bean.getMobile());
        }
    }
}
