/*
 * Screen that takes a shed name and, if it is not blank after trimming, passes it to
 * AddSheepViewModel.addShed; a blank name only shows a toast.
 */
package com.project.yuyang.sheep.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.sheep.R;
import com.project.yuyang.sheep.databinding.SheepActivityAddShedBinding;
import com.project.yuyang.sheep.viewmodel.AddSheepViewModel;

/**
 * 添加羊舍
 */
@Route(path = "/sheep/shed_pro/show")
public class ShedAddActivity extends BaseActivity<SheepActivityAddShedBinding, AddSheepViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.l;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("添加羊舍");
        binding.btnSure.setOnClickListener(v -> {
            // Trimming makes whitespace-only input empty, so "  " stops here while " A " is sent
            // as "A".
            String name = String.valueOf(binding.etSheepFoldName.getText()).trim();
            if (name.isEmpty()) {
                ToastUtils.show("请输入羊舍名称");
                return;
            }
            viewModel.addShed(name);
        });
    }
}
