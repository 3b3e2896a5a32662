package com.project.yuyang.sheep.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.business.bean.ShedInfoBean;
import com.project.yuyang.sheep.R;
import com.project.yuyang.sheep.databinding.SheepActivityAllBinding;
import com.project.yuyang.sheep.viewmodel.AllSheepFoldViewModel;

import java.util.ArrayList;

/**
 * SheepAllFoldActivity's row tap navigates here and passes a houseId.
 */
@Route(path = "/sheep/sheep_all/show")
public class SheepAllActivity extends BaseActivity<SheepActivityAllBinding, AllSheepFoldViewModel> {

    private MAdapter adapter;

    /**
     * Filled from the route extras by inject in initView; null or empty means list every sheep.
     */
    @Autowired
    public String houseId;

    @Override
    public int initContentView(Bundle paramBundle) {
        return R.layout.m;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("羊只管理");

        // Copies the route's houseId extra into the annotated field.
        ARouter.getInstance().inject(this);
        adapter = new MAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.sheepFoldAllLiveEvent.observe(this, data -> showSheepList(data));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list is fetched again after coming back from the edit
        // screen, either for the given shed or for all sheep.
        if (houseId != null && !houseId.equals("")) {
            viewModel.loadSheepByHouse(houseId);
        } else {
            viewModel.loadAllSheep();
        }
    }

    private void showSheepList(ArrayList data) {
        // setList replaces the whole list with the latest delivery.
        adapter.setList(data);
    }

    public static class MAdapter extends BaseQuickAdapter<ShedInfoBean, BaseViewHolder> {

        public MAdapter() {
            super(R.layout.sheep_item_sheep);
        }

        @Override
        public int getItemViewType(int position) {
            if (position % 2 == 0) {
                return 11;
            } else {
                return 22;
            }
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ShedInfoBean item) {
            //耳标
            if (item.getEarmark() == null || "".equals(item.getEarmark())) {
                helper.setText(R.id.tv_earmark, "");
            } else {
                helper.setText(R.id.tv_earmark, item.getEarmark());
            }
            //品种
            helper.setText(R.id.tv_variety, item.getVarietyName());
            //羊龄
            helper.setText(R.id.tv_age, item.getAge());
            //性别
            helper.setText(R.id.tv_sex, item.getSex() == 1 ? "公" : "母");

            //Item监听
            helper.getView(R.id.layout_item).setOnClickListener(v -> {
                // Passes the row's id, house, variety and age as strings and sex as an int, so the
                // edit screen opens with the current values.
                ARouter.getInstance().build("/sheep/modify/sheep/info")
                        .withString("id", item.getId())
                        .withString("houseName", item.getHouseName())
                        .withString("houseId", item.getHouseId())
                        .withString("varietyName", item.getVarietyName())
                        .withString("variety", item.getVariety())
                        .withString("age", item.getAge())
                        .withInt("sex", item.getSex())
                        .navigation();
            });
        }
    }
}
