/*
 * Shows the confirmation screen after an order is accepted. initData reads the order's ids,
 * landIds and village from the launching intent. The "view order" button forwards those same three
 * values to the reservation order details route and closes this screen, while the back button only
 * closes it. Each value emitted by the view model's orderDetailsEvent switches the pay status text
 * to paid.
 */
package com.project.yuyang.home.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.project.yuyang.home.R
import com.project.yuyang.home.bean.PayCompleteInfo
import com.project.yuyang.home.databinding.HomeActivityAgriOrderDetailsBinding
import com.project.yuyang.home.viewmodel.ShopMallViewModel
import com.project.yuyang.lib.base.BaseActivity

@Route(path = "/home/agriculture_receive_order")
class AgriReceiveOrderActivity : BaseActivity<HomeActivityAgriOrderDetailsBinding, ShopMallViewModel>() {
    /**
     * Stays empty unless the intent carries an "ids" extra; it is forwarded unchanged to the
     * details screen.
     */
    var ids: String = ""
    private var landIds: String = ""
    private var village: String = ""

    override fun getStatusBarColor(): Int {
        return R.color.f
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.home_activity_agri_order_details
    }

    override fun initData() {
        super.initData()
        // All three fields are read only when "ids" is present; otherwise every one keeps its
        // empty default.
        if (intent.hasExtra("ids")) {
            ids = intent.getStringExtra("ids").toString()
            landIds = intent.getStringExtra("landIds").toString()
            village = intent.getStringExtra("village").toString()
        }
    }

    override fun initView() {
        super.initView()
        setTitleText("接单")
        binding.rtvBackHome.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        binding.rtvLookOrder.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // finish() after navigation drops this screen from the back stack, so going back
                // from details skips it.
                ARouter.getInstance().build("/home/agriculture_reservation_order_details").withString("ids", ids).withString("landIds", landIds).withString("village", village).navigation()
                finish()
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.orderDetailsEvent.observe(this, object : Observer<PayCompleteInfo> {
            override fun onChanged(info: PayCompleteInfo) {
                // The PayCompleteInfo payload is not read; any emission sets the same fixed text.
                binding.tvPayStatus.setText("已支付")
            }
        })
    }
}
