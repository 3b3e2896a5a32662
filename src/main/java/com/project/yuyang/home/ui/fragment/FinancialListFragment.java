/*
 * Shows a paged list of loan products from FinancialViewModel and uses its currentPage as the page
 * counter. The first load and retry reset the page and call requestFinancialList. Pull-to-refresh
 * resets it and calls loadFinancialList, and load-more raises it and calls loadFinancialList, with
 * every answer arriving at showList. Page 1 replaces the rows, later pages append, and a page
 * shorter than pageSize ends load-more. Either of a row's two clickable children opens the loan
 * application for that product.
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
import com.project.yuyang.home.bean.FinancialBean;
import com.project.yuyang.home.databinding.HomeFragmentCommonListBinding;
import com.project.yuyang.home.viewmodel.FinancialViewModel;
import com.project.yuyang.lib.base.BaseFragment;
import com.project.yuyang.lib.base.MultipleStatusView;
import com.project.yuyang.lib.utils.ImageUtilKt;
import com.project.yuyang.lib.utils.Tools;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 金融产品列表: paged like the insurance list; a product's buttons open its loan application.
 */
public class FinancialListFragment extends BaseFragment<HomeFragmentCommonListBinding, FinancialViewModel> {

    private int pageSize = 10;

    public static class MAdapter extends BaseQuickAdapter<FinancialBean, BaseViewHolder> implements LoadMoreModule {

        public MAdapter() {
            super(R.layout.J0);
        }

        @Override
        @NotNull
        public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> adapter) {
            // Only delegates to LoadMoreModule's own implementation, so the adapter gets the
            // library's standard load-more module.
            return LoadMoreModule.super.addLoadMoreModule(adapter);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, FinancialBean item) {
            // A null logo URL is passed as an empty string; the last argument 1 goes to
            // loadRoundImg as it is.
            ImageUtilKt.loadRoundImg((ImageView) helper.getView(R.id.S0), item.getMloanCompanyLogoUrl() == null ? "" : item.getMloanCompanyLogoUrl(), 1);
            helper.setText(R.id.F6, item.getLoanName());
            helper.setText(R.id.l5, item.getLoanCompanyName());
            helper.setText(R.id.V6, item.getLoanLimit());
            // The rate is formatted by Tools.getPercentResultW with 2, and a null rate shows empty
            // text.
            helper.setText(R.id.p5, item.getLoanRate() != null ? Tools.INSTANCE.getPercentResultW(item.getLoanRate(), 2) : "");
        }
    }

    private MAdapter adapter = new MAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.q0;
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
        // Both s3 and E6 lead to onItemChildClick, so they open the same screen.
        adapter.addChildClickViewIds(R.id.s3, R.id.E6);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.currentPage = 1;
            viewModel.loadFinancialList(viewModel.currentPage, pageSize);
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Raised before the request, so showList appends this page instead of replacing the
            // list.
            viewModel.currentPage++;
            viewModel.loadFinancialList(viewModel.currentPage, pageSize);
        });
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.currentPage = 1;
        viewModel.requestFinancialList(viewModel.currentPage, pageSize, true);
    }

    @Override
    public void onRetryClickListener() {
        viewModel.currentPage = 1;
        viewModel.requestFinancialList(viewModel.currentPage, pageSize, true);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FinancialBean item = this.adapter.getData().get(position);
        // Passes the product's id under financialCreditId, together with its loan name and company
        // name.
        ARouter.getInstance().build("/home/apply_financial_loan").withString("financialCreditId", item.getId())
                .withString("loanName", item.getLoanName())
                .withString("loanCompanyName", item.getLoanCompanyName()).navigation();
    }

    public static FinancialListFragment newInstance(int index) {
        FinancialListFragment fragment = new FinancialListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.fiancialListEvent.observe(this, this::showList);
    }

    private void showList(ArrayList<FinancialBean> list) {
        binding.refreshLayout.finishRefresh();
        if (viewModel.currentPage == 1) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
        // With pageSize 10, a page of 10 leaves load-more on and a page of 9 or fewer ends it. An
        // empty first page clears the list and ends it too.
        if (list.size() >= pageSize) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}
