/*
 * Lists life-service stores with paging and an optional category and keyword search, and lets the
 * user phone a store or open its location in a map app. status comes from the fragment arguments,
 * while category and keyword start empty and are set by search. Every request passes all three,
 * together with viewModel.currentPage and pageSize, to loadLifeServiceList. Results arrive through
 * lifeServiceListLiveEvent in showList, which replaces the list on page 1 and appends on later
 * pages, so the page counter is set before each request. Child taps go to onItemChildClick, which
 * picks the phone or map action by view id.
 */
package com.project.yuyang.home.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.project.yuyang.home.R;
import com.project.yuyang.home.bean.LifeServiceBean;
import com.project.yuyang.home.databinding.HomeFragmentCommonListBinding;
import com.project.yuyang.home.viewmodel.LifeServiceViewModel;
import com.project.yuyang.lib.base.BaseFragment;
import com.project.yuyang.lib.base.MultipleStatusView;
import com.project.yuyang.lib.utils.ImageUtilKt;
import com.project.yuyang.lib.utils.Tools;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 生活服务
 */
public class LifeServicesFragment extends BaseFragment<HomeFragmentCommonListBinding, LifeServiceViewModel> {

    /**
     * Read from the "status" argument in initParam and sent unchanged with every list request.
     */
    private String status = "";//筛选条件

    public static class MAdapter extends BaseQuickAdapter<LifeServiceBean, BaseViewHolder> implements LoadMoreModule {

        public MAdapter() {
            super(R.layout.K0);
        }

        @Override
        @NotNull
        public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> adapter) {
            return LoadMoreModule.super.addLoadMoreModule(adapter);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, LifeServiceBean item) {
            ImageUtilKt.loadRoundImg((ImageView) helper.getView(R.id.Q0), item.getImage(), 5);
            helper.setText(R.id.F5, item.getStoreName());
            // The location text set here is the same string that buildMapIntent receives when
            // R.id.I4 or R.id.z3 is tapped.
            helper.setText(R.id.I4, item.getLocation());
        }
    }

    /**
     * Ten items per page; in showList a result shorter than this ends load-more.
     */
    private int pageSize = 10;
    private MAdapter adapter = new MAdapter();
    private String category = "";//搜索项
    private String keyword = "";//搜索项

    public LifeServicesFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.o0;
    }

    @Override
    public void initParam() {
        super.initParam();
        // requireArguments() throws if no Bundle was set, so the fragment must be created with
        // arguments, as newInstance does. getString returns null if the key is absent.
        if (requireArguments() != null) {
            status = requireArguments().getString("status");
        }
    }

    @Override
    public void initView() {
        super.initView();
        initListeners();
    }

    @Override
    public MultipleStatusView initMultipleView() {
        return binding.multipleView;
    }

    private void initListeners() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Three child ids are registered: R.id.u3 for the phone action, and R.id.I4 and R.id.z3
        // for the map action.
        adapter.addChildClickViewIds(R.id.u3);
        adapter.addChildClickViewIds(R.id.I4);
        adapter.addChildClickViewIds(R.id.z3);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.u3) {
            // The store's mobile number is handed to Tools.callPhone together with the hosting
            // activity.
            Tools.INSTANCE.callPhone(getActivity(), this.adapter.getData().get(position).getMobile());
        } else if (view.getId() == R.id.I4 || view.getId() == R.id.z3) {
            // The map is launched only after canHandleIntent finds a matching activity, so
            // startActivity is not reached without a handler. Otherwise a toast reports that no
            // map app is installed.
            Intent mapIntent = buildMapIntent(this.adapter.getData().get(position).getLocation());
            boolean canHandleIntent = canHandleIntent(getContext(), mapIntent);
            if (canHandleIntent) {
                startActivity(mapIntent);
            } else {
                ToastUtils.show("当前手机未安装地图应用");
            }

        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh starts again at page 1 but keeps the category and keyword stored by the last
        // search.
        viewModel.currentPage = 1;
        requestData();
    }

    private void onLoadMore() {
        // The page advances before requestData, so showList appends the result.
        viewModel.currentPage++;
        requestData();
    }

    private void showList(ArrayList list) {
        binding.refreshLayout.finishRefresh();
        if (viewModel.currentPage == 1) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
        // With pageSize 10, a response of 10 items keeps load-more active, and one of 4 items or
        // none ends it.
        if (!(list.size() == 0) && list.size() >= pageSize) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }


    /**
     * status is the only argument stored, and initParam reads it back under the same key.
     */
    public static LifeServicesFragment newInstance(String status) {
        LifeServicesFragment fragment = new LifeServicesFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.lifeServiceListLiveEvent.observe(this, this::showList);
    }

    @Override
    public void onRetryClickListener() {
        // Retry reloads page 1 with the current filters and passes false, as the paging calls do.
        viewModel.currentPage = 1;
        viewModel.loadLifeServiceList(viewModel.currentPage, pageSize, keyword, category, status, false);
    }

    /**
     * Used by both refresh and load-more, with whatever page onRefresh or onLoadMore set just
     * before the call.
     */
    private void requestData() {
        viewModel.loadLifeServiceList(viewModel.currentPage, pageSize, keyword, category, status, false);
    }

    public boolean canHandleIntent(Context context, Intent intent) {
        // 获取PackageManager对象
        PackageManager packageManager = context.getPackageManager();
        // 查询是否有可以处理该Intent的应用
        List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent, 0);
        // 如果resolveInfo不为空，说明可以处理该Intent
        return resolveInfo.size() > 0;
    }

    public Intent buildMapIntent(String location) {
        // 构建意图
        Uri uri = Uri.parse("geo:0,0?q=" + Uri.encode(location));
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    public void search(String category, String searchKeyWord) {
        // The page is reset before the request so the result replaces the list. Category and
        // keyword are stored so later refresh and load-more keep them. This call passes true where
        // the paging calls pass false.
        viewModel.currentPage = 1;
        this.category = category;
        this.keyword = searchKeyWord;
        viewModel.loadLifeServiceList(viewModel.currentPage, pageSize, searchKeyWord, category, status, true);
    }
}
