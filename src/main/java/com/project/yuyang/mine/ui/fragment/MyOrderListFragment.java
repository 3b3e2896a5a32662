/*
 * One status tab of the order list, loaded page by page. refresh sets the viewmodel's page to 1
 * and loads it, load-more increments the page, and appointListLiveEvent adds one row per item of
 * each order, clearing first when the page is 1. Because an order with several items gives several
 * rows, orderIds holds the order id for each row. Position p in the adapter therefore matches
 * orderIds.get(p) when a row opens the details.
 */
package com.project.yuyang.mine.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.project.yuyang.lib.base.BaseFragment;
import com.project.yuyang.lib.base.MultipleStatusView;
import com.project.yuyang.mine.R;
import com.project.yuyang.mine.bean.OrderListBean;
import com.project.yuyang.mine.databinding.MineFragmentMyOrderListBinding;
import com.project.yuyang.mine.ui.adapter.OrderItemAdapter;
import com.project.yuyang.mine.viewmodel.MyOrderListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of 我的订单: the goods of the orders with the given status (0 all, 1 unpaid, 2 to ship,
 * 3 to receive, 4 to review), 20 a page; a row opens its order's details.
 */
public class MyOrderListFragment extends BaseFragment<MineFragmentMyOrderListBinding, MyOrderListViewModel> {
    private static final int PAGE_SIZE = 20;
    private final OrderItemAdapter adapter = new OrderItemAdapter();
    /**
     * Holds one entry per row, not per order: an order with three items adds its id three times.
     */
    private final List<String> orderIds = new ArrayList<>();
    private int status;

    public static MyOrderListFragment newInstance(int status) {
        MyOrderListFragment fragment = new MyOrderListFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_my_order_list;
    }

    @Override
    public void initParam() {
        // requireArguments throws if the fragment was not created through newInstance.
        status = requireArguments().getInt("status");
    }

    @Override
    public MultipleStatusView initMultipleView() {
        return binding.multipleView;
    }

    @Override
    public void onRetryClickListener() {
        refresh();
    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(layout -> refresh());
        binding.refreshLayout.setOnLoadMoreListener(layout ->
                viewModel.loadOrderListNoProgress(status, ++viewModel.currentPage, PAGE_SIZE));
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance()
                .build("/mine/my_order_list_details")
                .withString("id", orderIds.get(position))
                .navigation());
    }

    /** Only the shown tab resumes; coming back from an order's details shows its new state. */
    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void initViewObservable() {
        viewModel.appointListLiveEvent.observe(getViewLifecycleOwner(), orders -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // Page 1 replaces the list and later pages append. currentPage is read when the result
            // arrives, so it reflects the most recently requested page.
            if (viewModel.currentPage == 1) {
                adapter.getData().clear();
                orderIds.clear();
                adapter.notifyDataSetChanged();
            }
            for (OrderListBean order : orders) {
                // An order without an orders object adds no rows.
                if (order.getOrders() != null) {
                    for (OrderListBean.OrdersDTO.OrderDetailsDTO item : order.getOrders().getOrderDetails()) {
                        adapter.addData(item);
                        orderIds.add(order.getId());
                    }
                }
            }
        });
    }

    /** Reloads the first page; the order screen calls it when this tab is shown. */
    public void refresh() {
        // Returns without loading while the viewmodel does not exist yet, for example when called
        // before the fragment is set up.
        if (viewModel == null) {
            return;
        }
        viewModel.currentPage = 1;
        viewModel.loadOrderList(status, 1, PAGE_SIZE, false);
    }
}
