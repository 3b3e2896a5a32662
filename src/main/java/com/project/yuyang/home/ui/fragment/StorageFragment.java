/*
 * Shows a paged list of storage facilities filtered by name and enterprise address, and opens a
 * detail screen for the one tapped. Both filters come from the fragment arguments, and search
 * replaces the address filter and starts again at page 1. Refresh, load-more and retry all go
 * through refreshData, which passes the current page and both filters to loadStorageList. Results
 * return through storageListLiveEvent to showList, which reads viewModel.currentPage to replace
 * the list on page 1 or append later pages, so the page is set before each request.
 */
package com.project.yuyang.home.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.project.yuyang.home.R;
import com.project.yuyang.home.adapter.StorageServiceAdapter;
import com.project.yuyang.home.bean.StorageListBean;
import com.project.yuyang.home.databinding.HomeFragmentCommonListBinding;
import com.project.yuyang.home.viewmodel.AgricultureServiceViewModel;
import com.project.yuyang.lib.base.BaseFragment;
import com.project.yuyang.lib.base.MultipleStatusView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class StorageFragment extends BaseFragment<HomeFragmentCommonListBinding, AgricultureServiceViewModel> {

    /**
     * Both filters are overwritten from the arguments in initParam, and getString yields null for
     * any key that was not put.
     */
    private String name = "";//筛选条件
    private String enterpriseAddress = "";//筛选条件

    private int pageSize = 10;
    private StorageServiceAdapter adapter = new StorageServiceAdapter();


    public StorageFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.o0;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (requireArguments() != null) {
            name = requireArguments().getString("name");
            enterpriseAddress = requireArguments().getString("enterpriseAddress");
        }
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
    }

    @Override
    public MultipleStatusView initMultipleView() {
        return binding.multipleView;
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // With no item animator, setList and addData update rows without change animations.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter);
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
                // The detail route gets the item's id and the path of its first user file.
                // getUserFiles() must hold at least one entry, or get(0) throws.
                StorageListBean storageListBean = (StorageListBean) adapter.getItem(position);
                ARouter.getInstance().build("/home/storage_details").withString("id", storageListBean.getId())
                        .withString("imageUrl", storageListBean.getUserFiles().get(0).getFilePath()).navigation();
            }
        });
    }

    private void loadMore() {
        viewModel.currentPage++;
        refreshData();
    }

    private void refreshData() {
        // Passes false here; only search passes true.
        viewModel.loadStorageList(viewModel.currentPage, pageSize, name, enterpriseAddress, false);
    }

    private void showList(ArrayList list) {
        binding.refreshLayout.finishRefresh();
        if (viewModel.currentPage == 1) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
        // With pageSize 10, a page of 10 items keeps load-more active, while 3 items or an empty
        // page calls loadMoreEnd.
        if (!(list.size() == 0) && list.size() >= pageSize) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }


    public static StorageFragment newInstance(String name, String enterpriseAddress) {
        StorageFragment fragment = new StorageFragment();
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("enterpriseAddress", enterpriseAddress);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.storageListLiveEvent.observe(this, this::showList);
    }

    @Override
    public void onRetryClickListener() {
        refreshData();
    }

    public void search(String searchKeyWord) {
        // The keyword is kept in enterpriseAddress, so later refresh and load-more stay filtered;
        // name stays as the arguments set it.
        this.enterpriseAddress = searchKeyWord;
        viewModel.currentPage = 1;
        viewModel.loadStorageList(viewModel.currentPage, pageSize, name, searchKeyWord, true);
    }
}
