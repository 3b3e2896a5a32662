/*
 * Lets the user rate a finished agricultural machinery order and post that rating. The order
 * arrives as a serializable AgricultureOrderListBean extra: its id is kept in orderId and its
 * fields fill the summary views. The rating bar writes rating, and the publish button sends both
 * values to PostEvaluateViewModel.postEvaluate. When refreshListLiveEvent fires, the screen
 * signals the order list through LiveDataBus and closes.
 */
package com.project.yuyang.mine.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.business.bean.AgricultureOrderListBean
import com.project.yuyang.lib.utils.LiveDataBus
import com.project.yuyang.mine.R
import com.project.yuyang.mine.databinding.MineActivityMachineCommentsBinding
import com.project.yuyang.mine.viewmodel.PostEvaluateViewModel
import org.json.JSONArray

@Route(path = "/mine/machine_evaluate")
class AgriculturalEvaluateActivity :
    BaseActivity<MineActivityMachineCommentsBinding, PostEvaluateViewModel>() {

    /**
     * Whole-star score. 0 means nothing has been rated yet, and publishing is blocked while it
     * stays 0.
     */
    var rating=0
    /**
     * Stays 0 when the detailsData extra is absent, and postEvaluate then receives that 0.
     */
    var orderId=0
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mine_activity_machine_comments
    }


    /**
     * Parses landName as a JSON array. With more than one element, the elements are joined with
     * "、", each followed by "号地" when isAddDes is set, so [3,5] gives "3号地、5号地". A single element
     * gives that element plus the optional suffix. Invalid JSON, or an empty array whose index 0
     * throws, falls through to "".
     */
    private fun formatLandNames(landName: String,isAddDes:Boolean): String {

        try {
            val jsonArray = JSONArray(landName)
            return if (1 < jsonArray.length()) {
                val stringBuilder = StringBuilder()
                for (i in 0 until jsonArray.length()) {
                    stringBuilder.append(jsonArray[i])
                    if (isAddDes){
                        stringBuilder.append("号地")
                    }
                    if (i != jsonArray.length() - 1) {
                        stringBuilder.append("、")
                    }
                }
                stringBuilder.toString()
            } else {
                val suffix = if (isAddDes){"号地"} else{""}
                jsonArray[0].toString() + suffix
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        return ""
    }

    override fun getStatusBarColor(): Int = R.color.status_bar_color
    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        // The !! throws when the extra's id is null, so a present extra must carry an id.
        if (intent.hasExtra("detailsData")){
            var detailsData: AgricultureOrderListBean? =
                intent.getSerializableExtra("detailsData") as AgricultureOrderListBean?
            orderId=detailsData?.id!!
            binding.tvName.text = detailsData?.landName

            binding.tvArea.text = "${detailsData?.totalArea}亩"
            binding.tvType.text = detailsData?.cropType
            binding.tvAppointType.text = detailsData?.jobType
            binding.tvAppointTime.text=detailsData?.formattedReserveDate


        }


    }

    override fun initView() {
        super.initView()
        setTitleText("农机评价")

        setTitleBarColor(Color.parseColor("#F8F8F8"))

        binding.ratingBar.setOnRatingChangeListener(object :
            com.project.yuyang.lib.base_view.RatingBar.OnRatingChangeListener {
            override fun onRatingChanged(rating: Float) {
                // toInt truncates, so 2.5 becomes 2, and any value below 1 becomes 0, which the
                // publish check rejects.
                this@AgriculturalEvaluateActivity.rating=rating.toInt()
            }
        });

      binding.rtvPublish.setOnClickListener(object :View.OnClickListener{
          override fun onClick(v: View?) {
              if (rating==0){
                  ToastUtils.show("请对服务满意度评价")
                 return
              }
              viewModel.postEvaluate(orderId, rating)
          }
      })



    }


    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.refreshListLiveEvent.observe(this, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                ToastUtils.show("已发布")
                // Emits an empty string on the refreshAgriOrderList channel; the value carries no
                // data, only the emission.
                LiveDataBus.getInstance()["refreshAgriOrderList"].value =
                    ""
                finish()
            }
        })
    }








}
