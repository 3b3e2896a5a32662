/*
 * Lists ewes for the user to pick and returns the pick to the caller. initData asks
 * AllSheepFoldViewModel for the sheep of one shed when houseId was routed in, and for all sheep
 * otherwise. The list arrives on sheepFoldAllLiveEvent, and showEwes drops the entries whose sex
 * is 1 before handing the rest to an adapter reused from SheepAllActivity. That adapter's row
 * click is replaced, so a tap sets RESULT_OK with the earmark and id extras and finishes.
 */
package com.project.yuyang.sheep.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.yuyang.lib.business.bean.ShedInfoBean;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.sheep.R;
import com.project.yuyang.sheep.databinding.SheepActivitySheepChooseBinding;
import com.project.yuyang.sheep.viewmodel.AllSheepFoldViewModel;

import java.util.ArrayList;

/**
 * 选择母羊：the ewes of a shed (houseId) or of all; the one tapped goes back as "earmark" and "id".
 */
@Route(path = "/sheep/sheep_all/choose")
public class SheepChooseActivity extends BaseActivity<SheepActivitySheepChooseBinding, AllSheepFoldViewModel> {
    @Autowired
    public String houseId;

    /**
     * Rows are filled by the inherited convert, so they look like the all-sheep list; only the row
     * click is changed.
     */
    private final SheepAllActivity.MAdapter adapter = new SheepAllActivity.MAdapter() {
        @Override
        public void convert(@NonNull BaseViewHolder helper, ShedInfoBean item) {
            super.convert(helper, item);
            // a tap chooses the ewe instead of opening it
            helper.getView(R.id.layout_item).setOnClickListener(v -> {
                // The caller reads "earmark" and "id" from the result Intent; finishing right
                // after the tap means one tap returns exactly one ewe.
                setResult(Activity.RESULT_OK, new Intent().putExtra("earmark", item.getEarmark()).putExtra("id", item.getId()));
                finish();
            });
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.v;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("选择母羊");
        ARouter.getInstance().inject(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // This relies on the injection in initView having run first. Both a null and an empty
        // houseId fall back to every sheep, so a caller that routes no shed still gets a list.
        if (houseId != null && !houseId.equals("")) {
            viewModel.loadSheepByHouse(houseId);
        } else {
            viewModel.loadAllSheep();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.sheepFoldAllLiveEvent.observe(this, this::showEwes);
    }

    private void showEwes(ArrayList<ShedInfoBean> sheep) {
        ArrayList<ShedInfoBean> ewes = new ArrayList<>();
        for (ShedInfoBean one : sheep) {
            // Every entry whose sex is not 1 is kept; for example, sexes 1, 2, 1 leave one entry.
            if (one.getSex() != 1) {
                ewes.add(one);
            }
        }
        // setList replaces the whole list, so a later load shows only its own ewes instead of
        // adding to the old ones.
        adapter.setList(ewes);
    }
}
