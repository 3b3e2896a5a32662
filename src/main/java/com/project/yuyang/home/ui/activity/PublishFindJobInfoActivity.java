package com.project.yuyang.home.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 发布求职信息: the recruitment form for a job seeker's post: name, wanted job, wage, place, phone
 * and township (no head count or contact person).
 */
@Route(path = "/home/publish_find_job_info")
public class PublishFindJobInfoActivity extends PublishRecruitInfoActivity {

    @Override
    protected String type() {
        return "2";
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("发布求职信息");
        binding.etName.setHint("请输入姓名");
        binding.etJobType.setHint("请输入求职工种");
        binding.etWorkPlace.setHint("请输入期望工作地点");
        binding.etRecruitNums.setVisibility(View.GONE);
        binding.etContacts.setVisibility(View.GONE);
    }
}
