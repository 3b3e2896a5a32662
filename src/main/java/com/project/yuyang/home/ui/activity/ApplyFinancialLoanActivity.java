/*
 * Collects a loan application for one product and sends it through FinancialViewModel. The product
 * line is first filled from the loanName and loanCompanyName extras. It is replaced by the first
 * item of the by-id product lookup when that lookup returns any items. The user-info request
 * prefills name, phone, township and village. submit checks the visible required fields with
 * firstEmpty and toasts the hint of the first empty one; otherwise it sends the trimmed values,
 * and applyLoanEvent then shows a toast and closes the screen. The insurance form extends this
 * class and reuses its helpers and productId.
 */
package com.project.yuyang.home.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;
import com.project.yuyang.home.R;
import com.project.yuyang.home.databinding.HomeActivityApplyLoanBinding;
import com.project.yuyang.home.ui.dialog.SelectLoanUseDialog;
import com.project.yuyang.home.ui.dialog.SelectTownshipDialog;
import com.project.yuyang.home.viewmodel.FinancialViewModel;
import com.project.yuyang.lib.base.BaseActivity;

/**
 * 申请融资服务: the loan application form of one product (financialCreditId), prefilled from the
 * user's info; every field is required.
 */
@Route(path = "/home/apply_financial_loan")
public class ApplyFinancialLoanActivity extends BaseActivity<HomeActivityApplyLoanBinding, FinancialViewModel> {

    /**
     * Protected so the insurance subclass can replace it with its own extra; submit sends whatever
     * value it holds at that moment.
     */
    protected String productId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_activity_apply_loan;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("申请贷款");
        productId = getIntent().getStringExtra("financialCreditId");
        showProduct(getIntent().getStringExtra("loanName"), getIntent().getStringExtra("loanCompanyName"));
        // Both pickers only write the chosen name into their field. The id passed to the listener
        // is not kept, so submit sends the township's display text.
        binding.tvTownship.setOnClickListener(v -> new SelectTownshipDialog.Builder(this).setListener((dialog, id, name, dict) -> {
            dialog.dismiss();
            binding.tvTownship.setText(name);
        }).show());
        binding.tvLoanUse.setOnClickListener(v -> new SelectLoanUseDialog.Builder(this).setOnListener((dialog, id, name, title) -> {
            dialog.dismiss();
            binding.tvLoanUse.setText(name);
        }).show());
        binding.btnSubmit.setOnClickListener(this::submit);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.requestUserInfo(false);
        viewModel.requestFinancialById(productId, false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.userInfoBeanLiveEvent.observe(this, user -> {
            binding.etName.setText(user.getUserChineseName());
            binding.etPhone.setText(user.getMobile());
            binding.tvTownship.setText(user.getTown());
            binding.etVillage.setText(user.getVillage());
        });
        viewModel.fiancialListEvent.observe(this, list -> {
            if (!list.isEmpty()) {
                showProduct(list.get(0).getLoanName(), list.get(0).getLoanCompanyName());
            }
        });
        viewModel.applyLoanEvent.observe(this, o -> submitted());
    }

    protected void showProduct(String name, String company) {
        // Joins name and company with two spaces and drops a null part: ("A", "B") shows "A  B",
        // ("A", null) shows "A", and (null, "B") shows "  B".
        binding.tvProduct.setText((name == null ? "" : name) + (company == null ? "" : "  " + company));
    }

    /** The first empty field, by its hint; null when all are filled. */
    protected String firstEmpty(TextView... fields) {
        for (TextView field : fields) {
            // Hidden fields are skipped, so a field a subclass sets GONE is never required. The
            // toast text is the field's hint, so each field checked here needs one.
            if (field.getVisibility() == View.VISIBLE && TextUtils.isEmpty(field.getText().toString().trim())) {
                return field.getHint().toString();
            }
        }
        return null;
    }

    protected void submit(View view) {
        // Fields are checked in the order given here: with only the village and the amount empty,
        // the village's hint is the one shown.
        String empty = firstEmpty(binding.etName, binding.etPhone, binding.etIdCard, binding.tvTownship, binding.etVillage, binding.tvLoanUse, binding.etAmount);
        if (empty != null) {
            ToastUtils.show(empty);
            return;
        }
        viewModel.submitLoanApplication(productId, text(binding.etName), text(binding.etPhone), text(binding.etIdCard),
                text(binding.tvTownship), text(binding.etVillage), text(binding.tvLoanUse), text(binding.etAmount));
    }

    protected String text(TextView view) {
        return view.getText().toString().trim();
    }

    protected void submitted() {
        ToastUtils.show("申请已提交");
        finish();
    }
}
