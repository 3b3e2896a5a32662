/*
 * Lets the user edit a camera's installation area and category. The camera handed in through
 * routing fills the serial number and the text field, and the view model loads category entries
 * that become a list of tags. Tapping a tag sets the category, and submit sends the camera id, the
 * edited text and the category to the view model. The tag adapter is rebuilt each time category
 * data arrives.
 */
package com.project.yuyang.mine.ui

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.project.yuyang.lib.R
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.business.bean.CameraBean
import com.project.yuyang.mine.databinding.MineActivityCameraModifyBinding
import com.project.yuyang.mine.viewmodel.CameraPlayViewModel
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * 摄像头信息修改
 *
 */
@Route(path = "/mine/camera/modify")
class CameraModifyActivity : BaseActivity<MineActivityCameraModifyBinding, CameraPlayViewModel>() {
    /**
     * Filled by ARouter injection from the route extras; since it is lateinit, reading it before
     * injection throws.
     */
    @Autowired
    lateinit var cameraBean: CameraBean

    private var sortAdapter: TagAdapter<*>? = null
    private val listSort = ArrayList<String>()
    /**
     * Category sent on submit; it keeps this default until a tag's onSelected replaces it.
     */
    private var selectedSheepType: String = "其他"


    override fun initContentView(savedInstanceState: Bundle?): Int {
        // Injection happens here so cameraBean is set before initView reads it.
        ARouter.getInstance().inject(this)
        return com.project.yuyang.mine.R.layout.mine_activity_camera_modify
    }

    override fun initView() {
        super.initView()
        setTitleText("编辑")

        val serialNumber = binding.serialNumber
        serialNumber.text = cameraBean.serialNumber


        val etContent = binding.etContent
        etContent.text = Editable.Factory.getInstance().newEditable(cameraBean.installationArea)

        binding.btnSubmit.setOnClickListener{
            // A null or empty field counts as length 0, which blocks the update and shows a
            // prompt.
            if ((binding.etContent.text?.length ?:0) <= 0){
                ToastUtils.show("请输入名称")
                return@setOnClickListener
            }
            viewModel.updateCamera(cameraBean.id,binding.etContent.text.toString(),selectedSheepType)
        }
        // Starts the load whose result arrives through sheepTypeLiveEvent below.
        viewModel.loadCameraClasses()

        // 监听返回数据
        viewModel.sheepTypeLiveEvent.observe(this, Observer {
                listSort.clear()
                // Keeps only the third component of each entry as its tag label; a null value
                // there throws.
                it.forEach { (_, _, dictValue) ->
                    listSort.add(dictValue!!)
                }
                sortAdapter = getAdapter(listSort)
                binding.flowSort.adapter = sortAdapter
                // Preselects the last tag, for example index 4 when five labels arrived.
                sortAdapter!!.setSelectedList(listSort.size-1)
        })

    }

    private fun getAdapter(c: List<String>): TagAdapter<*> {
        return object : TagAdapter<String>(c) {

            override fun onSelected(position: Int, view: View) {
                super.onSelected(position, view)
                // Looks up the current entry whose value equals the tapped label; if no data is
                // held or nothing matches, the category becomes an empty string.
                var sheepType = ""
                viewModel.sheepTypeLiveEvent.value?.let {
                    it.forEach { (_, _, dictValue) ->
                        if(dictValue!! == c[position]) {
                            sheepType = dictValue
                        }
                    }
                }
                selectedSheepType = sheepType
            }

            override fun unSelected(position: Int, view: View) {
                super.unSelected(position, view)
            }

            override fun getView(parent: FlowLayout, position: Int, bean: String?): View {
                val inflateView =
                    LayoutInflater.from(baseContext).inflate(R.layout.home_item_sort, parent, false)
                val number = inflateView.findViewById(R.id.tvContent) as TextView
                number.text = bean
                return inflateView
            }
        }
    }

}
