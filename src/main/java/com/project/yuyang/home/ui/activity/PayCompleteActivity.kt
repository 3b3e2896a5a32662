/*
 * Shows the payment state, number and total of the order whose id comes in the "orderId" extra.
 * The order is reloaded on every onResume and the orderDetailsEvent observer rewrites the three
 * views, so returning to the screen shows the server's current state. The back button closes the
 * screen; the order button opens the order's details and closes this one.
 */
package com.project.yuyang.home.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.project.yuyang.home.R
import com.project.yuyang.home.databinding.HomeActivityPayCompleteBinding
import com.project.yuyang.home.viewmodel.ShopMallViewModel
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.utils.Tools

/** 支付结果: the state of the order ("orderId" extra) as the server holds it; 查看订单 opens its details. */
@Route(path = "/home/pay_complete")
class PayCompleteActivity : BaseActivity<HomeActivityPayCompleteBinding, ShopMallViewModel>() {
    private var orderId = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.home_activity_pay_complete
    }

    override fun initView() {
        super.initView()
        setTitleText("支付结果")
        orderId = intent.getStringExtra("orderId") ?: ""
        binding.rtvBackHome.setOnClickListener { finish() }
        binding.rtvLookOrder.setOnClickListener {
            ARouter.getInstance().build("/mine/my_order_list_details").withString("id", orderId).navigation()
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // An empty orderId is sent as it is when the extra was missing.
        viewModel.loadOrderDetails(orderId)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.orderDetailsEvent.observe(this) { info ->
            // status 1: the order waits for its payment
            binding.tvPayStatus.text = if (info.status == 1) "未支付" else "已支付"
            binding.tvOrderNo.text = "订单号：" + info.orderNo
            // totalPrice is divided by 10000 before formatting to 2 places: 356000 gives "35.6".
            binding.tvTotalPrice.text = "¥" + Tools.getBigDecimalResult((info.totalPrice / 10000.0).toString(), 2)
        }
    }
}
