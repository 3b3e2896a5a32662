/*
 * Shows the signed-in user's profile and lets each field be edited through bottom popups, a region
 * picker and a photo picker. initData asks the view model to load the profile, and the observers
 * in initViewObservable copy the result into the views. Each ProxyClick handler opens a popup and
 * hands the chosen value to a view model method, whose callback updates the label. The village
 * list `list` is shared state: it is cleared whenever the town changes and refilled by the
 * townLiveData observer, and clickVillage reads it to choose between a pick list and free text.
 */
package com.project.yuyang.mine.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.liliang4869.citypicker.db.CityPicker
import com.liliang4869.citypicker.entity.City
import com.liliang4869.citypicker.entity.District
import com.liliang4869.citypicker.entity.Province
import com.liliang4869.citypicker.entity.Street
import com.liliang4869.citypicker.view.CityPickView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.business.bean.BottomItemBean
import com.project.yuyang.lib.business.bean.TownBean
import com.project.yuyang.lib.business.bean.UserInfoBean
import com.project.yuyang.lib.business.util.UserUtil
import com.project.yuyang.lib.business.view.BottomListNoBtnPopupView
import com.project.yuyang.lib.business.view.InputBottomPopupView
import com.project.yuyang.lib.business.view.PhotoPopupView
import com.project.yuyang.lib.business.view.PopView
import com.project.yuyang.lib.utils.loadRoundImgCenterCrop
import com.project.yuyang.mine.R
import com.project.yuyang.mine.databinding.MineActivityUserInfoBinding
import com.project.yuyang.mine.viewmodel.UserInfoViewModel
import androidx.lifecycle.Observer
import java.io.File

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/mine/user/info")
class UserInfoActivity : BaseActivity<MineActivityUserInfoBinding, UserInfoViewModel>() {
    /**
     * 选择头像方式
     */
    private var photoPopupView: BasePopupView? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mine_activity_user_info
    }

    override fun initData() {
        super.initData()
        // The result arrives through userInfoBeanLiveEvent. Meanwhile the head image is drawn from
        // the locally stored URL with corner radius 25, if that URL is not blank.
        viewModel.loadUserInfo()
        if (UserUtil.getHeadUrl().isNotBlank()) {
            loadRoundImgCenterCrop(binding.ivHead, UserUtil.getHeadUrl(), 25)
        }
    }

    override fun initView() {
        super.initView()
        setTitleText("个人信息")
        // The layout's click bindings call the ProxyClick methods.
        binding.click = ProxyClick()

        // The photo popup is built here so that it already exists when clickHead's permission
        // callback tries to show it.
        initPhotoPopupView()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.userInfoBeanLiveEvent.observe(this, Observer<UserInfoBean> { data ->
            binding.tvPhone.text = data.mobile
            binding.tvName.text = data.userChineseName
            binding.tvSex.text = data.getSexStr()
            // A null town becomes an empty string, so province A, city B, area C and no town give
            // "ABC".
            binding.tvProvince.text = "${data.province}${data.city}${data.area}${data.town ?: ""}"
            // For a non-empty town, villages are requested and the old list is cleared, so the
            // townLiveData observer does not append them to another town's villages.
            if (data.town != null && !data.town.equals("")) {
                viewModel.getTownInfo(data.town)
                list.clear()
            }
            binding.tvVillage.text = data.village
            binding.tvAddress.text = data.address
        })
        viewModel.headLiveData.observe(this, Observer<String> { url ->
            loadRoundImgCenterCrop(binding.ivHead, url!!, 25)
        })

        // Every non-empty village name is added, duplicates included; clickTown removes the
        // duplicates later.
        viewModel.townLiveData.observe(this, Observer<List<TownBean>> { data ->
            if (data != null) {
                for (i in data.indices) {
                    if (data[i].village != null && !data[i].village.equals("")) {
                        list.add(BottomItemBean(data[i].village, false))
                    }
                }
            }
        })
    }


    inner class ProxyClick {
        /**
         * 选择头像
         */
        fun clickHead() {
            // If both permissions are already held, the request goes ahead at once. Otherwise an
            // explanation dialog comes first, and only its confirm button starts the request.
            if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && checkPermission(Manifest.permission.CAMERA)) {
                requestPhotoPermissions()
            } else {
                PopView.showConfirmStyle2(this@UserInfoActivity, "",
                        "开启存储与相机权限，进行头像选择上传", "取消", "开启权限", OnConfirmListener { requestPhotoPermissions() }, OnCancelListener { }, false).show()
            }
        }

        private fun requestPhotoPermissions() {
            XXPermissions.with(this@UserInfoActivity)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>?, all: Boolean) {
                            // The photo popup opens only when every requested permission is
                            // granted; a partial grant does nothing.
                            if (all) {
                                if (photoPopupView != null) {
                                    photoPopupView?.show()
                                }
                            }
                        }
                    })
        }

        /**
         * 选择性别
         */
        fun clickSex() {
            // The current label decides which option is preselected. A label that is neither value
            // preselects nothing.
            val male = binding.tvSex.text.toString() == "男"
            val female = binding.tvSex.text.toString() == "女"

            val bottomlistData = mutableListOf<BottomItemBean>(BottomItemBean(content = "男", select = male), BottomItemBean(content = "女", select = female))
            // The index is shifted by one before saving, so 男 at index 0 is sent as 1 and 女 at
            // index 1 as 2. The label changes at once, without waiting for the server.
            val popView = BottomListNoBtnPopupView.newInstance(this@UserInfoActivity, "选择性别", null, 0, bottomlistData, onSelectListener = { position ->
                viewModel.updateInfo((position + 1))
                binding.tvSex.text = bottomlistData.get(position).content
            })
            PopView.asPopup(this@UserInfoActivity, popView).show()

        }

        /**
         * 点击姓名
         */
        fun clickName() {
            // The name label changes only in modifyUserInfo's success callback.
            InputBottomPopupView.showModifyName(this@UserInfoActivity) { username ->
                viewModel.modifyUserInfo(realName = username) {
                    binding.tvName.text = username
                }
            }
        }

        /**
         * 所在地区
         */
        fun clickCity() {
            val picker = CityPicker.getInstance().buildCityPickerDialog(this@UserInfoActivity)
            picker.d(true)
            picker.b("陕西省", "榆林市", "榆阳区", null)
            picker.c(object : CityPickView.CityPickerListener {
                override fun cancel() {
                    if (picker != null && picker.isShowing) {
                        picker.dismiss()
                    }
                }

                // The region is saved only when a street was picked; province, city and area are
                // then asserted non-null. The picker is dismissed in every case.
                override fun confirm(province: Province?, city: City?, area: District?, street: Street?) {
                    street?.let {
                        viewModel.modifyCity(province = province!!.name, city = city!!.name, area = area!!.name, town = street.name)
                        // The villages of the newly chosen town are fetched, and the list is
                        // cleared to make room for them.
                        viewModel.getTownInfo(townName = street.name)
                        list.clear()
                    }
                    picker.dismiss()
                }

            })
            picker.show()
        }

        /**
         * 居住地址
         */
        fun clickAddress() {
            InputBottomPopupView.showModifyAddress(this@UserInfoActivity) { address ->
                viewModel.modifyAddress(address = address) {
                    binding.tvAddress.text = address
                }
            }
        }

        /**
         * 修改手机号
         */
        fun clickPhone() {
            // The phone label is updated in updateInfo's callback.
            InputBottomPopupView.showModifyPhone(this@UserInfoActivity) { phone ->
                viewModel.updateInfo(0, phone) {
                    binding.tvPhone.text = phone
                }
            }
        }

        /**
         * 修改所属村
         */
        fun clickVillage() {
            // When villages are known for the town, the user picks one from them; otherwise the
            // village is typed in freely.
            if (list.size > 0) {
                clickTown()
            } else {
                InputBottomPopupView.showModifyVillage(this@UserInfoActivity) { address ->
                    viewModel.modifyVillage(address) {
                        binding.tvVillage.text = address
                    }
                }
            }
        }

        /**
         * 选择所属村
         */
        fun clickTown() {
            // 按名称去重
            val set = HashSet<String?>()
            val bottomlistData = mutableListOf<BottomItemBean>()
            // Items are deduplicated by content, and the first occurrence is kept: A, B, A becomes
            // A, B.
            for (i in list.indices) {
                if (set.add(list[i].content)) {
                    bottomlistData.add(list[i])
                }
            }
            // The label is set as soon as an item is picked and again when modifyVillage reports
            // back.
            val popView = BottomListNoBtnPopupView.newInstance(this@UserInfoActivity, "选择村", null, 0, bottomlistData, onSelectListener = { position ->
                binding.tvVillage.text = bottomlistData.get(position).content
                viewModel.modifyVillage(bottomlistData.get(position).content) {
                    binding.tvVillage.text = bottomlistData.get(position).content
                }
            })
            PopView.asPopup(this@UserInfoActivity, popView).show()
        }
    }

    private fun initPhotoPopupView() {
        // XPopup 图片选择
        val photoPopupView = PhotoPopupView(this)
        // The listener receives the files chosen in the photo popup.
        photoPopupView.setOnResultListener(PhotoFilesListener())
        // The popup is stored on the activity field, not on the local of the same name.
        this@UserInfoActivity.photoPopupView = XPopup.Builder(this).asCustom(photoPopupView)
    }

    /**
     * Village choices for the current town. The townLiveData observer fills this list, town
     * changes clear it, and clickVillage and clickTown read it.
     */
    private var list: MutableList<BottomItemBean> = ArrayList()

    private inner class PhotoFilesListener : Function1<ArrayList<File>, Unit> {
        override fun invoke(files: ArrayList<File>) {
            // Only the first chosen file is uploaded. The new URL comes back through headLiveData,
            // which redraws the head image.
            viewModel.uploadHead(files[0])
        }
    }

    private fun checkPermission(permission: String): Boolean {
        // Compares the grant state of this process or its caller with PERMISSION_GRANTED.
        return checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }
}
