/*
 * Shows one order and drives its status changes through MyOrderListViewModel. onResume reloads the
 * details for the "id" extra. The orderDetailsEvent observer stores the order, fills the goods
 * list and sets the two buttons' text and visibility from its status. The click handlers then read
 * the stored order to choose between cancel, delete, pay, confirm receipt and review. Payment goes
 * out through WeChat or Alipay and is followed by a server status query; its tradeState decides
 * between reloading and a toast.
 */
package com.project.yuyang.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.base_view.SelectPayTypeDialog;
import com.project.yuyang.lib.business.view.PopView;
import com.project.yuyang.mine.R;
import com.project.yuyang.mine.bean.OrderDetailsBean;
import com.project.yuyang.mine.databinding.MineActivityOrderDetailsBinding;
import com.project.yuyang.mine.ui.adapter.OrderDetailsItemAdapter;
import com.project.yuyang.mine.viewmodel.MyOrderListViewModel;
import com.project.yuyang.wxapi.SocialUtil;

import java.util.ArrayList;

/**
 * 订单详情: the goods of the order whose id the route passes, with what its status allows
 * (1 待支付: cancel or pay by WeChat or Alipay, 3 待收货: confirm receipt, 4 待评价: review its goods, 5 已取消: delete).
 */
@Route(path = "/mine/my_order_list_details")
public class PayOrderDetailsActivity extends BaseActivity<MineActivityOrderDetailsBinding, MyOrderListViewModel> {
    /**
     * Indexed by status code 0 to 5, with index 0 as a blank label. A status outside 0 to 5 throws
     * in the observer.
     */
    private static final String[] STATUS = {"", "待支付", "待发货", "待收货", "待评价", "已取消"};
    private final OrderDetailsItemAdapter adapter = new OrderDetailsItemAdapter();
    private OrderDetailsBean order;
    /**
     * Set only when a delete is confirmed. The deleteOrderEvent observer uses it to choose between
     * closing the screen and reloading.
     */
    private boolean deleting;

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
        binding.getRoot().findViewById(R.id.tv_left).setOnClickListener(v -> {
            // The left button is visible only for status 1 and status 5, so the else branch
            // deletes a cancelled order.
            if (order.getStatus() == 1) {
                // Cancelling moves the order to status 5 (已取消).
                confirm("确定取消订单？", () -> viewModel.updateOrderStatus(order.getId(), 5));
            } else {
                confirm("确定删除该订单？", () -> {
                    deleting = true;
                    viewModel.deleteOrder(order.getId(), true);
                });
            }
        });
        binding.getRoot().findViewById(R.id.tv_right).setOnClickListener(v -> {
            if (order.getStatus() == 1) {
                // The first item's spu name is used as the payment subject for the whole order. An
                // order with no items throws here.
                String goods = order.getOrders().getOrderDetails().get(0).getSpuName();
                new SelectPayTypeDialog.Builder(this).setListener((dialog, payType) -> {
                    if (SelectPayTypeDialog.ALI_PAY.equals(payType)) {
                        viewModel.requestAliPay(goods, order.getOrderNo(), true);
                    } else {
                        viewModel.requestWxPay(goods, order.getOrderNo(), true);
                    }
                }).show();
            } else if (order.getStatus() == 3) {
                // Confirming receipt moves the order from 3 to 4 (待评价).
                confirm("确定已收到货？", () -> viewModel.updateOrderStatus(order.getId(), 4));
            } else {
                // Reached only for status 4, since the right button is hidden for other statuses.
                // The goods are copied into an ArrayList so they can be passed as a Serializable.
                ARouter.getInstance().build("/mine/comments_list")
                        .withSerializable("selectGoodsInfo", new ArrayList<>(order.getOrders().getOrderDetails()))
                        .withString("orderId", order.getId())
                        .withString("orderNo", order.getOrderNo())
                        .navigation();
            }
        });
    }

    private void confirm(String question, Runnable action) {
        // action::run adapts the Runnable to the popup's callback type.
        PopView.Companion.createConfirmPopup(this, "", question, null, "确定", action::run, null, false).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume shows the order's current state when the user returns, for
        // example from the review screen or a payment app.
        viewModel.loadOrderDetails(getIntent().getStringExtra("id"), true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.orderDetailsEvent.observe(this, details -> {
            order = details;
            adapter.setList(details.getOrders().getOrderDetails());
            ((TextView) findViewById(R.id.tv_status)).setText(STATUS[details.getStatus()]);
            ((TextView) findViewById(R.id.tv_order_no)).setText("订单号：" + details.getOrderNo());
            // Status 1 shows 取消订单 and status 5 shows 删除订单; any other status hides the left button.
            // For example, status 3 shows only 确认收货 on the right.
            show(R.id.tv_left, details.getStatus() == 1 ? "取消订单" : details.getStatus() == 5 ? "删除订单" : null);
            show(R.id.tv_right, details.getStatus() == 1 ? "去支付" : details.getStatus() == 3 ? "确认收货"
                    : details.getStatus() == 4 ? "去评价" : null);
        });
        viewModel.deleteOrderEvent.observe(this, done -> {
            if (deleting) {
                finish();
            } else {
                viewModel.loadOrderDetails(order.getId(), true);
            }
        });
        // the payment order goes to its payment app; what the order's payment came to is the server's answer
        viewModel.wxPayEvent.observe(this, prepay -> {
            // When payWX returns true, the status query is started at once. When it returns false,
            // the toast asks the user to install WeChat.
            if (SocialUtil.getInstance().getSocialHelper().payWX(this, prepay)) {
                viewModel.queryWxPayStatus(order.getOrderNo(), true);
            } else {
                ToastUtils.show("请先安装微信！");
            }
        });
        viewModel.aliPayEvent.observe(this, orderInfo -> new Thread(() -> {
            // payV2 blocks until the Alipay flow ends, so it runs on its own thread. Its result is
            // not read; the status query, posted back to the UI thread, decides.
            new PayTask(this).payV2(orderInfo, true);
            runOnUiThread(() -> viewModel.queryAliPayStatus(order.getOrderNo(), true));
        }).start());
        Observer<Object> paid = state -> {
            // The status answer is turned into a JSON tree and only its tradeState is compared
            // with "SUCCESS"; any other value toasts 订单未支付. Both payment channels share this
            // observer.
            if ("SUCCESS".equals(new Gson().toJsonTree(state).getAsJsonObject().get("tradeState").getAsString())) {
                viewModel.loadOrderDetails(order.getId(), true);
            } else {
                ToastUtils.show("订单未支付");
            }
        };
        viewModel.wxPayStatusEvent.observe(this, paid);
        viewModel.aliPayStatusEvent.observe(this, paid);
    }

    private void show(int id, String text) {
        TextView view = binding.getRoot().findViewById(id);
        view.setText(text);
        // A null text hides the view, so show also serves to hide a button.
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
