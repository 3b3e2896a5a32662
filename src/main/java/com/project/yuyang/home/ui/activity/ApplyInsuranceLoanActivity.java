package com.project.yuyang.home.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;

/**
 * 农业保险: the insurance application form of one product (insuranceId), the loan form without
 * the loan use; the amount is the insured amount.
 */
@Route(path = "/home/apply_insurance")
public class ApplyInsuranceLoanActivity extends ApplyFinancialLoanActivity {

    @Override
    public void initView() {
        super.initView();
        setTitleText("申请保险");
        productId = getIntent().getStringExtra("insuranceId");
        binding.tvLoanUse.setVisibility(View.GONE);
        binding.etAmount.setHint("请输入投保金额");
    }

    @Override
    public void initData() {
        viewModel.requestUserInfo(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.instrunceEvent.observe(this, o -> submitted());
    }

    @Override
    protected void submit(View view) {
        String empty = firstEmpty(binding.etName, binding.etPhone, binding.etIdCard, binding.tvTownship, binding.etVillage, binding.etAmount);
        if (empty != null) {
            ToastUtils.w(empty);
            return;
        }
        viewModel.submitInsuranceApplication(productId, text(binding.etName), text(binding.etPhone), text(binding.etIdCard),
                text(binding.tvTownship), text(binding.etVillage), text(binding.etAmount));
    }
}
