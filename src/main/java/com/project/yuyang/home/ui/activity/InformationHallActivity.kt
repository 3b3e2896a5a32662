/*
 * Shows a hub screen whose four tiles open other screens, with the order tile gated by the user's
 * enrollment status. On start it asks the view model for enterprise info keyed by the stored user
 * phone, and the observer copies the first record's reserved3 and reserved5 into status and
 * village. onClick reads status at tap time: "3" opens the reservation order screen, "1" or "-1"
 * offers to open a WeChat mini program, and any other value shows an under-review toast.
 */
package com.project.yuyang.home.ui.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.project.yuyang.home.R
import com.project.yuyang.home.databinding.HomeActivityInformationHallBinding
import com.project.yuyang.home.viewmodel.AgricultureServiceViewModel
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.business.util.MMKVUtils
import com.project.yuyang.lib.business.view.PopView
import com.project.yuyang.lib.utils.CommonUtil
import com.project.yuyang.lib.utils.MobclickAgentUtils
import com.project.yuyang.lib.utils.ViewClickUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

@Route(path = "/home/informationn_hall")
class InformationHallActivity :
    BaseActivity<HomeActivityInformationHallBinding, AgricultureServiceViewModel>(), View.OnClickListener {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.V
    }

    override fun getStatusBarColor(): Int {
        return R.color.d
    }

    override fun initData() {
        super.initData()
    }

    /**
     * Starts at "-1", so a tap before the list arrives, or after an empty list, takes the
     * not-enrolled branch.
     */
    var status = "-1" // 3：已入驻；1、-1：未入驻；其他：审核中
    var village: String = ""
    override fun initView() {
        super.initView()
        // Passes this activity with the five views that onClick later matches against.
        ViewClickUtils.viewClick(this, binding.ivBack, binding.clHall, binding.clIndex, binding.clSupply,binding.cllogistics)
        viewModel.loadEnterpriseInfoList(MMKVUtils.userPhone)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.enterpriseInfoListEvent.observe(this) {
            if (it.isNotEmpty()) {
                // Only the first record counts; a null reserved3 becomes "", which matches none of
                // "3", "1" or "-1" and so shows the under-review toast.
                status = it[0].reserved3.orEmpty()
                village = it[0].reserved5.orEmpty()
            }

        }
    }

        //跳转微信小程序
        fun jumpWechatMiniProgram(appid:String) {
            // Checks for WeChat's package first, so on a device without it the user gets a toast
            // and no request is built.
            if (CommonUtil.isPkgInstalled(this, "com.tencent.mm")) {
                //获取WXAPI
                val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
                //实例化请求实体
                val req = WXLaunchMiniProgram.Req()
                //目标小程序id
                req.userName = appid
                req.miniprogramType = 0
                //发送请求
                api.sendReq(req)
            } else {
                ToastUtils.show("当前设备未安装微信")
            }
        }
        /**
         * Matches the tapped view by identity against the binding's views; any other view is
         * ignored.
         */
        override fun onClick(p0: View?) {
            when (p0) {
                binding.ivBack -> {
                    finish()
                }
                binding.clHall -> {
                    MobclickAgentUtils.trackEvent(this, "hall_page_order")
                    if (status.equals("3")) {
                        ARouter.getInstance().build("/home/agriculture_reservation_order").navigation()
                    } else if (status.equals("1") || status.equals("-1")) {
                        // Confirming launches the mini program; cancelling does nothing, and
                        // status stays as it was.
                        PopView.showConfirm(
                            this,
                            "入驻提醒",
                            "您还未入驻农机合作社，是否打开小程序进行入驻？",
                            "取消",
                            "确定",
                            {
                                jumpWechatMiniProgram("YOUR_MINI_PROGRAM_ID")
                            }, {}, false)
                            .show()
                    } else {
                        ToastUtils.show("您的信息正在审核中")
                    }
                }
                binding.clIndex -> {
                    MobclickAgentUtils.trackEvent(this, "hall_page_price")
                    ARouter.getInstance().build("/home/agriculture_pro_price_index").navigation()
                }
                binding.clSupply -> {
                    MobclickAgentUtils.trackEvent(this, "hall_page_supply")
                    ARouter.getInstance().build("/home/processing_hall")
                        .navigation()
                }
                binding.cllogistics->{
                    MobclickAgentUtils.trackEvent(this, "hall_page_logistics")
                    ARouter.getInstance().build("/home/logistics_hall").navigation()
                }
            }
        }
}
