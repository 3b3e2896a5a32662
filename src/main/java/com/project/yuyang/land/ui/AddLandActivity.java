/*
 * Lets the user add a new land plot or edit an existing one, depending on whether a LandInfoBean
 * arrived through the router. The injected landInfo decides the title, whether the delete button
 * shows, the submit label and whether the form is prefilled. Land types are requested in initData,
 * and the observed LiveData hands them to initTagLayout, which builds the crop tags and records
 * the selected crop type. submitLand checks the inputs and then calls addLand or updateLand on the
 * view model. Delete goes through a confirm dialog first.
 */
package com.project.yuyang.land.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.project.yuyang.land.databinding.LandActivityAddBinding;
import com.project.yuyang.land.viewmodel.AddLandViewModel;
import com.project.yuyang.lib.R;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.business.bean.LandInfoBean;
import com.project.yuyang.lib.business.bean.LandTypeBean;
import com.project.yuyang.lib.business.view.PopView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

@Route(path = "/land/add/show")
public class AddLandActivity extends BaseActivity<LandActivityAddBinding, AddLandViewModel> {
    /**
     * Holds the currently chosen crop tag. The adapter's onSelected sets it and unSelected clears
     * it, and submitLand refuses to submit while it is null.
     */
    private LandTypeBean selectedCropType;
    private TagAdapter tagAdapter;

    /**
     * Null means add mode and non-null means edit mode. ARouter fills it in initParam, and
     * initView, submitLand and confirmDeleteLand all read it.
     */
    @Autowired
    public LandInfoBean landInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.project.yuyang.land.R.layout.land_activity_add;
    }

    @Override
    public void initParam() {
        super.initParam();
        // 通过ARouter注入参数
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        super.initView();

        // In add mode the delete button keeps its layout visibility. Only edit mode makes it
        // visible, so confirmDeleteLand runs only when landInfo is set.
        if (landInfo == null) {
            setTitleText("添加地块");
        } else {
            setTitleText("编辑地块");
            binding.btnDel.setVisibility(View.VISIBLE);
            binding.btnAdd.setText("确认修改");
        }

        bindClickListeners();

        fillLandForm();
    }

    @Override
    public void initData() {
        super.initData();

        // The result does not come back here. It arrives on landTypeLiveData, which
        // initViewObservable routes to initTagLayout.
        viewModel.loadLandTypes();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each emission builds a new TagAdapter, so a reload resets the tag selection.
        viewModel.landTypeLiveData.observe(this, this::onLandTypesLoaded);
    }

    /**
     * The same types list backs the adapter and the selection callbacks, so a tag position indexes
     * straight into it.
     */
    private void initTagLayout(final ArrayList<LandTypeBean> types) {
        tagAdapter = new TagAdapter<LandTypeBean>(types) {
            @Override
            public View getView(FlowLayout parent, int position, LandTypeBean landTypeBean) {
                LayoutInflater mInflator = LayoutInflater.from(getBaseContext());
                View view = mInflator.inflate(R.layout.item_flow_tag, parent, false);
                ((TextView) view.findViewById(R.id.tv_tag)).setText(landTypeBean.getDictValueText());

                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);

                selectedCropType = types.get(position);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);

                selectedCropType = null;
            }
        };

        // Presets the first tag as the default crop. In edit mode, the loop below moves the
        // selection to the plot's saved crop.
        tagAdapter.setSelectedList(0);

        binding.tagLayout.setAdapter(tagAdapter);

        // Matches by dictValueCode against the plot's cropType and stops at the first hit. If no
        // code matches, the first tag stays selected.
        if (landInfo != null) {
            for (int i = 0; i < types.size(); i++) {
                LandTypeBean typeBean = types.get(i);
                if (typeBean.getDictValueCode().equals(landInfo.getCropType())) {
                    tagAdapter.setSelectedList(i);
                    break;
                }
            }

        }
    }

    private void bindClickListeners() {
        binding.btnAdd.setOnClickListener(this::submitLand);
        binding.btnDel.setOnClickListener(this::confirmDeleteLand);
    }

    /**
     * The checks run in a fixed order: name, then area, then crop. The first failure shows a toast
     * and nothing is sent. Name and area go to the view model as raw text, and the crop goes as
     * its dict code.
     */
    private void submitLand(View view) {
        if (binding.etName.length() == 0) {
            ToastUtils.show("请输入地块名称");
            return;
        }
        if (binding.etArea.length() == 0) {
            ToastUtils.show("请输入地块面积");
            return;
        }
        if (selectedCropType == null) {
            ToastUtils.show("请选择作物种类");
            return;
        }
        if (landInfo == null) {
            viewModel.addLand(binding.etName.getText().toString(), binding.etArea.getText().toString(),
                selectedCropType.getDictValueCode());
        } else {
            // Edit mode reuses the existing plot id, so the record is updated instead of a new one
            // being added.
            viewModel.updateLand(landInfo.getId(), binding.etName.getText().toString(), binding.etArea.getText().toString(),
                selectedCropType.getDictValueCode());
        }
    }

    /**
     * Only the confirm button triggers deleteLand. The cancel callback does nothing and just lets
     * the dialog close.
     */
    private void confirmDeleteLand(View view) {
        PopView.Companion.showConfirmStyle2(this,
                "删除提醒", "删除之后数据不可恢复，确认要删除当前地块吗？",
                "取消", "确认",
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.deleteLand(landInfo.getId());
                    }
                }, () -> {

                }, false)
            .show();
    }

    private void onLandTypesLoaded(ArrayList<LandTypeBean> params) {
        initTagLayout(params);
    }

    /**
     * Prefills name and area from the injected plot. It does nothing in add mode.
     */
    private void fillLandForm() {
        if (landInfo == null) {
            return;
        }

        binding.etName.setText(landInfo.getLandName());
        binding.etArea.setText(landInfo.getLandArea());
    }
}
