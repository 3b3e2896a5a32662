package com.project.yuyang.sheep.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.project.yuyang.lib.R;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.sheep.databinding.SheepActivitySaleBinding;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

/**
 * "我要卖" screen. Three tag groups all show the same twelve month labels.
 */
public class SheepSaleActivity extends BaseActivity<SheepActivitySaleBinding, BaseViewModel> {


    private ArrayList<String> data1 = new ArrayList();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.project.yuyang.sheep.R.layout.sheep_activity_sale;
    }

    @Override
    public void initData() {
        super.initData();
        // Labels must be in place before the adapters are built, since each adapter draws from
        // this list.
        data1.add("一月");
        data1.add("二月");
        data1.add("三月");
        data1.add("四月");
        data1.add("五月");
        data1.add("六月");
        data1.add("七月");
        data1.add("八月");
        data1.add("九月");
        data1.add("十月");
        data1.add("十一月");
        data1.add("十二月");
        // Each group gets its own adapter, so each one tracks its selection separately. All of
        // them read the same data1 list, so any change to it shows in all three groups. Selections
        // are not stored anywhere here.
        binding.flowAge.setAdapter(createMonthAdapter());

        binding.flowOther.setAdapter(createMonthAdapter());

        binding.flowSex.setAdapter(createMonthAdapter());
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("我要卖");
    }

    private TagAdapter createMonthAdapter() {
        return new TagAdapter<String>(data1) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.item_flow_tag, parent, false);
                TextView tv = view.findViewById(R.id.tv_tag);
                tv.setText(s);
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
            }
        };
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SheepSaleActivity.class));
    }
}
