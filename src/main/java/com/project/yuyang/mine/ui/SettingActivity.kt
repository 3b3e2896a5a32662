/*
 * Builds the settings screen: it shows the app version and cache size, gives each row its action
 * or ARouter route, and handles logout, account cancellation and app upgrade. Two flows go through
 * MineViewModel. Tapping the cancellation row calls fetchCustomerTel, whose number arrives on
 * mCoustemTelLiveEvent and opens a call dialog. Tapping the upgrade row calls checkAppUpgrade,
 * whose AppVersion arrives on upgradeLiveEvent and is handed to showUpgradeDialog. The upgrade
 * popup is built once in initData and held in two fields, and showUpgradeDialog shows nothing
 * while those fields are still null.
 */
package com.project.yuyang.mine.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.business.util.AppUtil
import com.project.yuyang.lib.business.util.CacheUtil
import com.project.yuyang.lib.business.util.UserUtil
import com.project.yuyang.lib.business.view.PopView
import com.project.yuyang.lib.utils.Tools
import com.project.yuyang.mine.R
import com.project.yuyang.mine.bean.AppVersion
import com.project.yuyang.mine.databinding.MineActivitySettingBinding
import com.project.yuyang.view.UpgradePopupView
import com.project.yuyang.view.listener.OnConfirmViewItemClickListener
import com.project.yuyang.mine.viewmodel.MineViewModel

class SettingActivity :
    BaseActivity<MineActivitySettingBinding, MineViewModel>() {
    /**
     * Content view of the upgrade popup, kept apart from popupView so its text, link, mode and
     * listener can be set again each time a newer version is reported.
     */
    private var upgradePopupView: UpgradePopupView? = null
    private var popupView: BasePopupView? = null
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mine_activity_setting
    }

    override fun initData() {
        super.initData()
        upgradePopupView = UpgradePopupView(this)
        // One popup wraps upgradePopupView and is reused for every check; back press and outside
        // taps do not dismiss it, and it does not move up for the keyboard.
        popupView = XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .isViewMode(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(upgradePopupView)
    }

    override fun initView() {
        super.initView()
        setTitleText("设置")
        binding.tvVersion.text = "v${AppUtil.getVersionName(this)}"
        // The size is computed here and again only after a clear, so the label does not follow
        // cache growth while the screen stays open.
        binding.tvCache.text = CacheUtil.getTotalCacheSize(this)
        binding.layoutCache.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Clears first, then reads the size again, so the label shows what remains after
                // clearing.
                CacheUtil.clearAllCache(this@SettingActivity)
                ToastUtils.show("清除成功")
                binding.tvCache.text = CacheUtil.getTotalCacheSize(this@SettingActivity)
            }
        })
        binding.btnLoginOut.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Logout runs only on confirm: user state is cleared, the login route is opened,
                // then this activity finishes and leaves the back stack.
                PopView.showConfirm(this@SettingActivity,
                    "",
                    "确定要退出登录吗？",
                    null,
                    "确定",
                    object : OnConfirmListener {
                        override fun onConfirm() {
                            UserUtil.logout()
                            ARouter.getInstance()
                                .build("/mine/login/show")
                                .navigation()
                            finish()
                        }
                    },
                    null,
                    false).show()
            }
        })
        binding.layoutPrivacyPolicy.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ARouter.getInstance()
                    .build("/common/web/default_webview")
                    .withString("url", "http://portal.example:82/#/privacyAgreement")
                    .withString("title", "隐私协议")
                    .navigation()
            }
        })
        binding.layoutServiceAgreement.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ARouter.getInstance()
                    .build("/common/web/default_webview")
                    .withString("url", "http://portal.example:82/#/serviceAgreement")
                    .withString("title", "用户协议")
                    .navigation()
            }
        })
        binding.layoutRecommend.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ARouter.getInstance().build("/mine/personalization").navigation()
            }
        })
        binding.layoutFeedback.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ARouter.getInstance().build("/mine/feedback").navigation()
            }
        })
        binding.layoutLogOff.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Only asks for the service number; the dialog appears when mCoustemTelLiveEvent
                // delivers it.
                viewModel.fetchCustomerTel()
            }
        })

        // The number s is placed inside the dialog text and, on confirm, handed to Tools.callPhone
        // to place the call.
        viewModel.mCoustemTelLiveEvent.observe(this, object : Observer<String> {
            override fun onChanged(s: String) {
                PopView.showConfirm(
                    this@SettingActivity,
                    "注销服务",
                    "如需注销账号请拨打官方运营客服电话" + s + "我们会协助您办理智慧农服账号注销服务,注销提交之后运营人员会在1-7个工作日进行账号注销处理。",
                    "取消",
                    "确定",
                    object : OnConfirmListener {
                        override fun onConfirm() {
                            Tools.callPhone(this@SettingActivity, s)
                        }
                    },
                    OnCancelListener { },
                    false
                ).show()
            }
        })


        //检测升级的回调
        viewModel.upgradeLiveEvent.observe(this, object : Observer<AppVersion> {
            override fun onChanged(data: AppVersion) {
                showUpgradeDialog(data)
            }
        })

        binding.upgradeApp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The answer does not come back here; it arrives through the upgradeLiveEvent
                // observer above.
                viewModel.checkAppUpgrade()
            }
        })

    }

    /**
     * Shows the popup only when the server's version code is strictly higher than the installed
     * one. For example, 13 against an installed 12 opens it, while 12 against 12 shows the toast
     * instead. version must be a non-null numeric string, because !! and toLong throw otherwise,
     * and remark must be non-null whenever the popup is shown.
     */
    private fun showUpgradeDialog(data: AppVersion) {
        //显示更新弹窗
        var version: Long
        version = data.version!!.toLong()


        if (version > AppUtil.getVersionCode(this)) {
            popupView?.show()

            upgradePopupView?.setVersionName("新版本V${data.userVersion}发布了")
            upgradePopupView?.setDownloadUrl(data.packageDownloadLink)
            upgradePopupView?.setFileSize(
                "包大小" + data.packageSize
                        + "M"
            )
            // An upgradeMode of 1 marks a forced update; any other value is passed as false.
            upgradePopupView?.setForceUpdate(data.upgradeMode == 1)
            upgradePopupView?.apply {
                // The server's "##" acts as a line separator, so "Fixes##Speed" is shown on two
                // lines.
                setUpdateLog(data.remark!!.replace("##", "\n"))
            }
            // The download starts from this listener's cancel callback. It asks for
            // WRITE_EXTERNAL_STORAGE and calls startDownload only when every requested permission
            // is granted; a denial gets only the default handling.
            upgradePopupView?.setOnCancelClickListener(object : OnConfirmViewItemClickListener() {
                override fun onCancelClick(view: View) {
                    XXPermissions.with(this@SettingActivity)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>?, allGranted: Boolean) {
                                if (allGranted) {
                                    upgradePopupView!!.startDownload(this@SettingActivity)
                                }
                            }

                            override fun onDenied(permissions: MutableList<String>?, doNotAskAgain: Boolean) {
                                super.onDenied(permissions, doNotAskAgain)
                            }
                        })
                }
            })


        } else {
            ToastUtils.show("暂无新版本")
        }

    }
}
