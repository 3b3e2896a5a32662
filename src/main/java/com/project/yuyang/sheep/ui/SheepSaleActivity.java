/*
 * Builds a sale order from month-age tags and a count. initData fills twelve month labels and
 * attaches a separate adapter over that same list to each of three tag groups, and initView binds
 * the plus/minus counter inside the included view. The sure button requires at least one age tag,
 * joins the chosen months in month order and sends them with the count to the view model.
 */
package com.project.yuyang.sheep.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.project.yuyang.lib.R;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.databinding.ViewNumEditBinding;
import com.project.yuyang.sheep.databinding.SheepActivitySaleBinding;
import com.project.yuyang.sheep.viewmodel.AllSheepFoldViewModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

public class SheepSaleActivity extends BaseActivity<SheepActivitySaleBinding, AllSheepFoldViewModel> {


    /**
     * The twelve month labels; every tag group's adapter reads this list, so its positions map
     * straight to labels.
     */
    private ArrayList<String> data1 = new ArrayList();
    /** The sale count's counter (the layout's view_num_edit include, which the binding keeps private). */
    private ViewNumEditBinding numEdit;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.project.yuyang.sheep.R.layout.u;
    }

    @Override
    public void initData() {
        super.initData();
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
        binding.flowAge.setAdapter(createMonthAdapter());

        binding.flowOther.setAdapter(createMonthAdapter());

        binding.flowSex.setAdapter(createMonthAdapter());
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("我要卖");
        // The counter's root is found as the parent of its tv_num text view and bound from there.
        numEdit = ViewNumEditBinding.bind((View) binding.getRoot().findViewById(R.id.tv_num).getParent());
        numEdit.plus.setOnClickListener(v -> onPlusClick(v));
        // Minus starts disabled, as on 添加羊只; the count never goes below 1.
        numEdit.ivMinus.setEnabled(false);
        numEdit.minus.setOnClickListener(v -> onMinusClick(v));
        binding.btnSure.setOnClickListener(v -> submitSale());
    }

    /**
     * Sends the sale order: the ages picked and the count on the counter; the view model toasts and
     * closes the screen once the server has it.
     */
    private void submitSale() {
        if (binding.flowAge.getSelectedList().isEmpty()) {
            ToastUtils.show("请选择羊龄");
            return;
        }
        StringBuilder ages = new StringBuilder();
        // TreeSet sorts and dedupes positions, so picking 三月 and then 一月 sends "一月,三月"; the
        // ternary puts commas only between labels.
        for (int position : new TreeSet<>(binding.flowAge.getSelectedList())) {
            ages.append(ages.length() == 0 ? "" : ",").append(data1.get(position));
        }
        // The counter text, kept as a whole number by the plus and minus handlers, is sent as
        // saleAmount.
        TextView count = binding.getRoot().findViewById(R.id.tv_num);
        HashMap<String, Object> map = new HashMap<>();
        // saleType and orderStatus are fixed codes for this screen; only the ages and the count
        // vary.
        map.put("saleType", 2);
        map.put("orderStatus", 1);
        map.put("sheepAge", ages.toString());
        map.put("saleAmount", Integer.parseInt(count.getText().toString()));
        viewModel.submitOrder(map);
    }

    /**
     * Any increment makes the count at least 2, so minus is re-enabled.
     */
    private void onPlusClick(View view) {
        numEdit.ivMinus.setEnabled(true);
        int num = Integer.valueOf(numEdit.tvNum.getText().toString());
        numEdit.tvNum.setText(String.valueOf(num + 1));
    }

    /**
     * Example: 3 becomes 2 with minus still enabled; 2 becomes 1 and disables minus; at 1 the tap
     * is ignored.
     */
    private void onMinusClick(View view) {
        int num = Integer.valueOf(numEdit.tvNum.getText().toString());
        if (num == 1)
            return;
        if (num == 2)
            numEdit.ivMinus.setEnabled(false);
        numEdit.tvNum.setText(String.valueOf(num - 1));
    }

    /**
     * Each call makes a new adapter so each group keeps its own selection, while all of them share
     * data1's labels.
     */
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

    /**
     * Opens the screen with an explicit intent and no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SheepSaleActivity.class));
    }
}
