/*
 * Lists the user's land plots and shows the total plot count and total area. Both loads run on
 * first data init, on every resume and whenever the fragment is shown again, so returning from the
 * add or edit screen refreshes the list. The view model delivers the results through two live
 * events. One replaces the adapter's list and the other fills the binding. The row buttons route
 * to the edit screen with the whole plot, or to the programme screen with the crop type name.
 */
package com.project.yuyang.land.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.yuyang.land.R;
import com.project.yuyang.land.databinding.LandFragmentMainBinding;
import com.project.yuyang.land.viewmodel.LandViewModel;
import com.project.yuyang.lib.base.BaseFragment;
import com.project.yuyang.lib.business.bean.LandInfoBean;

import java.util.ArrayList;

public class LandFragment extends BaseFragment<LandFragmentMainBinding, LandViewModel> {
    /**
     * Created in initView and replaced with fresh data on every landListLiveEvent.
     */
    private MAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.land_fragment_main;
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.loadLandList();
        viewModel.loadLandSum();
    }

    @Override
    public void initView() {
        super.initView();

        initRecyclerView();
        bindAddLandClick();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Both observers are tied to this fragment, so each load call above ends up in one of
        // these two handlers.
        viewModel.landListLiveEvent.observe(this, this::showLandList);

        viewModel.landSumLiveEvent.observe(this, this::showLandSummary);

    }

    private void bindAddLandClick() {
        // Opens the add screen with no landInfo, so it starts in add mode.
        binding.tvAddLand.setOnClickListener(
            (v) -> ARouter.getInstance().build("/land/add/show").navigation());
    }

    private void initRecyclerView() {
        adapter = new MAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        // Only views with these ids fire the child click listener below.
        adapter.addChildClickViewIds(R.id.tv_edit, R.id.tv_programme);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_edit) {
                // Uses this.adapter because the lambda's own adapter parameter shadows the field.
                // Passing the plot puts the add screen into edit mode.
                ARouter.getInstance().build("/land/add/show")
                    .withParcelable("landInfo", this.adapter.getData().get(position))
                    .navigation();
            } else if (view.getId() == R.id.tv_programme) {
                ARouter.getInstance().build("/land/programme/show")
                    .withString("cropType", this.adapter.getData().get(position).getCropTypeName())
                    .navigation();
            }
        });
    }

    /**
     * setList replaces all rows rather than appending, so repeated reloads do not duplicate plots.
     */
    private void showLandList(ArrayList<LandInfoBean> params) {
        adapter.setList(params);
    }

    /**
     * A null count or area is shown as "0", so the header never shows null.
     */
    private void showLandSummary(LandInfoBean result) {
        if (result.getLandSum() == null) {
            this.binding.setLandSum("0");
        } else {
            this.binding.setLandSum(result.getLandSum());
        }
        if (result.getAreaSum() == null) {
            this.binding.setLandArea("0");
        } else {
            this.binding.setLandArea(result.getAreaSum());
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading here picks up plots that were added, edited or deleted on the add screen.
        viewModel.loadLandList();
        viewModel.loadLandSum();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Show/hide switching does not trigger onResume, so a fragment shown again reloads here.
        if (!hidden) {
            viewModel.loadLandList();
            viewModel.loadLandSum();
        }
    }

    public class MAdapter extends BaseQuickAdapter<LandInfoBean, BaseViewHolder> {
        public MAdapter() {
            super(R.layout.land_item_land);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, LandInfoBean bean) {
            // Name and area are shown only when present, otherwise cleared. The crop name is always set.
            if (bean.getLandName() != null) {
                helper.setText(R.id.tv_land_name, "地块：" + bean.getLandName());
            } else {
                helper.setText(R.id.tv_land_name, "");
            }
            if (bean.getLandArea() != null) {
                helper.setText(R.id.tv_land_area, bean.getLandArea() + "亩");
            } else {
                helper.setText(R.id.tv_land_area, "");
            }
            helper.setText(R.id.tv_crop_type, bean.getCropTypeName());
        }
    }
}
