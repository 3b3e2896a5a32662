package com.project.yuyang.home.ui.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.project.yuyang.lib.business.util.MMKVUtils;

/**
 * 个人简历: the job-seeking posts of a user (createUserId; the signed-in user when none is given),
 * managed like the recruitment posts.
 */
@Route(path = "/home/personal_resume")
public class PersonalResumeActivity extends PostManagementActivity {

    @Override
    public void initView() {
        super.initView();
        setTitleText("个人简历");
    }

    @Override
    protected String type() {
        return "2";
    }

    @Override
    protected String publishRoute() {
        return "/home/publish_find_job_info";
    }

    @Override
    protected String userId() {
        String createUserId = getIntent().getStringExtra("createUserId");
        return TextUtils.isEmpty(createUserId) ? MMKVUtils.INSTANCE.getUserId() : createUserId;
    }
}
