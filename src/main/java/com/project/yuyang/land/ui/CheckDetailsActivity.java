/*
 * Shows the details of one reservation order passed in the "detailsData" extra as a Serializable
 * AgricultureOrderListBean. It copies each order field into its text view. If the extra is
 * missing, the views keep their layout contents. dealBlockNum is a helper that turns a JSON array
 * of plot numbers into display text.
 */
package com.project.yuyang.land.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.project.yuyang.land.R;
import com.project.yuyang.land.databinding.LandActivityReservationDetailsBinding;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.business.bean.AgricultureOrderListBean;

import org.json.JSONArray;

@Route(path = "/land/check_details/show")
public class CheckDetailsActivity extends BaseActivity<LandActivityReservationDetailsBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.land_activity_reservation_details;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("查看详情");
        // Without this extra the screen shows only the title.
        if (getIntent().hasExtra("detailsData")) {
            AgricultureOrderListBean detailsData = (AgricultureOrderListBean) getIntent().getSerializableExtra("detailsData");
            binding.tvName.setText(detailsData.getUserName());
            binding.tvPhone.setText(detailsData.getCallPhone());
            binding.tvName.setText(detailsData.getUserName());
            binding.tvAddress.setText(detailsData.getVillage());
            // The total area is shown with the 亩 unit appended.
            binding.tvArea.setText(detailsData.getTotalArea() + "亩");
            binding.tvPayType.setText(detailsData.getLandName());
            binding.tvCropName.setText(detailsData.getCropType());
            binding.tvWorkType.setText(detailsData.getJobType());
            binding.tvTime.setText(detailsData.getFormattedReserveDate());
            binding.tvFinishTime.setText(detailsData.getFinishDate());
        }
    }

    /**
     * Parses blockNum as a JSON array and joins the entries with "、", adding "号地" after each one
     * when isShow is true. For example, "[3,5]" with isShow true gives "3号地、5号地", and "[7]" gives
     * "7号地". Bad JSON, or an empty array (where get(0) throws), is caught and gives "".
     */
    private String dealBlockNum(String blockNum, boolean isShow) {
        try {
            JSONArray jsonArray = new JSONArray(blockNum);
            if (1 < jsonArray.length()) {
                StringBuilder numBuilder = new StringBuilder();
                for (int i = 0; i < jsonArray.length(); i++) {
                    numBuilder.append(jsonArray.get(i));
                    if (isShow){
                        numBuilder.append("号地");
                    }
                    if (i != jsonArray.length() - 1) {
                        numBuilder.append("、");
                    }
                }
                return numBuilder.toString();
            } else {
                return jsonArray.get(0) + (isShow ? "号地" : "");
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }
}
