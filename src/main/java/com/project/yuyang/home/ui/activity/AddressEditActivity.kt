/*
 * Fills the address form from the address passed in the "address" extra, or leaves it blank for a
 * new one, and saves it through AddressViewModel. save checks the four text fields in order and
 * sends the trimmed values only when none is empty. addAddressEvent then shows a toast and closes
 * the screen.
 */
package com.project.yuyang.home.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.project.yuyang.home.R
import com.project.yuyang.home.bean.AddressListBeanItem
import com.project.yuyang.home.databinding.HomeActivityAddressEditBinding
import com.project.yuyang.home.viewmodel.AddressViewModel
import com.project.yuyang.lib.base.BaseActivity

/** 新增/编辑收货地址: the form of a new address, or of the "address" extra's; every field is needed. */
@Route(path = "/home/address_edit")
class AddressEditActivity : BaseActivity<HomeActivityAddressEditBinding, AddressViewModel>() {
    /**
     * Null for a new address. Whether it is set chooses the title and becomes the ninth
     * saveAddress argument, which is true when editing.
     */
    private var address: AddressListBeanItem? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.home_activity_address_edit
    }

    override fun initView() {
        super.initView()
        // A missing extra and an object of another type both give null through the safe cast, so
        // the screen falls back to the new-address form.
        address = intent.getSerializableExtra("address") as? AddressListBeanItem
        setTitleText(if (address == null) "新增收货地址" else "编辑收货地址")
        address?.let {
            binding.etName.setText(it.receiveName)
            binding.etMobile.setText(it.receiveMobile)
            binding.etArea.setText(it.receiveAddressName)
            binding.etDetail.setText(it.detailAddress)
            // Only the string "1" checks the box; any other value, null included, leaves it
            // unchecked.
            binding.cbDefault.isChecked = "1" == it.isDefault
        }
        binding.tvSave.setOnClickListener { save() }
    }

    private fun save() {
        val name = binding.etName.text.toString().trim()
        val mobile = binding.etMobile.text.toString().trim()
        val area = binding.etArea.text.toString().trim()
        val detail = binding.etDetail.text.toString().trim()
        // Fields are checked in form order and only the first empty one is toasted;
        // whitespace-only input counts as empty because of the trims above.
        when {
            name.isEmpty() -> ToastUtils.show("请输入收货人")
            mobile.isEmpty() -> ToastUtils.show("请输入手机号码")
            area.isEmpty() -> ToastUtils.show("请输入所在地区")
            detail.isEmpty() -> ToastUtils.show("请输入详细地址")
            else -> viewModel.saveAddress("", address?.id ?: "", if (binding.cbDefault.isChecked) "1" else "0", name, mobile,
                area, area, detail, address != null, false)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.addAddressEvent.observe(this) {
            ToastUtils.show("保存成功")
            finish()
        }
    }
}
