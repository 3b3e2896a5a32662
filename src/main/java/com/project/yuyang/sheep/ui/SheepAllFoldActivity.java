/*
 * Lists sheds with their unsold sheep counts. Each onResume calls loadAllSheds, and the result
 * comes through the view model's sheepFoldAllLiveEvent and replaces the adapter contents. Tapping
 * a row opens the sheep list filtered by that shed's id. Its modify link opens the shed edit route
 * with the id and name.
 */
package com.project.yuyang.sheep.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.business.bean.ShedInfoBean;
import com.project.yuyang.sheep.R;
import com.project.yuyang.sheep.databinding.SheepActivityAllFoldBinding;
import com.project.yuyang.sheep.viewmodel.AllSheepFoldViewModel;

import java.util.ArrayList;

/**
 * Routed to by path, and its rows lead on to the sheep list route.
 */
@Route(path = "/sheep/shed_all/show")
public class SheepAllFoldActivity extends BaseActivity<SheepActivityAllFoldBinding,AllSheepFoldViewModel> {

    private MAdapter adapter;

    @Override
    public int initContentView(Bundle paramBundle) {
        return R.layout.n;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("羊舍管理");

        adapter = new MAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.sheepFoldAllLiveEvent.observe(this, data -> showFoldList(data));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so renamed or changed sheds appear after returning from the
        // edit screens.
        viewModel.loadAllSheds();
    }

    private void showFoldList(ArrayList data) {
        adapter.setList(data);
    }

    public static class MAdapter extends BaseQuickAdapter<ShedInfoBean, BaseViewHolder> {

        public MAdapter() {
            super(R.layout.sheep_item_shed);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ShedInfoBean item) {
            // The name is shown after the 羊舍： label, and the count after it gets the 只 suffix.
            helper.setText(R.id.tv_shed_name, "羊舍："+item.getHouseName());
            helper.setText(R.id.tv_sheep_num,item.getUnsoldSheepSum() + "只");

            //监听事件
            helper.getView(R.id.tv_modify).setOnClickListener(v -> {
                ARouter.getInstance().build("/sheep/modify/house")
                        .withString("houseId",item.getId())
                        .withString("houseName",item.getHouseName())
                        .navigation();
            });
            // The shed id is passed as houseId, and SheepAllActivity uses it in onResume to load
            // only this shed's sheep.
            helper.itemView.setOnClickListener(v -> {
                //跳转到羊只
                ARouter.getInstance().build("/sheep/sheep_all/show")
                        .withString("houseId",item.getId())
                        .navigation();
            });
        }
    }
}
