/*
 * Collects a problem report made of a text field with a live character counter, one optional image
 * and a submit button. The image is picked through a popup, which opens only after storage
 * permission is granted. The picked file goes to the view model for upload, and the uploaded
 * result comes back through headLiveData and is kept in selectedFile. Submit then sends the text
 * with or without that file.
 */
package com.project.yuyang.mine.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.business.bean.FilesBean
import com.project.yuyang.lib.business.view.PhotoPopupView
import com.project.yuyang.lib.business.view.PopView
import com.project.yuyang.lib.utils.loadRoundImgCenterCrop
import com.project.yuyang.mine.R
import com.project.yuyang.mine.databinding.MineActivityFeedbackBinding
import com.project.yuyang.mine.viewmodel.FeedbackViewModel
import java.io.File

/**
 * 问题反馈
 */
@Route(path = "/mine/feedback")
class FeedbackActivity : BaseActivity<MineActivityFeedbackBinding, FeedbackViewModel>() {
    /**
     * Built once in initView and reused for every image tap.
     */
    private var photoPopup: BasePopupView? = null
    /**
     * Set only after an upload result arrives; it stays null if no image was added.
     */
    private var selectedFile: FilesBean?= null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mine_activity_feedback
    }

    override fun initView() {
        super.initView()
        setTitleText("问题反馈")
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.etContent.text.toString().isNotEmpty()) {
                    // Shows the length and 100 minus the length, so 3 characters give "3/97".
                    binding.tvContentCount.text =
                        "" + binding.etContent.text.toString().length + "/" + (100 - binding.etContent.text.toString().length);
                } else {
                    binding.tvContentCount.text = "100/100"
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // The picker returns a list of files, but only the first one is uploaded.
        photoPopup = XPopup.Builder(this@FeedbackActivity)
            .asCustom(PhotoPopupView(this@FeedbackActivity).apply {
                setOnResultListener(object : Function1<ArrayList<File>, Unit> {
                    override fun invoke(p1: ArrayList<File>) {
                        viewModel.uploadFile(p1[0])
                    }
                })
            })
        // 反馈图片设置
        binding.ivFeedback1.setOnClickListener {
            // Without permission, an explanation dialog comes first and its confirm button starts
            // the request; with permission, the request runs straight away.
            if (!isPermissionGranted(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //没权限
                PopView.showConfirmStyle2(
                    this@FeedbackActivity,
                    "",
                    "开启存储权限，进行反馈图片选择上传,帮助我们迅速定位您的问题",
                    "取消",
                    "开启权限",
                    onConfirmListener = object : OnConfirmListener {
                        override fun onConfirm() {

                            requestStorageAndShowPopup()
                        }

                    },
                    OnCancelListener { },
                    false
                ).show()
            } else {
                requestStorageAndShowPopup()
            }
        }
        // 监听返回数据

        viewModel.headLiveData.observe(this, Observer {
            // Null emissions are ignored and keep the previously chosen file.
            it?.let {
                selectedFile = it
                loadRoundImgCenterCrop(binding.ivFeedback1, it.filePath ?: "",1)
            }
        })

        // 提交处理
        binding.btnSubmit.setOnClickListener {
            // Empty or null text blocks submission and shows a prompt.
            if ((binding.etContent.text?.length ?:0) <= 0){
                ToastUtils.show("请输入反馈问题")
                return@setOnClickListener
            }
            // Chooses the view model overload by whether an image was uploaded.
            if(selectedFile == null){
                viewModel.submitFeedback(binding.etContent.text.toString())
            }else{
                viewModel.submitFeedback(binding.etContent.text.toString(),selectedFile!!)
            }

        }
    }

    private fun isPermissionGranted(permission: String): Boolean {
        // Checks the granted state only, without prompting the user.
        return this.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestStorageAndShowPopup() {
        // Requests storage permission through XXPermissions; the picker opens only when allGranted
        // is true, and no other outcome is handled here.
        XXPermissions.with(this@FeedbackActivity)
            .permission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                    if (allGranted) {
                        photoPopup?.show()
                    }
                }
            })
    }
}
