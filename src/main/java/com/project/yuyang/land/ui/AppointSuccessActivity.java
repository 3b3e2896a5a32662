/*
 * Shows the screen after a successful machine reservation. It offers a button back, which closes
 * the screen, and a button that dials the customer service number received through the route.
 */
package com.project.yuyang.land.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.project.yuyang.land.R;
import com.project.yuyang.land.databinding.LandActivityReservationSucessBinding;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.utils.Tools;

import kotlin.jvm.JvmField;

@Route(path = "/land/appoint_success/show")
public class AppointSuccessActivity extends BaseActivity<LandActivityReservationSucessBinding, BaseViewModel> {

    /**
     * Stays an empty string when the caller passes no phone extra.
     */
    @Autowired(name = "phone")
    @JvmField
    public String phone = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.land_activity_reservation_sucess;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("农机预约");

        // Injection runs before the listeners are set, so the customer service click reads the
        // routed phone value.
        ARouter.getInstance().inject(this);

        binding.rtvGoHome.setOnClickListener(this::onGoHomeClick);
        binding.rtvCustomerService.setOnClickListener(this::onCustomerServiceClick);
    }

    private void onGoHomeClick(View view) {
        finish();
    }

    private void onCustomerServiceClick(View view) {
        Tools.INSTANCE.callPhone(this, phone);
    }
}
