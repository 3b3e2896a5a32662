/*
 * Shows a paged list of insurance products and opens an application screen for the one the user
 * picks. initData, pull-to-refresh and load-more each ask the view model for a page of pageSize
 * items, and the page number lives in viewModel.currentPage. Results come back through
 * insListEvent into showList, which reads currentPage to decide whether to replace the list or
 * append to it, so the page must be set before each request. MAdapter binds each InsuranceBean to
 * a row and sends taps on two child views to onItemChildClick.
 */
package com.project.yuyang.home.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.yuyang.home.R;
import com.project.yuyang.home.bean.InsuranceBean;
import com.project.yuyang.home.bean.InsuranceImagePOS;
import com.project.yuyang.home.databinding.HomeFragmentCommonListBinding;
import com.project.yuyang.home.viewmodel.FinancialViewModel;
import com.project.yuyang.lib.base.BaseFragment;
import com.project.yuyang.lib.base.MultipleStatusView;
import com.project.yuyang.lib.utils.ImageUtilKt;
import com.project.yuyang.lib.utils.Tools;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 保险产品列表
 */
public class InsuranceListFragment extends BaseFragment<HomeFragmentCommonListBinding, FinancialViewModel> {

    /**
     * Items requested per page; showList also compares each response against it to decide whether
     * another page may exist.
     */
    private int pageSize = 10;

    /**
     * Implementing LoadMoreModule is what lets getLoadMoreModule() be called on this adapter in
     * initListeners and showList.
     */
    public static class MAdapter extends BaseQuickAdapter<InsuranceBean, BaseViewHolder> implements LoadMoreModule {

        public MAdapter() {
            super(R.layout.J0);
        }

        @Override
        @NotNull
        public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> adapter) {
            return LoadMoreModule.super.addLoadMoreModule(adapter);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, InsuranceBean item) {
            // A null logo URL is passed as an empty string. The premium rate is formatted with
            // getPercentResultW(rate, 2) only when present, and otherwise the cell is left blank.
            ImageUtilKt.loadRoundImg((ImageView) helper.getView(R.id.S0), item.getMloanCompanyLogoUrl() == null ? "" : item.getMloanCompanyLogoUrl(), 1);
            helper.setText(R.id.F6, item.getInsuranceName());
            helper.setText(R.id.l5, item.getPremium());
            helper.setText(R.id.V6, item.getLoanLimit());
            helper.setText(R.id.p5, item.getPremiumRate() != null ? Tools.INSTANCE.getPercentResultW(item.getPremiumRate(), 2) : "");
        }
    }

    private MAdapter adapter = new MAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.q0;
    }

    @Override
    public void initData() {
        super.initData();
        // The first load asks for page 1 and passes true, where refresh and load-more pass false.
        viewModel.currentPage = 1;
        viewModel.requestInsuranceList(viewModel.currentPage, pageSize, true);
    }

    @Override
    public MultipleStatusView initMultipleView() {
        return binding.multipleView;
    }

    @Override
    public void initView() {
        super.initView();
        initListeners();
    }


    private void initListeners() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Both ids must be registered here, or taps on them never reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.s3, R.id.E6);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.s3 || view.getId() == R.id.E6) {
            // The image list is cast to Serializable for the route extra, and the cast throws
            // ClassCastException if the returned list type does not implement Serializable.
            List<InsuranceImagePOS> picData = this.adapter.getData().get(position).getInsuranceImagePOS();
            ARouter.getInstance().build("/home/apply_insurance").withString("insuranceId", this.adapter.getData().get(position).getId())
                    .withString("loanName", this.adapter.getData().get(position).getInsuranceName())
                    .withString("loanCompanyName", this.adapter.getData().get(position).getInsuranceCompanyName())
                    .withSerializable("dadaList", (Serializable) picData).navigation();
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Setting the page back to 1 before the request makes showList replace the list instead of
        // appending.
        viewModel.currentPage = 1;
        viewModel.requestInsuranceList(viewModel.currentPage, pageSize, false);
    }

    private void onLoadMore() {
        // The counter moves before the request, so showList sees a page above 1 and appends the
        // result.
        viewModel.currentPage++;
        viewModel.requestInsuranceList(viewModel.currentPage, pageSize, false);
    }


    public static InsuranceListFragment newInstance(int index) {
        InsuranceListFragment fragment = new InsuranceListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.insListEvent.observe(this, this::showList);
    }

    private void showList(ArrayList list) {
        // The refresh indicator is closed for every result, whichever request produced it.
        binding.refreshLayout.finishRefresh();
        if (viewModel.currentPage == 1) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
        // A full page leaves load-more enabled, while a short or empty page ends it. With pageSize
        // 10, a response of 10 items calls loadMoreComplete, and one of 7 or 0 items calls
        // loadMoreEnd.
        if (!(list.size() == 0) && list.size() >= pageSize) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}
