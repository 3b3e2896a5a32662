/*
 * Builds the sheep tab from SheepViewModel. initData starts loads of the totals, the sheds and the
 * recent sale orders, and initViewObservable binds each result to the header text, the shed list
 * or the order list. Each order row shows its type, count, time and status and reveals only the
 * actions its status allows: cancel while new, confirm once taken, delete once done or cancelled,
 * and contact when it has a broker. Cancel, confirm and delete call back into onOrderChanged,
 * which reloads the orders after a success. Contact asks for the broker, whose details come back
 * on the buyer event and open a dial prompt.
 */
package com.project.yuyang.sheep.ui;


import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.yuyang.lib.base.BaseFragment;
import com.project.yuyang.lib.business.bean.BuyerInfoBean;
import com.project.yuyang.lib.business.bean.SheepOrderBean;
import com.project.yuyang.lib.business.view.PopView;
import com.project.yuyang.lib.utils.Tools;
import com.project.yuyang.sheep.R;
import com.project.yuyang.sheep.databinding.SheepFragmentMainBinding;
import com.project.yuyang.sheep.databinding.SheepFragmentShedInfoBinding;
import com.project.yuyang.sheep.viewmodel.SheepOrderViewModel;
import com.project.yuyang.sheep.viewmodel.SheepViewModel;

import kotlin.Unit;

/**
 * The sheep tab: totals of sheds and sheep, the sheds, the entries to the sheep screens and the
 * recent sale orders with what can be done to each.
 */
public class SheepFragment extends BaseFragment<SheepFragmentMainBinding, SheepViewModel> {

    /**
     * Indexed by orderStatus 1 to 4; slot 0 is a filler so the status can be used as the index
     * directly.
     */
    private static final String[] ORDER_STATUS = {"", "待接单", "已接单", "已完成", "已取消"};

    private final SheepAllFoldActivity.MAdapter shedAdapter = new SheepAllFoldActivity.MAdapter();
    private final BaseQuickAdapter<SheepOrderBean, BaseViewHolder> orderAdapter = new BaseQuickAdapter<SheepOrderBean, BaseViewHolder>(R.layout.sheep_sub_order_list) {
        @Override
        protected void convert(@NonNull BaseViewHolder holder, SheepOrderBean order) {
            int status = order.getOrderStatus();
            // A saleType of 1 reads as slaughter and any other value as sale. A status outside
            // 1..4, such as 0 or 5, shows an empty label instead of reading past the array.
            holder.setText(R.id.tv_order_type, order.getSaleType() == 1 ? "屠宰" : "出售")
                    .setText(R.id.tv_order_amount, order.getSaleAmount() + "只")
                    .setText(R.id.tv_order_time, order.getCreateTime())
                    .setText(R.id.tv_order_status, status > 0 && status < ORDER_STATUS.length ? ORDER_STATUS[status] : "")
                    .setGone(R.id.tv_connect, order.getBrokerId() == null || order.getBrokerId().isEmpty())
                    .setGone(R.id.tv_cancel, status != SheepOrderViewModel.STATUS_NEW)
                    .setGone(R.id.tv_confirm, status != SheepOrderViewModel.STATUS_TAKEN)
                    .setGone(R.id.tv_delete, status != SheepOrderViewModel.STATUS_DONE && status != SheepOrderViewModel.STATUS_CANCELLED);
            // Listeners are set again on every bind, because recycled rows must point their clicks
            // at the order now shown.
            holder.getView(R.id.tv_connect).setOnClickListener(v -> viewModel.requestOrderConnect(order.getBrokerId()));
            holder.getView(R.id.tv_cancel).setOnClickListener(v -> viewModel.requestOrderCancel(order.getId(), SheepFragment.this::onOrderChanged));
            holder.getView(R.id.tv_confirm).setOnClickListener(v -> viewModel.requestOrderConfirm(order.getId(), SheepFragment.this::onOrderChanged));
            // Delete asks for confirmation first; only the confirm button sends the request, and
            // dismissing the prompt does nothing.
            holder.getView(R.id.tv_delete).setOnClickListener(v -> PopView.Companion.showConfirm(requireContext(), "删除提醒", "确认要删除该订单吗？", "取消", "确定",
                    () -> viewModel.requestOrderDel(order.getId(), SheepFragment.this::onOrderChanged), null, false).show());
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.y;
    }

    @Override
    public void initView() {
        super.initView();
        // The shed section is an included layout, so its views are reached through the nested
        // binding.
        SheepFragmentShedInfoBinding shed = binding.shedInfo;
        shed.recyclerShed.setLayoutManager(new LinearLayoutManager(getContext()));
        shed.recyclerShed.setAdapter(shedAdapter);
        binding.sheepOrder.recyclerOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.sheepOrder.recyclerOrder.setAdapter(orderAdapter);
        shed.tvAddShed.setOnClickListener(v -> ARouter.getInstance().build("/sheep/shed_pro/show").navigation());
        shed.tvShedAll.setOnClickListener(v -> ARouter.getInstance().build("/sheep/shed_all/show").navigation());
        shed.tvSheepAll.setOnClickListener(v -> ARouter.getInstance().build("/sheep/sheep_all/show").navigation());
        shed.tvSlaughter.setOnClickListener(v -> ARouter.getInstance().build("/sheep/sheep_Slaughter/show").navigation());
        shed.tvSheepAdd.setOnClickListener(v -> SheepAddActivity.start(requireActivity()));
        shed.tvSale.setOnClickListener(v -> SheepSaleActivity.start(requireActivity()));
        shed.tvFeed.setOnClickListener(v -> startActivity(ShedFeedActivity.class));
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadSheepAll();
        viewModel.loadShedAll();
        viewModel.loadRecentOrders();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A null totals value is skipped, so the header keeps its previous text.
        viewModel.getSheepAllLiveData().observe(getViewLifecycleOwner(), totals -> {
            if (totals != null) {
                binding.shedInfo.tvHouseSum.setText("羊舍：" + totals.getHouseSum() + "个");
                binding.shedInfo.tvSheepSum.setText("存栏：" + totals.getSheepSum() + "只");
            }
        });
        viewModel.getShedAllLiveEvent().observe(getViewLifecycleOwner(), shedAdapter::setList);
        viewModel.getOrderLiveEvent().observe(getViewLifecycleOwner(), orderAdapter::setList);
        // This is the second half of the contact action: the broker looked up by
        // requestOrderConnect arrives here.
        viewModel.getBuyerInfoLiveEvent().observe(getViewLifecycleOwner(), this::showBuyer);
    }

    private void showBuyer(BuyerInfoBean buyer) {
        // The name and phone are shown together as the prompt's message; the dial button calls
        // that same phone.
        PopView.Companion.showConfirm(requireContext(), "联系经纪人", buyer.getName() + " " + buyer.getPhone(), "取消", "拨打",
                () -> Tools.INSTANCE.callPhone(requireContext(), buyer.getPhone()), null, false).show();
    }

    /**
     * Returns Unit because the order callbacks are Kotlin (Boolean) -> Unit functions. A false
     * result leaves the order list as it is.
     */
    private Unit onOrderChanged(boolean done) {
        if (done) {
            viewModel.loadRecentOrders();
        }
        return Unit.INSTANCE;
    }
}
