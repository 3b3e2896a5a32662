/*
 * Reuses the loan form for an insurance application. It hides the loan-use picker, changes the
 * amount hint, shows the product's pictures above the form and sends the fields through
 * submitInsuranceApplication. productId is taken from insuranceId after the parent's initView has
 * read financialCreditId. Success arrives on instrunceEvent, which closes the screen the same way
 * a loan does.
 */
package com.project.yuyang.home.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;
import com.project.yuyang.home.bean.InsuranceImagePOS;
import com.project.yuyang.lib.utils.ImageUtilKt;

import java.util.List;

/**
 * 农业保险: the insurance application form of one product (insuranceId), with its pictures
 * (dadaList) above it, the loan form without the loan use; the amount is the insured amount.
 */
@Route(path = "/home/apply_insurance")
public class ApplyInsuranceLoanActivity extends ApplyFinancialLoanActivity {

    @Override
    public void initView() {
        super.initView();
        setTitleText("申请保险");
        productId = getIntent().getStringExtra("insuranceId");
        binding.tvLoanUse.setVisibility(View.GONE);
        // firstEmpty toasts the hint, so an empty amount shows this text.
        binding.etAmount.setHint("请输入投保金额");
        List<InsuranceImagePOS> pictures = (List<InsuranceImagePOS>) getIntent().getSerializableExtra("dadaList");
        if (pictures != null) {
            for (InsuranceImagePOS picture : pictures) {
                ImageView image = new ImageView(this);
                image.setAdjustViewBounds(true);
                // Full width with wrap-content height; with adjustViewBounds, the height follows
                // the picture's aspect ratio once it loads.
                binding.llPictures.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ImageUtilKt.loadImg(image, picture.getImageUrl() == null ? "" : picture.getImageUrl());
            }
        }
    }

    @Override
    public void initData() {
        // Only the user info is requested. The parent's lookup of the product by id is not made
        // here, so the product line keeps what the extras gave.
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
            ToastUtils.show(empty);
            return;
        }
        viewModel.submitInsuranceApplication(productId, text(binding.etName), text(binding.etPhone), text(binding.etIdCard),
                text(binding.tvTownship), text(binding.etVillage), text(binding.etAmount));
    }
}
