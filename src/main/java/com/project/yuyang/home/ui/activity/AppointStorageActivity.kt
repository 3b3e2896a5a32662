/*
 * Lets the user book storage: it loads the crop dictionary list, lets them pick a lease period and
 * a crop type from dialogs, checks the three form fields, and then asks the view model to reserve.
 * The `id` field is injected by ARouter in initData before the crop list is requested. mCropSList,
 * selectedPosition and lastSelectedPosition are shared between the crop dialog callback and
 * clearPreviousCropSelection. When the view model's reservationEvent fires, the screen returns a
 * result and closes.
 */
package com.project.yuyang.home.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.project.yuyang.home.R
import com.project.yuyang.home.bean.DictValuePO
import com.project.yuyang.home.bean.TownshipBean
import com.project.yuyang.home.databinding.HomeActivityAppointmentStorageBinding
import com.project.yuyang.home.ui.dialog.SelectLeasePeriodDialog
import com.project.yuyang.home.ui.dialog.SelectStorageTypeDialog
import com.project.yuyang.home.viewmodel.AgricultureServiceViewModel
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.base.BaseDialog
import com.project.yuyang.lib.business.constans.NetConstants
import com.project.yuyang.lib.net.http.ViseHttp
import com.project.yuyang.lib.net.http.callback.ACallback
import com.project.yuyang.lib.utils.ViewClickUtils
import kotlin.jvm.JvmField

/**
 * The route path must match what callers pass to ARouter, or navigation to this screen fails.
 */
@Route(path = "/home/appoint_storage")
class AppointStorageActivity : BaseActivity<HomeActivityAppointmentStorageBinding, AgricultureServiceViewModel>(),
    View.OnClickListener {


    /**
     * This is filled from the route's "id" extra only after ARouter inject runs in initData, and
     * it stays an empty string if the extra is absent.
     */
    @Autowired(name = "id")
    @JvmField
    var id: String = ""

    /**
     * 租期选择的文本
     */
    var dictText: String = ""

    /**
     * 租期选择的 id
     */
    var selcetTownshipId: String = ""

    /**
     * 作物数据集合
     */
    private val mCropSList = ArrayList<DictValuePO>()
    /**
     * This is the index of the crop last chosen in the dialog and starts at the first item. It is
     * compared with lastSelectedPosition to decide which entry's select flag to reset.
     */
    private var selectedPosition = 0


    /**
     * 加载作物字典数据
     */
    private fun loadCropDict() {
        val map = HashMap<String, Any>()
        // The request asks the dictionary endpoint for values whose code is CROPS, filtered by the
        // status value "1".
        map["dictCode"] = "CROPS"
        map["dictValueStatus"] = "1"
        ViseHttp.i(NetConstants.DICT_VALUE_LIST)
            .setMap(map)
            .request(object : ACallback<TownshipBean>() {
                override fun onSuccess(responseData: TownshipBean) {
                    val tempTownshipList = responseData.dictValuePOList
                    // The list is replaced rather than appended to, so a repeated load does not
                    // duplicate crops.
                    if (mCropSList.size > 0) {
                        mCropSList.clear()
                    }
                    mCropSList.addAll(tempTownshipList)
                }

                override fun onFail(errCode: Int, errMsg: String) {
                    ToastUtils.show(errMsg)
                }

            })
    }


    /**
     * 点击当前的数据之前先处理上一次选中
     */
    private var lastSelectedPosition = -1
    /**
     * This clears the old selection only when the selection has changed. For example, on the first
     * open last is -1 and selected is 0, so nothing is cleared and last becomes 0. If the user
     * then picks index 3, item 0's select flag is set to false and last becomes 3. Opening the
     * dialog again with last and selected both 3 does nothing.
     */
    private fun clearPreviousCropSelection() {
        val temphRecentlyPosition = lastSelectedPosition
        if (temphRecentlyPosition != selectedPosition) {
            //上一次有选中时，清除其选中状态
            if (-1 != temphRecentlyPosition) {
                mCropSList[temphRecentlyPosition].select = false
            }
            lastSelectedPosition = selectedPosition
        }

    }


    override fun getStatusBarColor(): Int {
        return R.color.status_bar
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.home_activity_appointment_storage
    }

    override fun initData() {
        super.initData()
        // Injection must run before anything reads `id`.
        ARouter.getInstance().inject(this)
        //查询作物数据
        loadCropDict()
    }

    override fun initView() {
        super.initView()
        setTitleText("预约仓储")
        setTitleBarColor(-1)

        ViewClickUtils.viewClick(
            this,
            binding.llLeasePeriod,
            binding.clProductType,
            binding.rtvConfirm,
            binding.clColdType
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.reservationEvent.observe(this, Observer {
            ToastUtils.show("添加成功")
            setResult(1002)
            finish()
        })
    }

    override fun onClick(v: View?) {
        if (v == binding.llLeasePeriod) {
            //租期
            SelectLeasePeriodDialog.Builder(this)
                .setOnListener(object : SelectLeasePeriodDialog.OnListener{
                    // The chosen id and filter text are stored, and the label is only rewritten
                    // when the shown text differs. A null tagData becomes an empty string.
                    override fun onSelect(dialog: BaseDialog, tagId: String, tagData: String?, filterText: String) {
                        dialog.dismiss()
                        selcetTownshipId = tagId
                        dictText = filterText
                        binding.selectLeasePeriod.let {
                            if (it.text != tagData) {
                                it.text = tagData ?: ""
                            }
                        }
                    }

                })
                .show()
        } else if (v == binding.clProductType) {
            mCropSList.let {
                // The crop dialog opens only after the dictionary has loaded at least one entry,
                // so a tap made before that, or after a failed load, does nothing.
                if (it.size > 0) {
                    //取消之前选中项的选中状态
                    clearPreviousCropSelection()
                    SelectStorageTypeDialog.Builder(this)
                        .setListener(object : SelectStorageTypeDialog.OnListener{
                            override fun onItemSelected(dialog: BaseDialog, lastChoosenId: String?, currentId: String?,position: Int) {
                                dialog.dismiss()
                                binding.selectProductType.text = currentId
                                selectedPosition = position
                                // This runs after selectedPosition is updated so that the
                                // previously chosen entry's flag is reset before the next open.
                                clearPreviousCropSelection()
                            }
                        })
                        .setData(mCropSList)
                        .show()
                }
            }
        } else if (v == binding.rtvConfirm) {


            // The fields are checked in order: lease period, then crop type, then address. The
            // first blank field, after trimming, shows its own hint as a toast and stops the
            // submit.
            binding.selectLeasePeriod.let { selectLeasePeriod ->
                val leasePeriodStr: String = selectLeasePeriod.text.toString()
                if ((TextUtils.isEmpty(leasePeriodStr.trim()))) {
                    ToastUtils.show(selectLeasePeriod.hint.toString())
                    return
                }

                binding.selectProductType.let { selectProductType ->
                    val productNameStr = selectProductType.text.toString()
                    if ((TextUtils.isEmpty(productNameStr.trim()))) {
                        ToastUtils.show(selectProductType.hint.toString())
                        return
                    }
                    binding.editAddress.let { editAddress ->
                        val editAddressStr = editAddress.text.toString()
                        if ((TextUtils.isEmpty(editAddressStr.trim()))) {
                            ToastUtils.show(editAddress.hint.toString())
                            return
                        }

                        // All three values are sent trimmed, together with the injected `id`. The
                        // outcome is handled by the reservationEvent observer, which sets result
                        // code 1002 and finishes the screen.
                        viewModel.reserveStorage(
                            id,
                            selectLeasePeriod.text.toString()
                                .trim(),
                            selectProductType.text.toString()
                                .trim(),
                            editAddress.text.toString().trim(),
                            true
                        )
                    }
                }
            }
        }
    }


}
