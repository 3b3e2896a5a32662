/*
 * Renames a shed. The shed's id and current name arrive as route parameters, and the name is put
 * into the text field for editing. The confirm button sends the trimmed new name with the id to
 * AddSheepViewModel.modifyShed, which toasts, signals reloads and closes the screen on success.
 */
package com.project.yuyang.sheep.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.sheep.R;
import com.project.yuyang.sheep.databinding.SheepActivityModifyShedBinding;
import com.project.yuyang.sheep.viewmodel.AddSheepViewModel;

/**
 * 编辑羊舍：改名
 */
@Route(path = "/sheep/modify/house")
public class ShedModifyActivity extends BaseActivity<SheepActivityModifyShedBinding, AddSheepViewModel> {
    @Autowired
    public String houseId;
    @Autowired
    public String houseName;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.r;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("编辑羊舍");
        // Injection fills houseId and houseName, so it has to run before houseName is copied into
        // the field below.
        ARouter.getInstance().inject(this);
        binding.etSheepFoldName.setText(houseName);
        binding.btnSure.setOnClickListener(v -> {
            String name = String.valueOf(binding.etSheepFoldName.getText()).trim();
            // A name of only spaces trims to empty and is refused here, so no request is sent.
            if (name.isEmpty()) {
                ToastUtils.show("请输入羊舍名称");
                return;
            }
            viewModel.modifyShed(houseId, name);
        });
    }
}
