/*
 * Lists the user's machinery bookings using the mine module's common list layout. The view model's
 * loadOrderList is the only source of rows: it runs from initData, the retry action,
 * pull-to-refresh and the refreshAgriOrderList bus event, and its result arrives through
 * orderListLiveEvent, which stops the refresh animation and replaces the adapter's rows. Each
 * row's two child buttons route to a details or an evaluation screen, carrying the row's bean.
 */
package com.project.yuyang.land.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.yuyang.land.R;
import com.project.yuyang.land.viewmodel.MachineReserveViewModel;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.base.MultipleStatusView;
import com.project.yuyang.lib.business.bean.AgricultureOrderListBean;
import com.project.yuyang.lib.utils.LiveDataBus;
import com.project.yuyang.mine.databinding.MineActivityCommonListBinding;

/**
 * The user's machinery bookings (from Mine). A row opens its details or its evaluation; a
 * published evaluation reloads the list.
 */
@Route(path = "/land/appoint_list/show")
public class MachineAppointListActivity extends BaseActivity<MineActivityCommonListBinding, MachineReserveViewModel> {
    private final BaseQuickAdapter<AgricultureOrderListBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<AgricultureOrderListBean, BaseViewHolder>(R.layout.land_item_appoint) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, AgricultureOrderListBean bean) {
                    // Each field is joined into a labelled string; a null value shows as the text
                    // null.
                    helper.setText(R.id.tv_land_name, "作业地块：" + bean.getLandName());
                    helper.setText(R.id.tv_land_area, "作业面积：" + bean.getTotalArea() + "亩");
                    helper.setText(R.id.tv_work_type, "作业类型：" + bean.getJobType());
                    helper.setText(R.id.tv_time, "预约日期：" + bean.getFormattedReserveDate());
                }
            };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The layout comes from the mine module's R, matching the MineActivityCommonListBinding
        // type parameter.
        return com.project.yuyang.mine.R.layout.mine_activity_common_list;
    }

    @Override
    public MultipleStatusView initMultipleView() {
        return binding.multipleView;
    }

    @Override
    public void onRetryClickListener() {
        viewModel.loadOrderList();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("农机预约");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Only registered ids raise item-child clicks, so a click here is on one of these two
        // views.
        adapter.addChildClickViewIds(R.id.tv_details, R.id.tv_evaluate);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Any id other than tv_details, which can only be tv_evaluate, goes to the evaluation
            // screen.
            String path = view.getId() == R.id.tv_details ? "/land/check_details/show" : "/mine/machine_evaluate";
            // The whole row bean travels under the key detailsData, so it must be Serializable.
            ARouter.getInstance().build(path).withSerializable("detailsData", adapter.getData().get(position)).navigation();
        });
        binding.refreshLayout.setOnRefreshListener(layout -> viewModel.loadOrderList());
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadOrderList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.orderListLiveEvent.observe(this, list -> {
            binding.refreshLayout.finishRefresh();
            adapter.setList(list);
        });
        // The key must match the string used by whatever posts the event; any value triggers a
        // reload.
        LiveDataBus.getInstance().get("refreshAgriOrderList").observe(this, o -> viewModel.loadOrderList());
    }
}
