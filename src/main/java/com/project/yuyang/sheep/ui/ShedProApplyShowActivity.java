/*
 * Shows one professional farmer's application as a read-only form. initView sets the title, asks
 * the view model to load the application parameters and the apply list, then subscribes to two
 * live events. One event carries the application itself and fills the text fields, ID card images
 * and status label. The other carries a parameter list whose first entry supplies the environment
 * image.
 */
package com.project.yuyang.sheep.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.utils.ImageUtilKt;
import com.project.yuyang.sheep.R;
import com.project.yuyang.sheep.databinding.SheepActivityProShowBinding;
import com.project.yuyang.sheep.ui.bean.SheepProApplyParam;
import com.project.yuyang.sheep.viewmodel.ProApplySheepViewModel;

import java.util.List;

/**
 * 申请查看 专业户主
 */
@Route(path = "/sheep/shed_pro_show/show")
public class ShedProApplyShowActivity extends BaseActivity<SheepActivityProShowBinding, ProApplySheepViewModel> {


    /**
     * Starts the screen with a plain intent and no extras; everything shown is loaded by the view
     * model in initView.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, ShedProApplyShowActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle paramBundle) {
        return R.layout.t;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("专业养殖户详情");
        viewModel.loadProApplyParam();
        viewModel.loadApplyList();

        viewModel.proApplyLiveEvent.observe(this, sheepProApplyParam -> showApplyInfo(sheepProApplyParam));
        viewModel.mParamsBeanLiveEvent.observe(this, mParamsBean -> showEnvironmentImage(mParamsBean));
    }

    /**
     * Only the first parameter entry and its first image are used, and any null or empty step
     * along that path returns without touching the image. For example, a list whose first entry
     * has an empty image list leaves the environment image as the layout set it.
     */
    private void showEnvironmentImage(List<SheepProApplyParam> mParamsBean) {
        if (mParamsBean == null || mParamsBean.isEmpty() || mParamsBean.get(0) == null)
            return;
        if (mParamsBean.get(0).getApplicationImagePOS() == null || mParamsBean.get(0).getApplicationImagePOS().isEmpty()
                || mParamsBean.get(0).getApplicationImagePOS().get(0) == null)
            return;

        ImageUtilKt.loadRoundImg(binding.ivEnvironment, mParamsBean.get(0).getApplicationImagePOS().get(0).getUrl(), 15);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /**
     * The address is the five region parts joined with no separator, the breed gets 羊 appended,
     * and the quantity becomes text by concatenating it with an empty string.
     */
    private void showApplyInfo(SheepProApplyParam param) {
        binding.etName.setText(param.getName());
        binding.etPhone.setText(param.getMobile());
        binding.selectAddress.setText(param.getProvince() + param.getCity() + param.getArea() + param.getTown() + param.getVillage());
        binding.flowSort.setText(param.getBreed() + "羊");
        binding.etNumber.setText(param.getQuantity() + "");

        ImageUtilKt.loadRoundImg(binding.ivIdcardAfter, param.getAfterIdCardUrl(), 15);
        ImageUtilKt.loadRoundImg(binding.ivIdcardBefore, param.getFrontIdCardUrl(), 15);
        // Only status 1 writes a label (待审核); for any other value the status view keeps whatever
        // text it already had.
        if (param.getApproveStatus() == 1) {
            binding.tvStatus.setText("待审核");
        }
    }
}
