/*
 * Lists a user's posts of one kind and opens the publish screen, blank for a new post or with a
 * post's id for an existing one. type, publishRoute and userId are the hooks subclasses override;
 * the resume screen switches them to job-seeking posts, their publish route and a given user.
 * Loading fetches everything in one request and the observer replaces the list, so refresh, retry
 * and onResume all reload in full.
 */
package com.project.yuyang.home.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.yuyang.home.R;
import com.project.yuyang.home.bean.RecruitBean;
import com.project.yuyang.home.databinding.HomeFragmentCommonListBinding;
import com.project.yuyang.home.viewmodel.RecruitViewModel;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.base.MultipleStatusView;
import com.project.yuyang.lib.business.util.MMKVUtils;

/**
 * 岗位管理: the signed-in user's recruitment posts; a post opens for editing or deletion, and the
 * title bar publishes a new one. The list reloads whenever the screen shows.
 */
@Route(path = "/home/station_management")
public class PostManagementActivity extends BaseActivity<HomeFragmentCommonListBinding, RecruitViewModel> {

    /**
     * Each row shows name and job type, then township, work place and wage, then phone.
     */
    protected final BaseQuickAdapter<RecruitBean, BaseViewHolder> adapter = new BaseQuickAdapter<RecruitBean, BaseViewHolder>(R.layout.G0) {
        @Override
        protected void convert(@NonNull BaseViewHolder holder, RecruitBean bean) {
            holder.setText(R.id.F5, bean.getName() + " " + bean.getJobType());
            holder.setText(R.id.M6, bean.getTownship() + " " + bean.getWorkPlace() + " " + bean.getWage());
            holder.setText(R.id.T5, bean.getPhone());
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.o0;
    }

    @Override
    public MultipleStatusView initMultipleView() {
        return binding.multipleView;
    }

    /** "1" recruitment posts; the resume screen lists "2" job-seeking posts. */
    protected String type() {
        return "1";
    }

    protected String publishRoute() {
        return "/home/publish_recruit_info";
    }

    protected String userId() {
        return MMKVUtils.INSTANCE.getUserId();
    }

    @Override
    public void initView() {
        super.initView();
        String enterpriseName = getIntent().getStringExtra("enterpriseName");
        // A non-empty "enterpriseName" extra replaces the default title.
        setTitleText(TextUtils.isEmpty(enterpriseName) ? "岗位管理" : enterpriseName);
        setRightText("发布");
        // The publish route is read on each click, so a subclass's override of publishRoute
        // applies.
        setRightClickListener(v -> ARouter.getInstance().build(publishRoute()).navigation());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) ->
                ARouter.getInstance().build(publishRoute()).withString("id", adapter.getData().get(position).getId()).navigation());
        binding.refreshLayout.setOnRefreshListener(layout -> load());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here brings back edits, deletions and new posts made on the publish screen.
        load();
    }

    @Override
    public void onRetryClickListener() {
        load();
    }

    private void load() {
        // Asks for page 1 with up to 1000 posts and an empty fourth argument; the screen has no
        // load-more, so this one request fills the list.
        viewModel.loadRecruitList(1, 1000, type(), "", userId());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.recruitListEvent.observe(this, list -> {
            binding.refreshLayout.finishRefresh();
            // setList replaces the rows, so a deleted post disappears on the next load.
            adapter.setList(list);
        });
    }
}
