/*
 * Drives a form for applying as a professional sheep farmer: the fields are filled from loaded
 * user info, a region picker, a village list, breed tags and three photo uploads, and one submit
 * button checks them all and sends the result. Picked region parts, uploaded photo URLs and
 * finally the typed fields all gather in applyParam, which is turned into a map and passed to
 * viewModel.proApply. Each photo slot goes through a permission check, the shared photoPopupView,
 * image compression and viewModel.uploadFile with its own type code. The upload result comes back
 * through mBeanSingleLiveEvent and is routed by that code. initPopupAndListeners must run before
 * any photo slot is tapped, because the slots dereference photoPopupView with !!.
 */
package com.project.yuyang.sheep.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.common.base.Joiner
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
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
import com.lxj.xpopup.interfaces.SimpleCallback
import com.orhanobut.logger.Logger
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.business.bean.BottomItemBean
import com.project.yuyang.lib.business.bean.UFileBean
import com.project.yuyang.lib.business.util.BitmapUtil
import com.project.yuyang.lib.business.view.BottomListNoBtnPopupView
import com.project.yuyang.lib.business.view.PhotoPopupView
import com.project.yuyang.lib.business.view.PopView
import com.project.yuyang.lib.utils.loadRoundImg
import com.project.yuyang.sheep.R
import com.project.yuyang.sheep.databinding.SheepActivityProApplyBinding
import com.project.yuyang.sheep.ui.bean.SheepProApplyParam
import com.project.yuyang.sheep.util.BeanToMapConverter
import com.project.yuyang.sheep.viewmodel.ProApplySheepViewModel
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import java.io.File
import java.util.ArrayList

/**
 * Reachable through this ARouter path or through start(); neither passes extras, and the activity
 * reads none.
 */
@Route(path = "/sheep/shed_pro_show2/show")
class ShedProApplyActivity : BaseActivity<SheepActivityProApplyBinding, ProApplySheepViewModel>() {
    /**
     * Rebuilt on each sheepTypeLiveEvent emission, so it always wraps the latest listSort.
     */
    private var sortAdapter: TagAdapter<*>? = null
    /**
     * Breed names shown as tags, in the order the sheep-type list delivers them.
     */
    private val listSort = ArrayList<String?>()
    private var popupView: BasePopupView? = null
    /**
     * Collects region parts and uploaded photo URLs as their callbacks arrive; name, mobile,
     * village, quantity and breed are written only at submit time.
     */
    private val applyParam = SheepProApplyParam()
    /**
     * One popup instance shared by all three photo slots; whichever slot was tapped last owns its
     * result listener.
     */
    private var photoPopupView: PhotoPopupView? = null
    /**
     * Breeds currently selected in flowSort, joined with commas into applyParam.breed on submit.
     */
    private val mStrings: MutableList<String?> = ArrayList()
    /**
     * Village items for the currently picked town, filled by the proApplyLiveEvent2 observer and
     * read by show().
     */
    private val list: MutableList<BottomItemBean> = ArrayList()
    companion object{
        private const val REQUEST_FLAG = 0x01
        @JvmStatic
        fun start(act: Activity) {
            val intent = Intent(act, ShedProApplyActivity::class.java)
            act.startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        setTitleText("专业养殖户申请")
        initPopupAndListeners()
        // Requests the user's name and phone; they reach the form through the userNameLiveData
        // observer registered below.
        viewModel!!.loadUserInfo()
        binding!!.selectAddress.setOnClickListener {
            // A new picker dialog is built on every tap, so each listener below refers to its own
            // dialog.
            val cityPickerDialog = CityPicker.getInstance().buildCityPickerDialog(this)
            cityPickerDialog!!.d(true)
            cityPickerDialog.b("陕西省", "榆林市", "榆阳区", null)
            cityPickerDialog.c(object : CityPickView.CityPickerListener {
                override fun cancel() {
                    if (null != cityPickerDialog && cityPickerDialog.isShowing) {
                        cityPickerDialog.dismiss()
                    }
                }

                // The address text joins the names with no separator; for example "陕西省" + "榆林市" +
                // "榆阳区" + a street name gives one unbroken string.
                override fun confirm(province: Province, city: City, district: District, street: Street) {
                    binding!!.selectAddress.setText(province.name + city.name + district.name + street.name)
                    applyParam.town=street.name
                    // The street name serves as the town, both in applyParam and in the town
                    // lookup.
                    viewModel!!.getTownInfo(street.name)
                    // Villages from an earlier pick are dropped and the village field is reset, so
                    // a stale village can't be submitted with a new region.
                    list.clear()
                    binding!!.editAddress.setText("")
                    applyParam.province= province.name
                    applyParam.city= city.name
                    applyParam.area= district.name
                    cityPickerDialog.dismiss()
                }
            })
            cityPickerDialog.show()
        }
        // The flow layout allows at most three breeds selected at once.
        binding!!.flowSort.setMaxSelectCount(3)
        binding!!.ivEnvironment.setOnClickListener {
            // With both permissions already held, the request runs straight away. Otherwise a
            // dialog explains why they are needed; only its confirm button goes on to the request,
            // and cancel does nothing.
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.CAMERA)) {
                requestPermissionA()
            } else {
                val dialog = PopView.showConfirmStyle2(this,"","开启存储与相机权限，进行羊厂环境图片、身份证图片选择或者拍摄上传进行实名认证","取消","开启权限", OnConfirmListener { requestPermissionA() },object :OnCancelListener{
                    override fun onCancel() {
                    }
                },false)
                dialog.show()
            }
        }

        binding!!.ivIdcardAfter.setOnClickListener {
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.CAMERA)) {
                requestPermissionB()
            } else {
                val dialog = PopView.showConfirmStyle2(this,"","开启存储与相机权限，进行羊厂环境图片、身份证图片选择或者拍摄上传进行实名认证","取消","开启权限", OnConfirmListener { requestPermissionB() },object :OnCancelListener{
                    override fun onCancel() {
                    }
                },false)
                dialog.show()

            }
        }
        binding!!.ivIdcardBefore.setOnClickListener {
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.CAMERA)) {
                requestPermissionC()
            } else {
                val dialog = PopView.showConfirmStyle2(this,"","开启存储与相机权限，进行羊厂环境图片、身份证图片选择或者拍摄上传进行实名认证","取消","开启权限", OnConfirmListener { requestPermissionC() },object :OnCancelListener{
                    override fun onCancel() {
                    }
                },false)
                dialog.show()
            }
        }

        // The destructuring takes the third component as the name and the fifth as the phone. A
        // null or empty name leaves the name field empty.
        viewModel!!.userNameLiveData.observe(this, Observer { (_, _, name, _, phone) ->
            binding!!.etName.setText(if (name == null || name == "") "" else name)
            binding!!.etPhone.setText(phone)
        })

        // Only non-null, non-empty village names are added. Entries accumulate until the next
        // region pick clears list, so duplicates are possible and are removed later in show().
        viewModel!!.proApplyLiveEvent2.observe(this, Observer {
            if (it != null) {
                for (i in it.indices) {
                    if (it[i]!!.village != null) {
                        if (!it[i]!!.village.equals("")) {
                            list.add(BottomItemBean(it[i]!!.village, false))
                        }
                    }
                }
            }
        })

        binding.editAddress.setOnClickListener {
            show()
        }
    }


    override fun initData() {
        super.initData()
        // Observation starts after the load call. LiveData hands the latest value to a new
        // observer, so the result is still received.
        viewModel!!.loadSheepTypes()
        viewModel!!.sheepTypeLiveEvent.observe(this, Observer {
            listSort.clear()
            // The fourth component of each sheep type is its breed name.
            for ((_, _, _, breed) in it) {
                listSort.add(breed)
            }
            sortAdapter = getAdapter(listSort, 1)
            binding!!.flowSort.adapter = sortAdapter
        })
    }


    /**
     * requestPermissionA, B and C differ only in the type code passed to uploadFile: 1, 2 or 3.
     */
    private fun requestPermissionA(){
        XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                // Only the grant path is handled here. The listener is set after show(), which
                // still works because the result arrives only once the user has picked an image.
                override fun onGranted(list: MutableList<String>?, allGranted: Boolean) {
                    XPopup.Builder(this@ShedProApplyActivity)
                        .asCustom(photoPopupView).show()
                    photoPopupView!!.onResultListener =
                        { localMedia, fromIndex, size ->
                            localMedia[0]?.let {
                                BitmapUtil.compressImage(this@ShedProApplyActivity,
                                    File(it.realPath)) {
                                    viewModel!!.uploadFile(it[0], 1)
                                }
                            }
                        }

                }
            })

    }

    private fun requestPermissionB(){
        XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(list: MutableList<String>?, allGranted: Boolean) {
                    XPopup.Builder(this@ShedProApplyActivity)
                        .asCustom(photoPopupView).show()
                    photoPopupView!!.onResultListener =
                        { localMedia, fromIndex, size ->
                            localMedia[0]?.let {
                                BitmapUtil.compressImage(this@ShedProApplyActivity,
                                    File(it.realPath)) {
                                    viewModel!!.uploadFile(it[0], 2)
                                }
                            }
                        }

                }
            })

    }


    private fun requestPermissionC(){
        XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(list: MutableList<String>?, allGranted: Boolean) {
                    XPopup.Builder(this@ShedProApplyActivity)
                        .asCustom(photoPopupView).show()
                    photoPopupView!!.onResultListener =
                        { localMedia, fromIndex, size ->
                            localMedia[0]?.let {
                                BitmapUtil.compressImage(this@ShedProApplyActivity,
                                    File(it.realPath)) {
                                    viewModel!!.uploadFile(it[0], 3)
                                }
                            }
                        }

                }
            })

    }

     override fun initViewObservable() {
         super.initViewObservable()
     }

     /**
      * c selects the behaviour on selection; only c == 1 records selections, and initData passes
      * 1.
      */
     private fun getAdapter(d: List<String?>, c: Int): TagAdapter<*> {
        return object : TagAdapter<String?>(d) {
            override fun onSelected(position: Int, view: View) {
                super.onSelected(position, view)
                // typeCode ends as the breed of the last sheep type whose breed equals the tapped
                // tag's text, or stays "" when sheepTypeLiveEvent has no value or nothing matches.
                if (c == 1) {
                    var typeCode:String?=""
                    if (viewModel!!.sheepTypeLiveEvent.value != null) {
                        viewModel!!.sheepTypeLiveEvent.value!!.forEach { (_, _, _, breed) ->
                            if (breed.equals(d[position])) {
                                typeCode = breed
                            }
                        }
                    }
                    mStrings.add(typeCode)
                }
            }

            override fun unSelected(position: Int, view: View) {
                super.unSelected(position, view)
                // Removes the first entry equal to the tag's text from mStrings.
                mStrings.remove(d[position])
            }

            override fun getView(parent: FlowLayout, position: Int, bean: String?): View {
                // Each tag view is inflated from the shared item_tag layout, with its tvContent
                // text set to the breed name.
                val inflater = LayoutInflater.from(baseContext)
                val view: View = inflater.inflate(com.project.yuyang.lib.R.layout.item_tag, parent, false)
                val tv = view.findViewById<TextView>(com.project.yuyang.lib.R.id.tvContent)
                tv.text = bean
                return view
            }
        }
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.s
    }


    private fun hasPermission(permission: String): Boolean {
        // Checks the permission for this app's own process or for the calling one, without asking
        // the user.
        return checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun initPopupAndListeners() {
        // Must be created before any photo slot is tapped, because the permission callbacks use
        // photoPopupView with !!.
        photoPopupView = PhotoPopupView(this)
        popupView = XPopup.Builder(this).moveUpToKeyboard(false).isViewMode(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                }
            }).asCustom(photoPopupView)
        // A result whose url is null throws at the first log line, before any routing takes place.
        viewModel!!.mBeanSingleLiveEvent.observe(this, Observer { uFileBean ->
            Log.i("mBeanSingleLiveEvent", uFileBean.url!!)
            Log.i(
                "mBeanSingleLiveEvent",
                uFileBean.type.toString()+"--"
            )
            // 1 环境照片，2 身份证反面，3 身份证正面
            when (uFileBean.type) {
                1 -> {
                    // A new one-element list replaces any earlier one, so a second environment
                    // upload overwrites the first instead of adding to it.
                    val list: ArrayList<UFileBean> = ArrayList<UFileBean>()
                    list.add(uFileBean)
                    applyParam.applicationImageBOS=list
                    loadRoundImg(binding!!.ivEnvironment, uFileBean.url!!, 15)
                }
                2 -> {
                    applyParam.afterIdCardUrl=uFileBean.url!!
                    loadRoundImg(binding!!.ivIdcardAfter, uFileBean.url!!, 15)
                }
                3 -> {
                    applyParam.frontIdCardUrl=uFileBean.url!!
                    loadRoundImg(binding!!.ivIdcardBefore, uFileBean.url!!, 15)
                }
            }
        })
        binding!!.rtvConfirm.setOnClickListener {
            // The checks run in the order the fields appear, and the first failure shows its
            // prompt and ends the click. Later fields go unchecked until it is fixed.
            val name=binding!!.etName.getText().toString()
            val phone=binding!!.etPhone.getText().toString()
            val editAddress=binding!!.editAddress.getText().toString()
            val editCount=binding!!.etNumber.getText().toString()

            if (name==""){
                ToastUtils.show("请输入姓名")
                return@setOnClickListener
            }
            if (phone==""){
                ToastUtils.show("请输入联系方式")
                return@setOnClickListener
            }
            if (applyParam.province==null||applyParam.province==""){
                ToastUtils.show("请选择省市区")
                return@setOnClickListener
            }
            if (editAddress==""){
                ToastUtils.show("请输入村镇")
                return@setOnClickListener
            }
            if (editCount==""){
                ToastUtils.show("请输入养殖数量")
                return@setOnClickListener
            }
            // Checks the layout's own selection set, not mStrings.
            if (binding!!.flowSort.selectedList.isEmpty()){
                ToastUtils.show("请选择品种")
                return@setOnClickListener
            }
            // A photo counts as present only once its upload has completed and
            // mBeanSingleLiveEvent has stored its URL in applyParam.
            if (applyParam.applicationImageBOS==null||applyParam.applicationImageBOS.size<=0){
                ToastUtils.show("请上传环境照片")
                return@setOnClickListener
            }
            if (applyParam.frontIdCardUrl==null||applyParam.frontIdCardUrl==""){
                ToastUtils.show("请上传身份证正面照片")
                return@setOnClickListener
            }
            if (applyParam.afterIdCardUrl==null||applyParam.afterIdCardUrl==""){
                ToastUtils.show("请上传身份证反面照片")
                return@setOnClickListener
            }
            // Name, phone and village are read again from the fields; these are the same values
            // just checked as non-empty.
            applyParam.name=binding!!.etName.getText().toString()
            applyParam.mobile=binding!!.etPhone.getText().toString()
            applyParam.village=binding!!.editAddress.getText().toString()
            // The count must parse as an Int, up to 2147483647. Any other text shows the count
            // prompt and stops the submit, and only IllegalAccessException is caught below.
            val quantity=binding!!.etNumber.getText().toString().toIntOrNull()
            if (quantity==null){
                ToastUtils.show("请输入养殖数量")
                return@setOnClickListener
            }
            applyParam.quantity=quantity
            // For example, selections ["A", "B"] become "A,B"; an empty mStrings gives "".
            val join2 = Joiner.on(",").join(mStrings)
            applyParam.breed= join2

            try {
                // The parameter object is flattened into a map, which is what proApply takes. It
                // is logged only after the request has been handed to the view model.
                val newMap = BeanToMapConverter.convert(applyParam)
                viewModel!!.proApply(newMap)
                Logger.d(newMap)
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }

    }

 /**
  * Opens the village list for the current town. An empty list still opens the popup, with no
  * items.
  */
 fun show() {
        // 按村名去重
        val villageNames = HashSet<String?>()
        val villages = ArrayList<BottomItemBean>()
        for (item in list) {
            // HashSet.add returns false for a name already seen, so the first item of each name is
            // kept in its original order; for example contents [A, B, A] give [A, B].
            if (villageNames.add(item.content)) {
                villages.add(item)
            }
        }
        val lay = BottomListNoBtnPopupView.create(
            this,
            "选择村",
            list = villages
        ) { position ->
            binding.editAddress.setText(villages[position].content)
        }
        PopView.create(this, lay).show()
    }
}
