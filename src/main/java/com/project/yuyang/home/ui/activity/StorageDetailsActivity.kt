/*
 * Shows one storage enterprise's profile and its warehouse list, and lets the user call it, open
 * its address in a map app or reserve a warehouse. initData injects the routed id and image URL,
 * then asks the view model for the details and for the warehouse list by that id. Two LiveData
 * observers fill the text views, turn the reserved2 field into horizontal tags and total the
 * warehouse counts. A reservation started from a warehouse row uses request code 1001. When it
 * returns result 1002, only the warehouse list is reloaded. The lateinit adapters are created in
 * initView, and both observers write into them.
 */
package com.project.yuyang.home.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.project.yuyang.home.R
import com.project.yuyang.home.adapter.WareHouseAdapter
import com.project.yuyang.home.bean.CommoditySkuSpecValBO
import com.project.yuyang.home.bean.StorageDetails
import com.project.yuyang.home.bean.WareHouseListBean
import com.project.yuyang.home.databinding.HomeActivityStorageDetailsBinding
import com.project.yuyang.home.viewmodel.AgricultureServiceViewModel
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.utils.Tools
import com.project.yuyang.lib.utils.loadRoundImg
import kotlin.jvm.JvmField

@Route(path = "/home/storage_details")
class StorageDetailsActivity: BaseActivity<HomeActivityStorageDetailsBinding, AgricultureServiceViewModel>() {

    private lateinit var wareHouseAdapter: WareHouseAdapter
    private lateinit var mSkuAdapter: BaseQuickAdapter<CommoditySkuSpecValBO,BaseViewHolder>
    /**
     * Holds the tags for the horizontal list. It is cleared and refilled on every details event,
     * so repeated events do not pile up tags.
     */
    var typeList = ArrayList<CommoditySkuSpecValBO>()

    /**
     * ARouter injection fills this from the "id" extra. If that extra is missing, the empty
     * default is what both load calls receive.
     */
    @Autowired(name = "id")
    @JvmField
    var storageId: String = ""
    @Autowired(name = "imageUrl")
    @JvmField
    var imageUrl: String = ""

    /**
     * Returns true when at least one activity can handle the intent, so the map click can choose
     * between starting it and showing a toast.
     */
    private fun hasResolver(context: Context, intent: Intent): Boolean {
        val packageManager = context.packageManager
        val list = packageManager.queryIntentActivities(intent, 0)
        return list.size > 0
    }

    private fun buildMapIntent(postalAddress: String):Intent{
        // A geo URI at 0,0 with a q parameter asks the map app to search for the text. Encoding
        // keeps spaces and symbols in the address from breaking the query.
        val uri = Uri.parse("geo:0,0?q=" + Uri.encode(postalAddress))
        return Intent(Intent.ACTION_VIEW, uri)
    }

    private fun initSkuRecycler(){
        binding.recyclerView.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        mSkuAdapter = object : BaseQuickAdapter<CommoditySkuSpecValBO, BaseViewHolder>(R.layout.a1){
            override fun convert(holder: BaseViewHolder, bean: CommoditySkuSpecValBO) {
                holder.setText(R.id.F7,bean.skuSpecValue)
            }
        }
        binding.recyclerView.adapter = mSkuAdapter
    }

    private fun initColdStorageRecycler(){
        binding.rvColdStorage.layoutManager = LinearLayoutManager(this)
        wareHouseAdapter = WareHouseAdapter()
        binding.rvColdStorage.adapter = wareHouseAdapter
        // Only taps on the G4 view are delivered. Each row's data is cast to WareHouseListBean,
        // and only the first entry of its enterpriseWarehouseList is checked.
        wareHouseAdapter.addChildClickViewIds(R.id.G4)
        wareHouseAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when(view.id){
                    R.id.G4 -> {
                        val bean = adapter?.data?.get(position) as WareHouseListBean
                        // 状态为1表示可预约
                        if ("1" == bean.enterpriseWarehouseList[0].status){
                            // The request code 1001 is what onActivityResult matches to decide on
                            // a reload.
                            ARouter.getInstance().build("/home/appoint_storage")
                                .withString("id", bean.enterpriseWarehouseList[0].id)
                                .navigation(this@StorageDetailsActivity,1001)
                        }
                    }
                }
            }
        })
    }

    override fun getStatusBarColor() = R.color.b

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.home_activity_storage_details

    override fun initData() {
        super.initData()
        ARouter.getInstance().inject(this)
        // The image is loaded with a corner value of 7 before any network data arrives.
        imageUrl?.let { loadRoundImg(binding.rivPhoto, it, 7) }

        // Both requests use the same id and differ only in their boolean argument. They are
        // handled by separate observers, so either may arrive first.
        viewModel.loadStorageDetails(storageId, true)
        viewModel.loadWareHouseList(storageId,false)
    }

    override fun initView() {
        super.initView()
        binding.ivBack.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
        binding.rivPhoto.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                // Opens the reservation screen with no id and no request code, so returning from
                // it triggers no reload.
                ARouter.getInstance().build("/home/appoint_storage").navigation()
            }
        })
        binding.rlPhone.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                // Dials whatever tvPhone shows at tap time, which stays empty until the details
                // event has arrived.
                Tools.callPhone(this@StorageDetailsActivity,binding.tvPhone.text.toString())
            }
        })

        binding.rlArea.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val address = binding.tvLoc.text.toString()
                val mapIntent = buildMapIntent(address)
                // Checking first avoids the exception startActivity throws when no activity
                // matches. Without a match the user sees a toast instead.
                if (hasResolver(this@StorageDetailsActivity, mapIntent)) {
                    startActivity(mapIntent)
                }else{
                    ToastUtils.show("当前手机未安装地图应用")
                }
            }
        })

        initSkuRecycler()
        initColdStorageRecycler()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.storageDetailsLiveEvent.observe(this, Observer<StorageDetails> { data ->
            binding.tvName.text = data.enterpriseName
            binding.tvResponName.text = data.contacts
            binding.tvLoc.text = data.enterpriseAddress
            binding.tvPhone.text = data.phone
            binding.tvContent.text = data.companyProfile
            val content = data.reserved2
            // reserved2 is split on '|' into one tag per piece. For example, "A|B" gives two tags
            // and "A||B" gives three, the middle one empty. A value with no '|' becomes a single
            // tag, even when it is empty.
            if (typeList.size>0) typeList.clear()
            if (content.contains("|")){
                content.split('|').forEach {
                    CommoditySkuSpecValBO().apply {
                        skuSpecValue = it
                        typeList.add(this)
                    }
                }
            }else{
                CommoditySkuSpecValBO().apply {
                    skuSpecValue = content
                    typeList.add(this)
                }
            }
            mSkuAdapter.setList(typeList)
        })

        viewModel.wareHouseListEvent.observe(this,Observer<ArrayList<WareHouseListBean>> { data ->
            var totalCapacity = 0 // 总容量
            var totalNum = 0 // 总数量
            var alreadyOrderNum = 0 // 已定
            var noOrderNum = 0 // 可用
            val size = data.size
            for (i in 0 until size){
                totalCapacity += data[i].totalCapacity
                totalNum += data[i].num1
                alreadyOrderNum += data[i].num3
                noOrderNum += data[i].num2
            }

            binding.tvTotalCap.text = totalCapacity.toString()
            binding.tvTotalNum.text = totalNum.toString() + "个"
            binding.tvAlreadyOrder.text = "已租 " + alreadyOrderNum.toString() + "个"
            binding.tvNoOrder.text = "剩余 " + noOrderNum.toString() + "个"
            wareHouseAdapter.setList(data)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a 1002 result from the row-started reservation refreshes the counts. The details
        // are not reloaded.
        if (1001 == requestCode && 1002 == resultCode){
            viewModel.loadWareHouseList(storageId,false)
        }
    }
}
