/*
 * Turns the goods passed from the cart into an order and drives its payment. The goods come from
 * the "goods" extra and are priced with ShopCartActivity.total, and the address is reloaded from
 * ShopMallViewModel on every resume. Submitting needs an address and at least one good. The
 * submitted order is kept in order, and the pay-type dialog then starts a WeChat or Alipay request
 * through MyOrderListViewModel. Each payment's status answer ends in showResult, which opens the
 * pay-complete screen for order.id and closes this one.
 */
package com.project.yuyang.home.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.project.yuyang.home.R
import com.project.yuyang.home.adapter.OrderGoodsAdapter
import com.project.yuyang.home.bean.AddressListBeanItem
import com.project.yuyang.home.bean.PayCompleteInfo
import com.project.yuyang.home.bean.ShoppingCartPOS
import com.project.yuyang.home.databinding.HomeActivitySubmitOrderBinding
import com.project.yuyang.home.viewmodel.ShopMallViewModel
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.base.BaseDialog
import com.project.yuyang.lib.base_view.SelectPayTypeDialog
import com.project.yuyang.lib.utils.Tools
import com.project.yuyang.mine.viewmodel.MyOrderListViewModel
import com.project.yuyang.wxapi.SocialUtil

/**
 * 确认订单: the receiving address (the default one; tap to manage), the goods ("goods" extra) and
 * the totals; 提交订单 sends the order and pays it the way chosen (WeChat or Alipay), then shows the
 * payment result.
 */
@Route(path = "/home/submit_order")
class SubmitOrderActivity : BaseActivity<HomeActivitySubmitOrderBinding, ShopMallViewModel>() {
    private val adapter = OrderGoodsAdapter()
    private var goods: ArrayList<ShoppingCartPOS> = ArrayList()
    /**
     * Null until addressEvent delivers one; while it is null, submitting only shows a prompt.
     */
    private var address: AddressListBeanItem? = null
    /**
     * Replaced by the server's answer to submitOrder; its orderNo drives the payment calls and its
     * id goes to the result screen.
     */
    private var order = PayCompleteInfo()
    /**
     * A second view model, created on first use in initViewObservable, that carries every payment
     * request and status query.
     */
    private val pay by lazy { ViewModelProvider(this).get(MyOrderListViewModel::class.java) }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.home_activity_submit_order
    }

    @Suppress("UNCHECKED_CAST")
    override fun initView() {
        super.initView()
        setTitleText("确认订单")
        // A missing or wrongly typed extra gives an empty list. That shows no rows and a zero
        // total, and submitting then does nothing.
        goods = intent.getSerializableExtra("goods") as? ArrayList<ShoppingCartPOS> ?: ArrayList()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setList(goods)
        // total is in 1/10000 yuan. yuan() scales it down for display, and the raw value is what
        // goes to submitOrder. Freight is fixed at zero, so the real pay equals the goods' amount.
        val total = ShopCartActivity.total(goods)
        binding.tvTotalPrice.text = "商品金额：¥" + yuan(total)
        binding.tvFreight.text = "运费：¥0.00"
        binding.tvRealPay.text = "实付：¥" + yuan(total)
        // The address screen is opened without waiting for a result; the new default shows when
        // onResume reloads it.
        binding.lltop.setOnClickListener { ARouter.getInstance().build("/home/address_manage").navigation() }
        binding.btnSubmitOrder.setOnClickListener {
            val to = address
            if (to == null) {
                ToastUtils.show("请添加收货地址")
            } else if (goods.isNotEmpty()) {
                viewModel.submitOrder(to, goods, total)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first show and again after returning from the address screen.
        viewModel.loadDefaultAddress()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.addressEvent.observe(this) { item ->
            address = item
            // Without an address only tvNoAddress shows. With one, tvName shows and the name,
            // phone and address are filled in, the address being receiveAddressName followed by
            // detailAddress.
            binding.tvNoAddress.visibility = if (item == null) View.VISIBLE else View.GONE
            binding.tvName.visibility = if (item == null) View.GONE else View.VISIBLE
            binding.tvTakeOverName.text = item?.receiveName ?: ""
            binding.tvTakeOverMobile.text = item?.receiveMobile ?: ""
            binding.tvAddress.text = if (item == null) "" else item.receiveAddressName + item.detailAddress
        }
        viewModel.submitOrderEvent.observe(this) { submitted ->
            order = submitted
            // The payment subject is the first good's spu name, or empty if that good has no
            // spuInfo.
            val subject = goods[0].spuInfo.firstOrNull()?.commoditySpuBO?.spuName ?: ""
            SelectPayTypeDialog.Builder(this).setListener(object : SelectPayTypeDialog.OnListener {
                override fun onSelected(dialog: BaseDialog, payType: String) {
                    // Any pay type other than ALI_PAY goes to WeChat; both requests get the same
                    // true argument.
                    if (payType == SelectPayTypeDialog.ALI_PAY) pay.requestAliPay(subject, order.orderNo, true)
                    else pay.requestWxPay(subject, order.orderNo, true)
                }

                // Cancelling the dialog skips payment but still goes to the result screen.
                override fun onCancel(dialog: BaseDialog) = showResult()
            }).show()
        }
        // the payment order goes to its payment app; what the order's payment came to is the server's answer
        pay.wxPayEvent.observe(this) { prepay ->
            if (SocialUtil.getInstance().socialHelper.payWX(this, prepay)) {
                // When payWX returns true, the status is queried straight away. When it returns
                // false, the user is told WeChat isn't installed and the result screen opens.
                pay.queryWxPayStatus(order.orderNo, true)
            } else {
                ToastUtils.show("请先安装微信！")
                showResult()
            }
        }
        pay.aliPayEvent.observe(this) { orderInfo ->
            Thread {
                // payV2 blocks until Alipay returns, so it runs on its own thread, and the status
                // query is then posted back to the main thread.
                PayTask(this).payV2(orderInfo, true)
                runOnUiThread { pay.queryAliPayStatus(order.orderNo, true) }
            }.start()
        }
        // Both payment routes share this observer. The status object is turned into a JSON tree to
        // read its tradeState, anything but "SUCCESS" shows 订单未支付, and the result screen opens in
        // every case.
        val paid = Observer<Any> { state ->
            if ("SUCCESS" != Gson().toJsonTree(state).asJsonObject.get("tradeState").asString) ToastUtils.show("订单未支付")
            showResult()
        }
        pay.wxPayStatusEvent.observe(this, paid)
        pay.aliPayStatusEvent.observe(this, paid)
    }

    private fun showResult() {
        ARouter.getInstance().build("/home/pay_complete").withString("orderId", order.id).navigation()
        // Finishing takes this screen off the back stack, so going back from the result screen
        // doesn't return to this order.
        finish()
    }

    /**
     * Example: 375000 becomes 37.5, which is passed to Tools.getBigDecimalResult with 2.
     */
    private fun yuan(value: Long): String = Tools.getBigDecimalResult((value / 10000.0).toString(), 2)
}
