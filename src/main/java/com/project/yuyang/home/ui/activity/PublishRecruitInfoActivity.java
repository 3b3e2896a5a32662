/*
 * Edits one recruitment post: without an "id" extra the form is empty and one button publishes;
 * with it the post is loaded into the form and save and delete buttons show. The radio group
 * switches which wage field is visible, and visibility also decides what save checks, so
 * subclasses that hide fields drop them from validation. save sends every field as a map to
 * RecruitViewModel, adding id only when editing; saveEvent then toasts and closes the screen.
 */
package com.project.yuyang.home.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;
import com.project.yuyang.home.R;
import com.project.yuyang.home.bean.RecruitBean;
import com.project.yuyang.home.databinding.HomeActivityRecruitPublishBinding;
import com.project.yuyang.home.ui.dialog.SelectTownshipDialog;
import com.project.yuyang.home.viewmodel.RecruitViewModel;
import com.project.yuyang.lib.base.BaseActivity;

import java.util.HashMap;

/**
 * 发布招聘信息: a new recruitment post (publish), or, with an id, that post to save or delete.
 * Every shown field is required; the wage is daily or monthly.
 */
@Route(path = "/home/publish_recruit_info")
public class PublishRecruitInfoActivity extends BaseActivity<HomeActivityRecruitPublishBinding, RecruitViewModel> {

    /**
     * Null for a new post; every choice between publishing and editing tests this.
     */
    private String id;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_activity_recruit_publish;
    }

    protected String type() {
        return "1";
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("发布招聘信息");
        id = getIntent().getStringExtra("id");
        // Editing shows the save/delete row and hides the publish button; a new post shows only
        // the publish button.
        binding.llBtn.setVisibility(id == null ? View.GONE : View.VISIBLE);
        binding.btnSure.setVisibility(id == null ? View.VISIBLE : View.GONE);
        binding.radioGroup.setOnCheckedChangeListener((group, checked) -> {
            // Exactly one wage field is visible: E2 checked shows etDailyWage, G2 checked shows
            // etMonthPay.
            binding.etDailyWage.setVisibility(checked == R.id.E2 ? View.VISIBLE : View.GONE);
            binding.etMonthPay.setVisibility(checked == R.id.G2 ? View.VISIBLE : View.GONE);
        });
        // The listener is attached before this call so that a check change made here reaches it.
        binding.rbDailyWage.setChecked(true);
        binding.clSelectArea.setOnClickListener(v -> new SelectTownshipDialog.Builder(this).setListener((dialog, dictId, name, dict) -> {
            dialog.dismiss();
            binding.tvSelectArea.setText(name);
        }).show());
        binding.btnSure.setOnClickListener(v -> save());
        binding.rtvSave.setOnClickListener(v -> save());
        binding.rtvDelete.setOnClickListener(v -> viewModel.deleteRecruit(id));
    }

    @Override
    public void initData() {
        super.initData();
        // Only an existing post has anything to load; show then fills the form.
        if (id != null) {
            viewModel.loadRecruit(id);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.recruitEvent.observe(this, this::show);
        viewModel.saveEvent.observe(this, o -> {
            ToastUtils.show("操作成功");
            finish();
        });
    }

    private void show(RecruitBean bean) {
        binding.etName.setText(bean.getName());
        binding.etJobType.setText(bean.getJobType());
        // Wage type "2" means monthly and anything else daily, matching save: "2" with wage "3000"
        // checks the monthly button and puts 3000 in the monthly field.
        boolean monthly = "2".equals(bean.getWageType());
        (monthly ? binding.rbMonthPay : binding.rbDailyWage).setChecked(true);
        (monthly ? binding.etMonthPay : binding.etDailyWage).setText(bean.getWage());
        binding.etWorkPlace.setText(bean.getWorkPlace());
        binding.etRecruitNums.setText(bean.getRecruitNums());
        binding.etContacts.setText(bean.getContacts());
        binding.etPhoneNum.setText(bean.getPhone());
        binding.tvSelectArea.setText(bean.getTownship());
    }

    private void save() {
        TextView[] fields = {binding.etName, binding.etJobType, binding.etDailyWage, binding.etMonthPay, binding.etWorkPlace,
                binding.etRecruitNums, binding.etContacts, binding.etPhoneNum, binding.tvSelectArea};
        for (TextView field : fields) {
            // Hidden fields are skipped, so the inactive wage field and fields a subclass hides
            // are not required; blank or spaces-only text fails.
            if (field.getVisibility() == View.VISIBLE && TextUtils.isEmpty(field.getText().toString().trim())) {
                // The field's hint serves as the error message, such as the subclass's 请输入姓名.
                ToastUtils.show(field.getHint());
                return;
            }
        }
        boolean monthly = binding.rbMonthPay.isChecked();
        HashMap<String, Object> map = new HashMap<>();
        // Only an edited post carries its id in the request.
        if (id != null) {
            map.put("id", id);
        }
        map.put("type", type());
        map.put("name", text(binding.etName));
        map.put("jobType", text(binding.etJobType));
        map.put("wageType", monthly ? "2" : "1");
        // Only the wage of the chosen kind is sent, trimmed.
        map.put("wage", text(monthly ? binding.etMonthPay : binding.etDailyWage));
        map.put("workPlace", text(binding.etWorkPlace));
        // Hidden fields are still sent, with their current, possibly empty, text.
        map.put("recruitNums", text(binding.etRecruitNums));
        map.put("contacts", text(binding.etContacts));
        map.put("phone", text(binding.etPhoneNum));
        map.put("township", text(binding.tvSelectArea));
        viewModel.saveRecruit(map);
    }

    private String text(TextView view) {
        return view.getText().toString().trim();
    }
}
