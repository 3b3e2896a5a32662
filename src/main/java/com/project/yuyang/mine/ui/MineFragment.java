/*
 * Shows the user's profile page and routes its taps to other screens. A ProxyClick instance is
 * bound to the layout, and its methods act as click handlers that navigate by route or activity
 * class, show toasts or open dialogs. Name and avatar are painted from UserUtil in initView, in
 * onResume and whenever the fragment is unhidden. onResume also asks the view model to reload user
 * data. The head, name and customer-phone streams observed in initViewObservable then repaint the
 * page or open the call prompt.
 */
package com.project.yuyang.mine.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.project.yuyang.lib.base.BaseDialog;
import com.project.yuyang.lib.base.BaseFragment;
import com.project.yuyang.lib.business.util.ImageSaver;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.lib.business.util.UserUtil;
import com.project.yuyang.lib.business.view.KefuDialog;
import com.project.yuyang.lib.business.view.PopView;
import com.project.yuyang.lib.login_interceptor.LoginNavigationCallbackImpl;
import com.project.yuyang.lib.utils.ImageUtilKt;
import com.project.yuyang.lib.utils.Tools;
import com.project.yuyang.mine.R;
import com.project.yuyang.mine.databinding.MineFragmentMainBinding;
import com.project.yuyang.mine.viewmodel.MineViewModel;

import org.apache.commons.lang3.StringUtils;

/**
 * Supplies the layout id and wires the binding, observers and lifecycle refreshes to the shared
 * viewModel.
 */
public class MineFragment extends BaseFragment<MineFragmentMainBinding, MineViewModel> {

    /**
     * 设置处理点击事件
     */
    public class ProxyClick {
        public void openUserInfo() {
            startActivity(UserInfoActivity.class);
        }

        public void openMyCollect() {
            ARouter.getInstance().build("/mine/my_collect").navigation();
        }

        /**
         * Values 0 through 4 open the order list with the value passed as currentItem, so 2 opens
         * it with currentItem=2. The value 5 shows the coming-soon toast, and any other value does
         * nothing.
         */
        public void openMyOrderList(int currentItem){
            switch (currentItem) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    ARouter.getInstance()
                            .build("/mine/my_order_list")
                            .withInt("currentItem", currentItem)
                            .navigation();
                    break;
                case 5:
                    ToastUtils.show("功能完善中，敬请期待");
                    break;
            }
        }

        public void openCameraList() {
            startActivity(CameraListActivity.class);
        }

        public void openAppointList() {
            // Passes the activity and a LoginNavigationCallbackImpl so the navigation result goes
            // to that callback, unlike the plain routes here.
            ARouter.getInstance().build("/land/appoint_list/show").navigation(getActivity(), new LoginNavigationCallbackImpl());
        }

        public void openSettings() {
            startActivity(SettingActivity.class);
        }

        public void showKefuDialog() {
            new KefuDialog.Builder(getActivity())
                    .setOnListener(new KefuDialog.OnListener() {
                        @Override
                        public void onSaveImage(BaseDialog dialog, Bitmap bitmap) {
                            // The image saved is the QR drawable decoded from the lib resources,
                            // not the bitmap handed to this callback.
                            Bitmap bitmap1 = BitmapFactory.decodeResource(getActivity().getResources(), com.project.yuyang.lib.R.drawable.kefu_qrcode);
                            // 保存图片
                            ImageSaver.saveImage(getActivity(), bitmap1);
                            ToastUtils.show("二维码已保存到相册");
                            dialog.dismiss();
                        }

                        @Override
                        public void onClose(BaseDialog dialog) {
                            // With no stored service phone, closing the dialog ends here with no
                            // call prompt.
                            if (StringUtils.isBlank(MMKVUtils.INSTANCE.getServicePhone())) {
                                return;
                            }
                            PopView.Companion.showConfirm(getContext(),
                                    "客服电话",
                                    "您在使用榆阳新农人应用如遇到问题请拨打" + MMKVUtils.INSTANCE.getServicePhone() + "客服电话",
                                    "取消",
                                    "确定",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            Tools.INSTANCE.callPhone(getActivity(), MMKVUtils.INSTANCE.getServicePhone());
                                        }
                                    },
                                    () -> {

                                    },
                                    false).show();
                        }
                    })
                    .show();
        }

        public void showComingSoon() {
            ToastUtils.show("功能完善中，敬请期待");
        }

        public void openPersonalResume() {
            ARouter.getInstance().build("/home/personal_resume").navigation();
        }

        public void openFinancialInsurance() {
            ARouter.getInstance().build("/home/financial_insurance").navigation();
        }

        public void onCompleteInfoClick() {
            showCompleteInfoDialog();
        }

        public void openStationManagement() {
            ARouter.getInstance().build("/home/station_management").navigation();
        }

        public void showComingSoonHint() {
            ToastUtils.show("功能完善中，敬请期待");
        }

        public void triggerViewModelAction() {
            // This only requests the number. The answer comes back through mCoustemTelLiveEvent,
            // which initViewObservable sends to showServiceCallDialog.
            viewModel.fetchCustomerTel();
        }

        public void openAddressManage() {
            ARouter.getInstance().build("/home/address_manage").navigation();
        }

        public void showComingSoonNotice() {
            ToastUtils.show("功能完善中，敬请期待");
        }

        public void openWarehouseOrder() {
            ARouter.getInstance().build("/mine/warehouse_order").navigation(getActivity(), new LoginNavigationCallbackImpl());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_main;
    }

    @Override
    public void initView() {
        super.initView();
        // Gives the binding's click variable a new ProxyClick, whose methods reach this fragment's
        // viewModel and activity.
        binding.setClick(new MineFragment.ProxyClick());
        refreshUserInfo();
        binding.tvReputation.setOnClickListener(this::onReputationClick);

        // The auth label shows when town is null or empty, or village is empty. For example, town
        // "A" with village "" shows it, and both non-empty hides it. refreshUserName repeats the
        // same test.
        if (MMKVUtils.INSTANCE.getTown() == null || MMKVUtils.INSTANCE.getTown().equals("") || MMKVUtils.INSTANCE.getVillage().equals("")) {
            binding.tvLabelAuth.setVisibility(View.VISIBLE);
        } else {
            binding.tvLabelAuth.setVisibility(View.GONE);
        }
    }

    private void onReputationClick(View view) {
        ARouter.getInstance().build("/sheep/shed_pro_show/show").navigation(getActivity());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Passing the fragment as lifecycle owner delivers these updates only while it is active.
        viewModel.headLiveData.observe(this, this::refreshHead);
        viewModel.userNameLiveData.observe(this, this::refreshUserName);
        viewModel.mCoustemTelLiveEvent.observe(this, this::showServiceCallDialog);
    }

    private void refreshHead(String url) {
        // Paints the URL currently held by UserUtil into ivHead with radius argument 41 and no
        // placeholder. loadHeadImage passes default_head as a placeholder.
        ImageUtilKt.loadRoundImgCenterCrop(binding.ivHead, UserUtil.getHeadUrl(), 41);
    }

    private void refreshUserName(String name) {
        binding.tvName.setText(UserUtil.getUserName());

        if (MMKVUtils.INSTANCE.getTown() == null || MMKVUtils.INSTANCE.getTown().equals("") || MMKVUtils.INSTANCE.getVillage().equals("")) {
            binding.tvLabelAuth.setVisibility(View.VISIBLE);
        } else {
            binding.tvLabelAuth.setVisibility(View.GONE);
        }
    }

    /**
     * The number dialed on confirm is the one posted by the view model, captured by this closure.
     */
    private void showServiceCallDialog(String phone) {
        PopView.Companion.showConfirm(getContext(),
                "客服电话",
                "您在使用榆阳新农人应用如遇到问题请拨打" + phone + "客服电话",
                "取消",
                "确定",
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Tools.INSTANCE.callPhone(getActivity(), phone);
                    }
                },
                () -> {

                },
                false).show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Repaints only when the fragment becomes visible again, not when it is hidden.
        if (!hidden) {
            refreshUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests fresh user data, then paints what UserUtil holds now. Any update the view model
        // posts reaches the page through the observers.
        viewModel.loadUserInfo();
        refreshUserInfo();
        // The reputation entry is shown only when the stored isSheepPro flag is true.
        if (!MMKVUtils.INSTANCE.isSheepPro()) {
            binding.tvReputation.setVisibility(View.GONE);
        } else {
            binding.tvReputation.setVisibility(View.VISIBLE);
        }
    }

    private void refreshUserInfo() {
        binding.tvName.setText(UserUtil.getUserName());
        loadHeadImage();
    }

    private void loadHeadImage() {
        String headUrl = UserUtil.getHeadUrl();
        // headUrl must be non-null here. An empty URL makes the view model load the head, and the
        // result comes back through headLiveData to refreshHead.
        if (!headUrl.isEmpty()) {
            ImageUtilKt.loadRoundImgCenterCrop(binding.ivHead, headUrl, 41, R.mipmap.default_head);
        } else {
            viewModel.loadUserHead();
        }
    }

    private void showCompleteInfoDialog() {
        // Confirming opens the /mine/user/info route, while openUserInfo starts UserInfoActivity
        // directly.
        PopView.Companion.showConfirm(getContext(), "完善信息", "请完善您的个人资料进行实名认证。", "取消", "去完善信息", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                ARouter.getInstance().build("/mine/user/info").navigation();
            }
        }, () -> {

        }, false).show();
    }


}
