/*
 * Lets the user rate a storage reservation. initData shows the reservation read from the
 * "detailsData" extra and keeps its id. The rating bar listener stores the chosen score in
 * selectedRating, and the publish button sends the id and score through
 * viewModel.markStorageStatus. When refreshEvent fires, a toast confirms publication, result code
 * 10002 is set and the activity closes.
 */
package com.project.yuyang.mine.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.base_view.RatingBar
import com.project.yuyang.mine.R
import com.project.yuyang.mine.bean.StorageListBean
import com.project.yuyang.mine.databinding.MineActivityWarehouseEvaluationBinding
import com.project.yuyang.mine.viewmodel.AppointmentStorageViewModel

@Route(path = "/mine/warehouse_evaluate")
class WarehouseEvaluateActivity : BaseActivity<MineActivityWarehouseEvaluationBinding, AppointmentStorageViewModel>() {

    var id = ""
    /**
     * Whole-star score; 0 means nothing has been rated yet and blocks publishing.
     */
    var selectedRating: Int = 0

    override fun getStatusBarColor(): Int = R.color.warehouse_evaluate_bar

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.mine_activity_warehouse_evaluation

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        if (intent.hasExtra("detailsData")) {
            val detailsData: StorageListBean = intent.getSerializableExtra(
                "detailsData") as StorageListBean

            binding.tvName.text = detailsData.reserved2
            binding.tvArea.text = detailsData.storageName
            binding.tvType.text = detailsData.storageType
            binding.tvAppointType.text = detailsData.reservationType
            // Keeps only the part before the first "T", so a timestamp shows as its date; a value
            // without "T" is shown as is.
            binding.tvAppointTime.text =
                if (detailsData.createTime.contains("T")) detailsData.createTime.split("T")[0] else detailsData.createTime

            id = detailsData.id
        }
    }

    override fun initView() {
        super.initView()
        //标题
        setTitleText("仓储评价")
        setTitleBarColor(Color.parseColor("#F8F8F8"))

        binding.ratingBar.setOnRatingChangeListener(object : RatingBar.OnRatingChangeListener {
            override fun onRatingChanged(rating: Float) {
                // Fractional ratings are truncated, so 3.5 becomes 3 and 0.5 becomes 0, which the
                // publish check then treats as unrated.
                selectedRating = rating.toInt()
            }
        })

        binding.rtvPublish.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (selectedRating == 0) {
                    ToastUtils.show("请对服务满意度评价")
                    return
                }
                //发布评价
                viewModel.markStorageStatus(id, selectedRating)
            }

        })
    }


    override fun initViewObservable() {
        super.initViewObservable()

        // Every refreshEvent emission is taken as success: result code 10002 tells the caller,
        // then the screen closes.
        viewModel.refreshEvent.observe(this) {
            ToastUtils.show("已发布")
            setResult(10002)
            finish()
        }
    }
}
