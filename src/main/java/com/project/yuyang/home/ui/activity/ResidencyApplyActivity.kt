/*
 * Shows a hub screen whose tiles either close the page, open a WeChat mini program after a
 * confirmation dialog, or route to one of two sheep-shed screens based on values read from
 * MMKVUtils. initView registers the activity as click listener for six views, and onClick picks
 * the action by comparing the clicked view against each binding field. Mini-program tiles all go
 * through jumpWechatMiniProgram, which differs per tile only in the mini-program id and the dialog
 * message.
 */
package com.project.yuyang.home.ui.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.project.yuyang.home.R
import com.project.yuyang.home.databinding.HomeActivityResidencyapplyBindingImpl
import com.project.yuyang.home.viewmodel.AddressViewModel
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.business.util.MMKVUtils
import com.project.yuyang.lib.business.view.PopView
import com.project.yuyang.lib.utils.CommonUtil
import com.project.yuyang.lib.utils.ViewClickUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

@Route(path = "/home/residency_apply")
class ResidencyApplyActivity :
    BaseActivity<HomeActivityResidencyapplyBindingImpl, AddressViewModel>(), View.OnClickListener {
    override fun getStatusBarColor(): Int {
        return R.color.page_color
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.home_activity_residencyapply
    }

    override fun initData() {
        super.initData()
        // Passes ivTopView to ImmersionBar as the title bar so the top view is laid out to account
        // for the status bar.
        ImmersionBar.with(this).titleBar(binding.ivTopView).init()
    }

    override fun initView() {
        super.initView()
        // Only these views reach onClick; a new tile must be added here as well as in onClick's
        // branches.
        ViewClickUtils.viewClick(
            this,
            binding.viewBlack,
            binding.clHall,
            binding.clIndex,
            binding.clSupply,
            binding.cllogistics,
            binding.clSupply2,
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }


    /**
     * Shows the confirmation dialog first; the WeChat request is built and sent only inside the
     * confirm listener, and the cancel listener is empty.
     */
    fun jumpWechatMiniProgram(appid: String, msg: String) {
        PopView.showConfirm(this@ResidencyApplyActivity,
            "小程序提醒",
            msg,
            confirmText = "确认",
            confirmListener = OnConfirmListener {

                // Checks for the WeChat package before creating the API; without it the user only
                // gets a toast.
                if (CommonUtil.isPkgInstalled(this@ResidencyApplyActivity, "com.tencent.mm")) {

                    //创建微信 API 实例
                    val msgApi: IWXAPI = WXAPIFactory.createWXAPI(this@ResidencyApplyActivity, "YOUR_WECHAT_APP_ID")
                    //启动微信小程序
                    val req = WXLaunchMiniProgram.Req()

                    //小程序原始Id
                    req.userName = appid

                    // Requests the release build of the mini program identified by appid.
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE //正式版
                    msgApi.sendReq(req)

                } else {
                    ToastUtils.show("当前设备未安装微信")
                }

            },
            cancelListener = OnCancelListener {

            }).show()
    }

    override fun onClick(v: View?) {
        if (v == binding.viewBlack) {
            finish()
        } else if (v == binding.clHall) {
            jumpWechatMiniProgram("YOUR_FARM_MACHINERY_MINIPROGRAM_ID", "您确认要打开农机小程序吗？")

        } else if (v == binding.clIndex) {
            jumpWechatMiniProgram("YOUR_WAREHOUSE_MINIPROGRAM_ID", "您确认要打开仓储小程序吗？")
        } else if (v == binding.clSupply) {
            jumpWechatMiniProgram("YOUR_BROKER_MINIPROGRAM_ID", "您确认要打开经纪人小程序吗？")
        } else if (v == binding.clSupply2) {
            jumpWechatMiniProgram("YOUR_VET_MINIPROGRAM_ID", "您确认要打开兽医小程序吗？")
        } else if (v == binding.cllogistics) {
            // Any value other than false takes the first branch, so the pro screen opens after the
            // toast.
            if (MMKVUtils.isSheepPro != false){
                ToastUtils.show("您已是养殖版本")
                ARouter.getInstance().build("/sheep/shed_pro_show/show").navigation(this)


            }else{
                val approveStatus = MMKVUtils.approveStatus
                // A status of 1 blocks navigation with a toast; every other status opens the
                // second shed screen.
                if (approveStatus == 1) {
                    ToastUtils.show("您的信息正在审批")

                } else {
                    ARouter.getInstance().build("/sheep/shed_pro_show2/show").navigation(this)
                }
            }

        }
    }
}
