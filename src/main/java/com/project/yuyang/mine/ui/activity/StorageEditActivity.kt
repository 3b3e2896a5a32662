/*
 * Edits an existing storage reservation. initData fills the form from a serialized StorageListBean
 * passed as "orderInfo", keeps its id and warehouseId, and loads the crop dictionary into
 * mCropSList. The storage-type and lease-period rows open selection dialogs that write the choice
 * back into the form. The confirm button checks each field for empty text before calling
 * viewModel.reserveStorage. When deleteEvent fires, the activity returns result code 10002 and
 * closes, while lastSelectedIndex and selectedIndex together track which crop entry must have its
 * select flag cleared.
 */
package com.project.yuyang.mine.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.base.BaseDialog
import com.project.yuyang.lib.business.constans.NetConstants
import com.project.yuyang.lib.net.http.ViseHttp
import com.project.yuyang.lib.net.http.callback.ACallback
import com.project.yuyang.lib.utils.ViewClickUtils
import com.project.yuyang.mine.R
import com.project.yuyang.mine.SelectLeasePeriodDialog
import com.project.yuyang.mine.bean.DictValuePO
import com.project.yuyang.mine.bean.StorageListBean
import com.project.yuyang.mine.bean.TownshipBean
import com.project.yuyang.mine.databinding.MineActivityStorageEditBinding
import com.project.yuyang.mine.ui.SelectStorageTypeDialog
import com.project.yuyang.mine.viewmodel.AppointmentStorageViewModel

@Route(path = "/mine/warehouse_edit")
class StorageEditActivity : BaseActivity<MineActivityStorageEditBinding, AppointmentStorageViewModel>(), View.OnClickListener {

    /**
     * Reservation id taken from the intent bean; it stays empty when no "orderInfo" extra is
     * present and is passed as the first argument to reserveStorage.
     */
    var id = ""
    /**
     * Warehouse id from the same bean, also passed to reserveStorage.
     */
    var warehouseId = ""

    /**
     * Crop dictionary entries filled by requestCropList; the storage-type dialog is only opened
     * once this list holds at least one entry.
     */
    private val mCropSList: ArrayList<DictValuePO> = ArrayList()
    private var lastSelectedIndex = -1 // 初始值设为-1表示没有项被选中
    /**
     * Position last picked in the storage-type dialog; clearPreviousSelection compares it with
     * lastSelectedIndex to decide whether an old mark must be cleared.
     */
    private var selectedIndex = 0

    override fun getStatusBarColor(): Int = R.color.storage_edit_bar

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.mine_activity_storage_edit

    override fun initData() {
        super.initData()
        if (intent.hasExtra("orderInfo")) {
            val orderData: StorageListBean =
                intent.getSerializableExtra("orderInfo") as StorageListBean
            binding.tvName.text = orderData.reserved2
            binding.etWarehouseName.setText(orderData.storageName)
            // Shows only the text before the first "T", so a timestamp in date-T-time form
            // displays as its date part; a value without "T" is shown unchanged.
            binding.selectDate.text =
                if (orderData.createTime.contains("T")) orderData.createTime.split("T")[0] else orderData.createTime
            binding.selectColdStorageType.text = orderData.storageType
            binding.selectStorageType.text = orderData.reservationType
            binding.selectStorageNum.setText(orderData.storageQuantity)
            binding.selectLeaseCycle.text = orderData.leasePeriod
            // The price is shown with a per-year suffix, so this field is never empty once a bean
            // has been loaded.
            binding.selectOrderPrice.text = "${orderData.price}元/年"

            id = orderData.id
            warehouseId = orderData.warehouseId
        }

        // Runs whether or not an order was passed, so the crop list is loaded even for an empty
        // form.
        requestCropList()
    }

    override fun initView() {
        super.initView()
        //标题
        setTitleText("编辑")
        setTitleBarColor(-1)

        // Sends clicks on these three views to onClick below, which handles only these three.
        ViewClickUtils.viewClick(
            this@StorageEditActivity,
            binding.clStorageType,
            binding.clLeaseTime,
            binding.rtvConfirm
        )

    }


    override fun initViewObservable() {
        super.initViewObservable()

        // Each deleteEvent emission is treated as a finished save: a toast is shown, result code
        // 10002 is returned to the caller and the screen closes.
        viewModel.deleteEvent.observe(this) {
            ToastUtils.show("已保存")
            setResult(10002)
            finish()
        }
    }


    override fun onClick(v: View?) {
        when {
            v === binding.clLeaseTime -> {
                //选择租赁期限
                SelectLeasePeriodDialog.Builder(this@StorageEditActivity)
                    .setListener(object : SelectLeasePeriodDialog.OnListener {
                        override fun onConfirm(
                            dialog: BaseDialog?,
                            name: String?,
                            id: String?,
                            way: String?
                        ) {
                            dialog?.dismiss()
                            // Rewrites the text only when the choice differs; a null name empties
                            // the field, which then stops the confirm step.
                            if (binding.selectLeaseCycle.text != name) {
                                binding.selectLeaseCycle.text = name ?: ""
                            }
                        }

                    }).show()
            }

            v === binding.clStorageType -> {//存货类型
                // Clicks are ignored until requestCropList has filled the list, so nothing opens
                // before the dictionary arrives or after a failed request.
                if (mCropSList.size > 0) {//分类

                    // 清除之前选中的状态
                    clearPreviousSelection()

                    SelectStorageTypeDialog.Builder(this@StorageEditActivity)
                        .setListener(object : SelectStorageTypeDialog.OnListener {
                            override fun onSelected(
                                dialog: BaseDialog?,
                                code: String?,
                                value: String?,
                                position: Int
                            ) {
                                dialog?.dismiss()
                                binding.selectStorageType.text = value
                                // 设置新选中的 index
                                selectedIndex = position
                                // Called again now that selectedIndex has changed: with last=2 and
                                // selected=5, item 2's select flag becomes false and
                                // lastSelectedIndex becomes 5.
                                clearPreviousSelection()
                            }

                        }).setData(mCropSList).show()
                }
            }

            v === binding.rtvConfirm -> {
                // Fields are checked from top to bottom, and the first empty one shows its own
                // hint as the toast and stops the save.
                if (TextUtils.isEmpty(binding.etWarehouseName.text?.trim().toString())) {
                    ToastUtils.show(binding.etWarehouseName.hint.toString())
                    return
                }

                if (TextUtils.isEmpty(binding.selectDate.text?.trim().toString())) {
                    ToastUtils.show(binding.selectDate.hint.toString())
                    return
                }

                if (TextUtils.isEmpty(binding.selectColdStorageType.text?.trim().toString())) {
                    ToastUtils.show(binding.selectColdStorageType.hint.toString())
                    return
                }

                if (TextUtils.isEmpty(binding.selectStorageType.text?.trim().toString())) {
                    ToastUtils.show(binding.selectStorageType.hint.toString())
                    return
                }

                if (TextUtils.isEmpty(binding.selectStorageNum.text.trim().toString())) {
                    ToastUtils.show(binding.selectStorageNum.hint.toString())
                    return
                }

                if (TextUtils.isEmpty(binding.selectLeaseCycle.text.trim().toString())) {
                    ToastUtils.show(binding.selectLeaseCycle.hint.toString())
                    return
                }

                if (TextUtils.isEmpty(binding.selectOrderPrice.text.trim().toString())) {
                    ToastUtils.show(binding.selectOrderPrice.hint.toString())
                    return
                }

                // Only the lease cycle, storage type and quantity are sent from the form, together
                // with the two stored ids; the name, date, cold-storage type and price are checked
                // but not passed on.
                viewModel.reserveStorage(
                    id,
                    1,
                    warehouseId,
                    binding.selectLeaseCycle.text.trim().toString(),
                    binding.selectStorageType.text?.trim().toString(),
                    binding.selectStorageNum.text.trim().toString(),
                    true
                )

            }
        }
    }

    private fun requestCropList() {
        val maps = HashMap<String, Any>()
        // Requests the dictionary entries for the CROPS code with dictValueStatus "1".
        maps["dictCode"] = "CROPS"
        maps["dictValueStatus"] = "1"
        ViseHttp.newRequest(NetConstants.dictUrl).setMap(maps)
            .request(object : ACallback<TownshipBean>() {
                override fun onFail(errCode: Int, errMsg: String) {
                    ToastUtils.show(errMsg)
                }

                override fun onSuccess(data: TownshipBean) {
                    val dictValuePOList = data.dictValuePOList
                    // The list is replaced rather than appended to, so a repeated request leaves
                    // no duplicates.
                    if (mCropSList.size > 0) {
                        mCropSList.clear()
                    }
                    mCropSList.addAll(dictValuePOList)
                }

            })
    }


    /**
     * 清除之前选中的状态
     */
    private fun clearPreviousSelection() {
        // Acts only when the selection has moved. While lastSelectedIndex is still -1, no entry is
        // unmarked and only the new index is recorded.
        if (lastSelectedIndex != selectedIndex) {
            if (-1 != lastSelectedIndex) {
                mCropSList[lastSelectedIndex].select = false
            }
            //记录一下
            lastSelectedIndex = selectedIndex
        }
    }

}
