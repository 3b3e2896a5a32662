/*
 * Inflates land_sub_appoint_info, keeps its phone text view from initView and writes the bound
 * phone there, so initView must run before onBindData.
 */
package com.project.yuyang.land.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.project.yuyang.land.R;
import com.project.yuyang.lib.base.sub.SubView;

/** Booking section: the service phone to contact about the booking. */
public class SubMachineAppointInfo extends SubView<String> {
    private TextView phoneView;

    public SubMachineAppointInfo(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.land_sub_appoint_info;
    }

    @Override
    public void initView(View view) {
        phoneView = view.findViewById(R.id.tv_service_phone);
    }

    @Override
    public void onBindData(String phone) {
        // A null phone shows as the text null after the label.
        phoneView.setText("联系电话：" + phone);
    }
}
