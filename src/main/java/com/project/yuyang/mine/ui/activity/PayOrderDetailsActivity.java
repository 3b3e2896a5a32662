package com.project.yuyang.mine.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.project.yuyang.mine.R;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.mine.databinding.MineActivityOrderDetailsBinding;
import com.project.yuyang.mine.ui.adapter.OrderDetailsItemAdapter;
import com.project.yuyang.mine.viewmodel.MyOrderListViewModel;

/**
 * 订单详情: the goods of the order whose id the route passes.
 */
@Route(path = "/mine/my_order_list_details")
public class PayOrderDetailsActivity extends BaseActivity<MineActivityOrderDetailsBinding, MyOrderListViewModel> {
    private final OrderDetailsItemAdapter adapter = new OrderDetailsItemAdapter();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_activity_order_details;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("订单详情");
        RecyclerView recyclerView = binding.getRoot().findViewById(R.id.n2);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent().hasExtra("id")) {
            viewModel.loadOrderDetails(getIntent().getStringExtra("id"), true);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.orderDetailsEvent.observe(this, details -> adapter.setList(details.getOrderDetails()));
    }
}
