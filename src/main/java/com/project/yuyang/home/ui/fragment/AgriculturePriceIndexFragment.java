package com.project.yuyang.home.ui.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.yuyang.home.R;
import com.project.yuyang.home.bean.AgriculturePriceListBean;
import com.project.yuyang.home.databinding.HomeFragmentCommonListBinding;
import com.project.yuyang.home.viewmodel.AgricultureOrderHallViewModel;
import com.project.yuyang.lib.base.BaseFragment;
import com.project.yuyang.lib.base.MultipleStatusView;
import com.project.yuyang.lib.base_view.roundview.RoundLinearLayout;
import com.project.yuyang.lib.utils.DensityUtil;
import com.project.yuyang.lib.utils.Tools;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Price records of one category in a two-column grid, paged like the goods list: page 1 replaces,
 * later pages append, and a short page ends load-more.
 */
public class AgriculturePriceIndexFragment extends BaseFragment<HomeFragmentCommonListBinding, AgricultureOrderHallViewModel> {
    private int pageSize = 10;
    private MAdapter adapter = new MAdapter();
    private String name = "";
    private String category = "";

    public AgriculturePriceIndexFragment() {
    }

    public static AgriculturePriceIndexFragment newInstance(String name, String category) {
        AgriculturePriceIndexFragment fragment = new AgriculturePriceIndexFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("category", category);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.o0;
    }

    @Override
    public void onRetryClickListener() {
        loadPrices();
    }

    @Override
    public MultipleStatusView initMultipleView() {
        return binding.multipleView;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (requireArguments() != null) {
            this.name = requireArguments().getString("name");
            this.category = requireArguments().getString("category");
        }
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.priceListBeanLiveEvent.observe(this, this::showPriceList);
    }

    private void initRecyclerView() {
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 2);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter);
        // Even adapter positions form the left column and get a 3dp right gap. Odd positions form
        // the right column and get a 3dp left gap, so the columns sit 6dp apart with no outer
        // margin.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // A view being removed reports NO_POSITION (-1). In Java -1 % 2 is -1, so such a
                // view takes the odd branch.
                int itemPosition = parent.getChildAdapterPosition(view);
                int dimension = DensityUtil.dp2px(3.0F);
                if (itemPosition % 2 == 0) {
                    outRect.right = dimension;
                } else {
                    outRect.left = dimension;
                }

                // Every row, the first one included, gets 6dp above it.
                outRect.top = dimension * 2;
            }
        });


        binding.refreshLayout.q(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset first so the response replaces the list instead of being appended.
                viewModel.currentPage = 1;
                loadPrices();
            }
        });
        // 配置上拉加载更多
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
    }

    private void loadNextPage() {
        viewModel.currentPage++;
        loadPrices();
    }

    private void showPriceList(ArrayList<AgriculturePriceListBean> priceList) {
        binding.refreshLayout.l();
        if (viewModel.currentPage == 1) {
            adapter.setList(priceList);
        } else {
            adapter.addData(priceList);
        }
        // With pageSize 10, a page of 0 to 9 records ends load-more, while a full page lets the
        // next one be requested.
        if (priceList.size() == 0 || priceList.size() < this.pageSize) {
            //当前无跟多数据时，调用加载更多结束，UI会显示此状态
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }


    private void loadPrices() {
        // Only category is sent; name plays no part in the request.
        viewModel.loadPriceList(viewModel.currentPage, pageSize, category, false);
    }

    /**
     * Restarts at page 1 and passes true as the last flag, unlike loadPrices.
     */
    public void refreshPrices() {
        viewModel.currentPage = 1;
        viewModel.loadPriceList(viewModel.currentPage, pageSize, category, true);
    }


    public static class MAdapter extends BaseQuickAdapter<AgriculturePriceListBean, BaseViewHolder> implements LoadMoreModule {


        public MAdapter() {
            super(R.layout.N0);
        }

        @Override
        @NotNull
        public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> adapter) {
            // DefaultImpls holds the Kotlin interface's default body, which a Java class has to
            // call explicitly.
            return LoadMoreModule.super.addLoadMoreModule(adapter);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, AgriculturePriceListBean bean) {
            RoundLinearLayout roundLinearLayout = holder.getView(R.id.i3);
            // Both branches set a color because holders are rebound. Without the else, a rebound
            // holder from the first row would keep its highlight.
            if (holder.getLayoutPosition() == 0) {
                roundLinearLayout.getDelegate().setBackgroundColor(Color.parseColor("#F5F0E6"));
            } else {
                roundLinearLayout.getDelegate().setBackgroundColor(Color.parseColor("#F4F4F4"));
            }

            Double minPrice = bean.getMinPrice();
            Double maxPrice = bean.getMaxPrice();
            String minPriceStr = Tools.INSTANCE.getBigDecimalResult(String.valueOf(minPrice), 2);
            String maxPriceStr = Tools.INSTANCE.getBigDecimalResult(String.valueOf(maxPrice), 2);
            // The "min-max" range appears only when max formats to non-empty text and is above
            // zero; min 2.5 with max 0 shows only "2.5"'s text. NaN also fails the test.
            if (maxPriceStr == null || TextUtils.isEmpty(maxPriceStr) || !(maxPrice > 0.0)) {
                holder.setText(R.id.o5, minPriceStr);
            } else {
                holder.setText(R.id.o5, minPriceStr + "-" + maxPriceStr);
            }
            holder.setText(R.id.R4, "名称：" + bean.getCategory());
            holder.setText(R.id.s6, "来源：" + bean.getSource());
            holder.setText(R.id.b5, "时间：" + bean.getRecordDate());
        }


    }
}
