/*
 * Lists homestays for one township in pages of 10 through CivilianHouseViewModel. load stores the
 * page in viewModel.currentPage before asking for it, and showList reads that value when the
 * result arrives: page 1 replaces the list and later pages are appended. The title bar's right
 * text shows areaName, which is sent with every request. Picking another township reloads page 1
 * with the loading state shown, while pull-to-refresh and load-more load without it. A click on a
 * row's u3 child passes that row's mobile to Tools.callPhone.
 */
package com.project.yuyang.home.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.yuyang.home.R;
import com.project.yuyang.home.bean.CivilianHouseKeeperBean;
import com.project.yuyang.home.databinding.HomeFragmentCommonListBinding;
import com.project.yuyang.home.ui.dialog.SelectTownshipDialog;
import com.project.yuyang.home.viewmodel.CivilianHouseViewModel;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.base.MultipleStatusView;
import com.project.yuyang.lib.utils.Tools;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 民宿管家: the homestays of a township (areaName; 榆阳区 for all), paged; the township can be
 * changed from the title bar, and a homestay called.
 */
@Route(path = "/home/house_keepers")
public class CivilianHouseKeeperActivity extends BaseActivity<HomeFragmentCommonListBinding, CivilianHouseViewModel> {

    /**
     * Serves both as the request size and as the threshold showList uses to keep or end load-more.
     */
    private final int pageSize = 10;
    private String areaName;
    private final MAdapter adapter = new MAdapter();

    /**
     * Implementing LoadMoreModule is what gives this BaseQuickAdapter a load-more module, which
     * getLoadMoreModule in initView and showList relies on.
     */
    public static class MAdapter extends BaseQuickAdapter<CivilianHouseKeeperBean, BaseViewHolder> implements LoadMoreModule {

        public MAdapter() {
            super(R.layout.G0);
        }

        @NotNull
        @Override
        public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> adapter) {
            return LoadMoreModule.super.addLoadMoreModule(adapter);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, CivilianHouseKeeperBean bean) {
            holder.setText(R.id.F5, bean.getName());
            // Township and address are joined with one space; a null part prints as "null" through
            // string concatenation.
            holder.setText(R.id.M6, bean.getTownship() + " " + bean.getAddress());
            holder.setText(R.id.T5, bean.getMobile());
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.o0;
    }

    @Override
    public MultipleStatusView initMultipleView() {
        return binding.multipleView;
    }

    @Override
    public void initView() {
        super.initView();
        areaName = getIntent().getStringExtra("areaName");
        // A missing extra and an empty one both fall back to 榆阳区, so areaName is never empty when
        // the first request is made.
        if (TextUtils.isEmpty(areaName)) {
            areaName = "榆阳区";
        }
        setTitleText("民宿管家");
        setRightText(areaName);
        setRightClickListener(v -> new SelectTownshipDialog.Builder(this).setListener((dialog, id, name, dict) -> {
            dialog.dismiss();
            areaName = name;
            setRightText(name);
            load(1, true);
        }).show());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.u3);
        adapter.setOnItemChildClickListener((a, view, position) -> Tools.INSTANCE.callPhone(this, adapter.getData().get(position).getMobile()));
        binding.refreshLayout.setOnRefreshListener(layout -> load(1, false));
        // Asks for the page after the one last stored; load stores it first, so showList appends
        // the result.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> load(viewModel.currentPage + 1, false));
    }

    @Override
    public void initData() {
        super.initData();
        load(1, true);
    }

    @Override
    public void onRetryClickListener() {
        load(1, true);
    }

    private void load(int page, boolean isLoading) {
        viewModel.currentPage = page;
        viewModel.loadInformationList(page, pageSize, areaName, 0, isLoading);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.informationListLiveEvent.observe(this, this::showList);
    }

    private void showList(ArrayList<CivilianHouseKeeperBean> list) {
        binding.refreshLayout.finishRefresh();
        if (viewModel.currentPage == 1) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
        // Example: a full page of 10 keeps load-more open, while 6 rows end it. When the last page
        // holds exactly 10, the following load-more ends it once it returns fewer than 10.
        if (list.size() >= pageSize) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}
