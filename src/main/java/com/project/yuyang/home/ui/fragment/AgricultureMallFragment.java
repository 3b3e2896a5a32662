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
import com.project.yuyang.home.R;
import com.project.yuyang.home.bean.AttrBean;
import com.project.yuyang.home.bean.GoodsListBean;
import com.project.yuyang.home.databinding.HomeFragmentCommonListBinding;
import com.project.yuyang.home.viewmodel.ShopMallViewModel;
import com.project.yuyang.lib.base.BaseFragment;
import com.project.yuyang.lib.base.MultipleStatusView;
import com.project.yuyang.lib.utils.DensityUtil;
import com.project.yuyang.lib.utils.ImageUtilKt;
import com.project.yuyang.lib.utils.SpacesItemDecoration;
import com.project.yuyang.lib.utils.Tools;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Goods list in two staggered columns, loaded page by page for the name and category3IdStrs taken
 * from the arguments. The page number lives in the view model, and showGoodsList reads it to
 * decide between replacing and appending.
 */
public class AgricultureMallFragment extends BaseFragment<HomeFragmentCommonListBinding, ShopMallViewModel> {

    private int pageSize = 10;
    private MAdapter adapter = new MAdapter();
    private String name = "";
    private String category3IdStrs = "";

    /**
     * Kept public and empty so the system can re-create the fragment. State must come from the
     * arguments, not from constructor parameters.
     */
    public AgricultureMallFragment() {
    }

    /**
     * The values go into the arguments bundle so they are still there when the fragment is
     * re-created and initParam runs again.
     */
    public static AgricultureMallFragment newInstance(String name, String category3IdStrs) {
        AgricultureMallFragment fragment = new AgricultureMallFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("category3IdStrs", category3IdStrs);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.o0;
    }

    @Override
    public void onRetryClickListener() {
        loadGoods();
    }

    @Override
    public MultipleStatusView initMultipleView() {
        return binding.multipleView;
    }

    @Override
    public void initParam() {
        super.initParam();
        // getString returns null for a key absent from the bundle, and that null then replaces the
        // empty-string default.
        if (requireArguments() != null) {
            this.name = requireArguments().getString("name");
            this.category3IdStrs = requireArguments().getString("category3IdStrs");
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
        viewModel.goodsListLiveEvent.observe(this, this::showGoodsList);
    }

    private void initRecyclerView() {
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // No item animator, so replacing or appending a page shows without change animations.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtil.dp2px(8.0F)));


        binding.refreshLayout.q(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The page must be reset before the request; otherwise the response would be
                // appended to the old list.
                viewModel.currentPage = 1;
                loadGoods();
            }
        });
        // 配置上拉加载更多
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        // 配置点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                GoodsListBean bean = (GoodsListBean) adapter.getItem(position);
                ARouter.getInstance().
                        build("/home/goods_details")
                        .withString("goodsId", bean.getId())
                        .withString("shopId", bean.getShopId())
                        .withString("shopName", bean.getShopName())
                        .navigation();
            }
        });
    }

    /**
     * The page is raised before the request, so currentPage is above 1 when the results arrive and
     * they are appended.
     */
    private void loadNextPage() {
        viewModel.currentPage++;
        loadGoods();
    }

    /**
     * Page 1 replaces the list and any later page is appended. With pageSize 10, a page of 7 items
     * ends load-more and a page of 10 keeps it on.
     */
    private void showGoodsList(ArrayList<GoodsListBean> goodslists) {
        binding.refreshLayout.l();
        if (viewModel.currentPage == 1) {
            adapter.setList(goodslists);
        } else {
            adapter.addData(goodslists);
        }
        // Exactly 10 remaining items therefore cost one more request that comes back empty before
        // load-more ends.
        if (goodslists.size() == 0 || goodslists.size() < this.pageSize) {
            //当前无跟多数据时，调用加载更多结束，UI会显示此状态
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }


    private void loadGoods() {
        viewModel.loadGoodsList(viewModel.currentPage, pageSize, name, category3IdStrs, false);
    }

    /**
     * Same request as loadGoods, but restarted at page 1 and with the last flag set to true.
     */
    public void refreshGoods() {
        viewModel.currentPage = 1;
        viewModel.loadGoodsList(viewModel.currentPage, pageSize, name, category3IdStrs, true);
    }


    /**
     * Implementing LoadMoreModule is what makes getLoadMoreModule usable on this adapter.
     */
    public static class MAdapter extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> implements LoadMoreModule {


        public MAdapter() {
            super(R.layout.L0);
        }

        @Override
        @NotNull
        public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> adapter) {
            // A Java class cannot inherit the Kotlin interface's default body, so it calls it
            // through DefaultImpls.
            return LoadMoreModule.super.addLoadMoreModule(adapter);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, GoodsListBean bean) {
            holder.getLayoutPosition();
            ImageView imageView = holder.getView(R.id.Q0);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            imageView.setLayoutParams(layoutParams);
            ImageUtilKt.loadImg(holder.getView(R.id.Q0), bean.getCommoditySpuPicStr());
            holder.setText(R.id.F5, bean.getSpuName());
            List<AttrBean> commoditySpuAttrInsBOList = bean.getCommoditySpuAttrInsBOList();
            // Only the first attribute is shown. An empty list or a null value hides the label,
            // and the else branch resets rows that are rebound.
            if (commoditySpuAttrInsBOList != null && commoditySpuAttrInsBOList.size() > 0
                    && commoditySpuAttrInsBOList.get(0).getAttrValue() != null) {
                holder.setVisible(R.id.M3, true);
                holder.setText(R.id.M3, commoditySpuAttrInsBOList.get(0).getAttrValue());
            } else {
                holder.setVisible(R.id.M3, false);
            }
            // The stored price is divided by 10000, so 125000 gives 12.5. From 10^7 up,
            // String.valueOf gives exponent form such as "1.0E7", and that text is what Tools
            // receives.
            Double price = bean.getSpuLowPrice() / 10000.0;
            executePrice(holder, price);

            ImageUtilKt.loadImg(holder.getView(R.id.d1), bean.getShopLogo());
            holder.setText(R.id.r6, bean.getShopName());
        }

        private void executePrice(@NonNull BaseViewHolder holder, Double price) {
            String bigDecimalResult = Tools.INSTANCE.getBigDecimalResult(String.valueOf(price), 2);
            holder.setText(R.id.o5, bigDecimalResult);

        }
    }
}
