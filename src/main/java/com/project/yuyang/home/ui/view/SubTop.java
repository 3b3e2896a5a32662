/*
 * Drives the top block of a home screen, bound to a BdWeatherBean that supplies the weather.
 * initView must run first: it creates the view binding that every other method writes to, sets up
 * a rounded image banner and wires each tile to an ARouter route. It also starts a 15-second timer
 * that fades the weather panel, and the timer is cancelled when the lifecycle owner is destroyed.
 * onBindData fills the date, temperatures, wind and a condition icon. initBanner and
 * initBannerData fill a clickable guide banner and a vertical price ticker that shows items two
 * per page.
 */
package com.project.yuyang.home.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.project.yuyang.home.adapter.TopLineAdapter;
import com.project.yuyang.home.bean.AgriculturePriceListBean;
import com.project.yuyang.home.bean.BannerBean;
import com.project.yuyang.home.bean.CarouselPriceBean;
import com.project.yuyang.home.databinding.HomeSubTopBinding;
import com.project.yuyang.lib.R;
import com.project.yuyang.lib.base.BaseDialog;
import com.project.yuyang.lib.base.sub.SubView;
import com.project.yuyang.lib.business.bean.BdWeatherBean;
import com.project.yuyang.lib.business.bean.Forecasts;
import com.project.yuyang.lib.business.bean.LabelBean;
import com.project.yuyang.lib.business.util.ImageSaver;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.lib.business.view.KefuDialog;
import com.project.yuyang.lib.business.view.PopView;
import com.project.yuyang.lib.login_interceptor.LoginNavigationCallbackImpl;
import com.project.yuyang.lib.utils.CommonUtil;
import com.project.yuyang.lib.utils.DateUtil;
import com.project.yuyang.lib.utils.ImageUtilKt;
import com.project.yuyang.lib.utils.MobclickAgentUtils;
import com.project.yuyang.lib.utils.Tools;
import com.project.yuyang.lib.utils.UIUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

/**
 * The lifecycle owner from the constructor is shared by the image banner and the fade timer, so
 * both follow the host's lifecycle; binding is null until initView runs.
 */
public class SubTop extends SubView<BdWeatherBean> {
    private MAdapter adapter;
    private LifecycleOwner lifecycleOwner;
    /**
     * Kept apart from getContext() and used as the origin for routed navigation, for analytics
     * events and for resource and dialog access.
     */
    private Context context;
    private HomeSubTopBinding binding;

    /**
     * Only stores the collaborators; no view is touched here because the binding does not exist
     * until initView.
     */
    public SubTop(Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;

    }

    /**
     * Gated by the profile check: a null or empty town, or an empty village, shows the
     * complete-info dialog and stops. The same three-part test is repeated in
     * onVillageRecruitClick, onAppointClick and onStorageServiceClick, so a change to the rule
     * must be made in all four.
     */
    private void onFinanceClick(View view) {
        MMKVUtils mmkvUtils = MMKVUtils.INSTANCE;
        // Example: town "A" with village "" opens the dialog, and nothing is routed.
        if (mmkvUtils.getTown() == null || mmkvUtils.getTown().equals("") || mmkvUtils.getVillage().equals("")) {
            showCompleteInfoDialog();
            return;
        }
        ARouter.getInstance().build("/home/financial_insurance").navigation(context, new LoginNavigationCallbackImpl());
    }

    /**
     * No profile gate here; the "stage_page" event is logged before the login-aware navigation.
     */
    private void onVillageStageClick(View view) {
        MobclickAgentUtils.trackEvent(context, "stage_page");
        ARouter.getInstance().build("/home/volliage_stage").navigation(context, new LoginNavigationCallbackImpl());
    }

    /**
     * The confirm button routes to the user info page. The cancel lambda is empty, so cancelling
     * only closes the dialog.
     */
    private void showCompleteInfoDialog() {
        PopView.Companion.showConfirm(getContext(),
                "完善信息",
                "请完善您的个人资料，在进行以下业务操作。",
                "取消", "去完善信息", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                        ARouter.getInstance().build("/mine/user/info").navigation();

                    }
                }, () -> {
                }, false).show();
    }

    /**
     * Compares the result of checkCallingOrSelfPermission with PERMISSION_GRANTED, so any
     * permission string can be passed, not only a camera one.
     */
    private boolean hasPermission(String cameraPermission) {
        return getContext().checkCallingOrSelfPermission(cameraPermission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Row adapter for LabelBean items: each row takes its background resource from getRes() and
     * its text from getName().
     */
    public class MAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {
        public MAdapter(List<LabelBean> data) {
            // Delegates to the two-argument constructor with a fixed row layout.
            this(R.layout.v, data);
        }

        public MAdapter(int layoutResId, @Nullable List<LabelBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, LabelBean item) {
            helper.setBackgroundResource(R.id.O, item.getRes());
            helper.setText(R.id.Q0, item.getName());
        }
    }

    //region banner处理
    private void setupBanner() {
        // Gives the banner a 5dp elevation and clips it to its outline so the images get rounded
        // corners.
        binding.banner.setElevation(UIUtil.dp2px(getContext(), 5.0));
        binding.banner.setClipToOutline(true);
        binding.banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Recomputed whenever the outline is requested, using the view's current width and
                // height, so the 10dp rounded rectangle follows size changes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        UIUtil.dp2px(getContext(), 10.0));
            }
        });

        // The list has exactly one fixed image URL, so this banner always has a single page.
        List<String> datas = new ArrayList<>();
        datas.add("http://bucket.example/userFile/2023-06-30/23db695aab294325b553666dfd63fcca3f648d665e89a2d5ed099ae352a0f48a.png");

        // Registering the lifecycle observer lets the banner react to the owner's lifecycle
        // events; each URL is loaded into the holder's image view by loadImg.
        binding.banner.addBannerLifecycleObserver(lifecycleOwner)
                .setIndicator(new RectangleIndicator(getContext()))
                .setAdapter(new BannerImageAdapter<String>(datas) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        ImageUtilKt.loadImg(holder.imageView, data);
                    }
                });
    }
    //endregion

    private void bindClickListeners() {
        // Every tile gets a handler. The info-hall route is inline and navigates without a context
        // or login callback.
        binding.layoutAppoint.setOnClickListener(this::onAppointClick);
        binding.layoutStoreService.setOnClickListener(this::onStorageServiceClick);
        binding.layoutInfoHall.setOnClickListener(v -> ARouter.getInstance().build("/home/informationn_hall").navigation());
        binding.layoutFinance.setOnClickListener(this::onFinanceClick);
        binding.layoutVolliageStage.setOnClickListener(this::onVillageStageClick);
        binding.layoutVillageRecruit.setOnClickListener(this::onVillageRecruitClick);
        binding.layoutMall.setOnClickListener(this::onMallClick);
        binding.layoutService.setOnClickListener(this::onServiceClick);
        binding.layoutMenDian.setOnClickListener(this::onLifeServicesClick);
        binding.layoutRZSQ.setOnClickListener(this::onSettledClick);
        binding.icKefu.setOnClickListener(this::onKefuClick);
    }

    /**
     * position indexes bannerBeans directly, which works because initBanner builds the image list
     * in the same order. An empty or "#" link does nothing. "10001" asks to open the mini program
     * instead of a page. Any other value opens the web view with that link and the banner's title.
     */
    private void onGuideBannerClick(List<BannerBean> bannerBeans, BGABanner banner, View itemView, Object model, int position) {
        if (!"".equals(bannerBeans.get(position).getLinkUrl()) && !"#".equals(bannerBeans.get(position).getLinkUrl())) {
            // Example: linkUrl "10001" calls openMiniProgram and no web view is opened.
            if ("10001".equals(bannerBeans.get(position).getLinkUrl())) {
                openMiniProgram();
            } else {
                ARouter.getInstance().build("/common/web/default_webview")
                        .withString("url", bannerBeans.get(position).getLinkUrl())
                        .withString("title", bannerBeans.get(position).getTitle())
                        .navigation();
            }
        }
    }

    /**
     * Every ticker page opens the same price index route; the clicked data is not used, and the
     * position is only logged.
     */
    private void onPriceBannerClick(Object data, int position) {
        MobclickAgentUtils.trackEvent(getContext(), "hall_page_price");
        ARouter.getInstance().build("/home/agriculture_pro_price_index").navigation();
        LogUtils.d("position：" + position);
    }

    /**
     * Uses the same town and village gate as onFinanceClick before routing with the login
     * callback.
     */
    private void onVillageRecruitClick(View view) {
        MMKVUtils mmkvUtils = MMKVUtils.INSTANCE;
        if (mmkvUtils.getTown() == null || mmkvUtils.getTown().equals("") || mmkvUtils.getVillage().equals("")) {
            showCompleteInfoDialog();
            return;
        }
        ARouter.getInstance().build("/home/village_recruit").navigation(context, new LoginNavigationCallbackImpl());
    }

    /**
     * Logs "shop_page" and routes without a profile check.
     */
    private void onMallClick(View view) {
        MobclickAgentUtils.trackEvent(context, "shop_page");
        ARouter.getInstance().build("/home/agriculture_shop").navigation(context, new LoginNavigationCallbackImpl());
    }

    private void onServiceClick(View view) {
        MobclickAgentUtils.trackEvent(context, "service_page");
        ARouter.getInstance().build("/home/agricultural_service").navigation(context, new LoginNavigationCallbackImpl());
    }

    /**
     * Passes an empty areaName extra and navigates without the login callback, unlike the other
     * service tiles.
     */
    private void onLifeServicesClick(View view) {
        MobclickAgentUtils.trackEvent(context, "home_market");
        ARouter.getInstance().build("/home/life_services").withString("areaName", "").navigation();
    }

    private void onSettledClick(View view) {
        MobclickAgentUtils.trackEvent(context, "home_settled");
        ARouter.getInstance().build("/home/residency_apply").navigation(context, new LoginNavigationCallbackImpl());

    }

    /**
     * The customer-service dialog has two outcomes. Saving stores an image decoded from a bundled
     * drawable, not the bitmap argument, then shows a toast and dismisses the dialog. Closing may
     * lead to a call prompt.
     */
    private void onKefuClick(View view) {
        KefuDialog.Builder builder = new KefuDialog.Builder(context).setOnListener(new KefuDialog.OnListener() {
            @Override
            public void onSaveImage(BaseDialog dialog, Bitmap bitmap) {
                Bitmap profilePhotoBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.U);
                ImageSaver.saveImage(context, profilePhotoBitmap);
                ToastUtils.show("二维码已保存到相册");
                dialog.dismiss();
            }

            @Override
            public void onClose(BaseDialog dialog) {
                // The phone number is read again when the call is confirmed, so a value changed
                // while the prompt is open is the one that gets dialled.
                MMKVUtils mmkvUtils = MMKVUtils.INSTANCE;
                // No call prompt is shown when the stored service phone is blank.
                if (StringUtils.isBlank(mmkvUtils.getServicePhone())) {
                    return;
                }
                PopView.Companion.showConfirm(getContext(),
                        "客服电话",
                        "您在使用示例应用如遇到问题请拨打" + mmkvUtils.getServicePhone() + "客服电话",
                        "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Tools.INSTANCE.callPhone(context, mmkvUtils.getServicePhone());
                            }
                        }, () -> {
                        }, false).show();

            }
        });
        // The dialog is built with its listener first and only shown here.
        builder.show();


    }

    /**
     * Uses the same profile gate as the other service tiles, but routes into the land module.
     */
    private void onAppointClick(View view) {
        MMKVUtils mmkvUtils = MMKVUtils.INSTANCE;
        if (mmkvUtils.getTown() == null || mmkvUtils.getTown().equals("") || mmkvUtils.getVillage().equals("")) {
            showCompleteInfoDialog();
            return;
        }
        ARouter.getInstance().build("/land/machine_appoint/show").navigation(context, new LoginNavigationCallbackImpl());
    }

    /**
     * Uses the profile gate, but navigates without a context or login callback.
     */
    private void onStorageServiceClick(View view) {
        MMKVUtils mmkvUtils = MMKVUtils.INSTANCE;
        if (mmkvUtils.getTown() == null || mmkvUtils.getTown().equals("") || mmkvUtils.getVillage().equals("")) {
            showCompleteInfoDialog();
            return;
        }

        ARouter.getInstance().build("/home/storage_service/show").navigation();
}

@Override
public void onBindData(BdWeatherBean bean) {
    // Runs before the null checks, so the date and weekday line updates even when no weather data
    // arrived; for example "06月30日  " followed by the weekday.
    binding.tvPrediction.setText(DateUtil.formatDate(DateUtil.now(), "MM月dd日") + "  " + DateUtil.getChineseWeekday(DateUtil.now()));
    // Requires both result and now; forecasts are optional and checked separately, so a missing
    // forecast leaves the temperature-range text unchanged.
    if (bean != null && bean.getResult() != null && bean.getResult().getNow() != null) {

        List<Forecasts> dailies = bean.getResult().getForecasts();
        if (dailies != null && !dailies.isEmpty() && bean.getResult().getForecasts().get(0) != null) {
            Forecasts daily = bean.getResult().getForecasts().get(0);
            // Takes only the first forecast and shows high before low in the same view, for
            // example high 30 and low 20 give "30℃/20℃".
            binding.tvMinTemp.setText(daily.getHigh() + "℃/" + daily.getLow() + "℃");
        }

        binding.tvTemp.setText(String.valueOf(bean.getResult().getNow().getTemp()));
        // Joins the condition text and the wind with three spaces; wind direction and wind class
        // are joined with no separator.
        binding.tvOther.setText(bean.getResult().getNow().getText() + "   " + bean.getResult().getNow().getWind_dir() + bean.getResult().getNow().getWind_class());

        // 获取当前时间
        long currentTimeMillis = System.currentTimeMillis();

        // 创建 Calendar 实例并设置为当前时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);//设置为当前时间
        // 获取当前小时

        int currentHour = calendar.get(Calendar.HOUR);
        int currentTime = calendar.get(Calendar.AM_PM);

        String weatherText = bean.getResult().getNow().getText();
        // Matching is by exact condition text. Three conditions pick their icon by time of day,
        // and all others map to one fixed icon each.
        switch (weatherText) {
            case "雷阵雨伴有冰雹":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.v);
                break;
            case "冷":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.U);
                break;
            // The icon is picked from the time: PM with hour at least 6, or AM with hour at most
            // 5, covers 18:00 to 05:59 and gives mipmap s; other times give r. For example, 19:30
            // is PM hour 7, which gives s; 14:00 is PM hour 2, which gives r; 04:00 is AM hour 4,
            // which gives s.
            case "晴":
                // 按上午/下午及小时选择图标
                if (currentTime == Calendar.PM) {
                    //下午
                    if (currentHour >= 6) {
                        binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.s);
                    } else {
                        binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.r);
                    }
                } else {
                    //上午
                    if (currentHour <= 5) {
                        binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.s);
                    } else {
                        binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.r);
                    }
                }
                break;
            case "热":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.V);
                break;
            case "阴":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.b0);
                break;
            case "雾":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.N);
                break;
            case "霾":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.O);
                break;
            case "风":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.P);
                break;
            case "中雨":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.x);
                break;
            case "中雪":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.G);
                break;
            case "冻雨":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.C);
                break;
            case "多云":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.W);
                break;
            case "大雨":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.y);
                break;
            case "大雪":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.H);
                break;
            case "大风":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.Q);
                break;
            case "小雨":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.w);
                break;
            case "小雪":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.F);
                break;
            case "扬沙":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.K);
                break;
            case "未知":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.c0);
                break;
            case "暴雨":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.z);
                break;
            case "暴雪":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.I);
                break;
            case "浮尘":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.J);
                break;
            case "阵雨":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.t);
                break;
            case "阵雪":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.E);
                break;
            case "飓风":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.R);
                break;
            case "大暴雨":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.A);
                break;
            case "沙尘暴":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.L);
                break;
            case "雨夹雪":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.D);
                break;
            case "雷阵雨":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.u);
                break;
            case "龙卷风":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.T);
                break;
            // Uses the same 18:00 to 05:59 window as the clear-sky case, choosing a0 inside it and
            // Z outside.
            case "大部多云":
                if (currentTime == Calendar.PM) {
                    //下午
                    if (currentHour >= 6) {
                        binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.a0);
                    } else {
                        binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.Z);
                    }
                } else {
                    //上午
                    if (currentHour <= 5) {
                        binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.a0);
                    } else {
                        binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.Z);
                    }
                }
                break;
            case "强沙尘暴":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.M);
                break;
            // Uses the same time window again, choosing Y from 18:00 to 05:59 and X otherwise.
            case "晴间多云":
                if (currentTime == Calendar.PM) {
                    //下午
                    if (currentHour >= 6) {
                        binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.Y);
                    } else {
                        binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.X);
                    }
                } else {
                    //上午
                    if (currentHour <= 5) {
                        binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.Y);
                    } else {
                        binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.X);
                    }
                }
                break;
            case "热带风暴":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.S);
                break;
            case "特大暴雨":
                binding.ivWind.setImageResource(com.project.yuyang.home.R.mipmap.B);
                break;
            default:
                // 如果没有匹配的天气状况，不更换图片
                break;
        }
    }
}

/**
 * Always animates alpha from 1 to 0 over one second, whatever the current alpha is. The view stays
 * in the layout at alpha 0, and nothing in this class sets it back.
 */
public void fadeOutWeather() {
    ObjectAnimator fadeOut = ObjectAnimator.ofFloat(binding.viewWeather, "alpha", 1f, 0f);
    fadeOut.setDuration(1000);  // 设置渐变动画的持续时间，这里是1秒
    fadeOut.start();
}

    /**
     * Asks for confirmation first. On confirm, the launch request is sent only if the WeChat
     * package is installed; otherwise a toast is shown.
     */
    public void openMiniProgram() {

        PopView.Companion.showConfirm(getContext(),
                "小程序提醒",
                "您确认要打开经纪人小程序吗？",
                "取消", "确认", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                        if (CommonUtil.INSTANCE.isPkgInstalled(getContext(), "com.tencent.mm")) {

                            // A new API instance is created on each confirmation and used for the
                            // single request.
                            IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            //填小程序原始id
                            req.userName = "YOUR_MINI_PROGRAM_ID";
                            // Targets the release build of the mini program named by userName.
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                            api.sendReq(req);

                        } else {
                            ToastUtils.show("当前设备未安装微信");
                        }
                    }
                }, () -> {
                }, false).show();
    }

    @Override
    public int getLayoutId() {
        // HomeSubTopBinding.bind in initView expects the views of this layout, so the two must
        // stay in step.
        return com.project.yuyang.home.R.layout.X0;
    }

    /**
     * The adapter is set before the data so each image can be loaded with a 5-pixel corner radius.
     * The click delegate keeps a reference to guideModels, so later changes to that list change
     * what a click resolves to.
     */
    public void initBanner(List<BannerBean> guideModels) {

        binding.bannerGuideContent.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, itemView, model, pos) ->
                ImageUtilKt.loadRoundImg(itemView, model, 5)

        );
        List<String> images = new ArrayList<>();
        for (int i = 0; i < guideModels.size(); i++) {
            images.add(guideModels.get(i).getPicUrl());
        }

        // The second argument, null, passes no per-page tip text; an empty guideModels gives an
        // empty banner.
        binding.bannerGuideContent.setData(images, null);
        binding.bannerGuideContent.setDelegate((banner, view, model, pos) ->
                onGuideBannerClick(guideModels, banner, view, model, pos)
        );
    }


    /**
     * Pairs price items onto ticker pages: items at even indices fill the left side and items at
     * odd indices fill the right side of the same page.
     */
    public void initBannerData(List<AgriculturePriceListBean> list) {
        List<CarouselPriceBean> data = new ArrayList<>();
        List<AgriculturePriceListBean> listLeft = new ArrayList<>();
        List<AgriculturePriceListBean> listRight = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (i % 2 == 0) {
                listLeft.add(list.get(i));
            } else {
                listRight.add(list.get(i));
            }
        }

        // This is the ceiling of n/2. Example: 5 items give 2 + 1 = 3 pages; left takes items 0, 2
        // and 4, right takes 1 and 3, so page 3 has no right values set. An empty list gives no
        // pages.
        int num = list.size() / 2 + (list.size() % 2 == 0 ? 0 : 1);
        for (int i = 0; i < num; i++) {
            CarouselPriceBean bean = new CarouselPriceBean();
            data.add(bean);
        }
        // The left list is never shorter than the right, and its size equals num, so every index
        // used here and in the next loop exists in data.
        for (int i = 0; i < listLeft.size(); i++) {
            data.get(i).setLeftMinPrice(listLeft.get(i).getMinPrice());
            data.get(i).setLeftCategory(listLeft.get(i).getCategory());

        }
        for (int i = 0; i < listRight.size(); i++) {
            data.get(i).setRightMinPrice(listRight.get(i).getMinPrice());
            data.get(i).setRightCategory(listRight.get(i).getCategory());
        }

        TopLineAdapter topLineAdapter = new TopLineAdapter(data);
        // Pages scroll vertically with an alpha transition, and every click goes to
        // onPriceBannerClick.
        binding.newsBanner.setAdapter(topLineAdapter).setOrientation(Banner.VERTICAL)
                .setPageTransformer(new AlphaPageTransformer())
                .setOnBannerListener((data1, position) -> onPriceBannerClick(data1, position));

    }

    @Override
    public void initView(View parent) {
        // The binding must be assigned before setupBanner and bindClickListeners, because both
        // dereference it.
        binding = HomeSubTopBinding.bind(parent);
        setupBanner();
        bindClickListeners();

        //消失
        Disposable weatherDisposable = Observable.timer(15, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        fadeOutWeather();
                                    }
                                }
                        );
        // Disposing on ON_DESTROY cancels a fade that has not fired yet; after the timer has
        // fired, dispose has no visible effect. Each call to initView adds another observer.
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                weatherDisposable.dispose();
            }
        });
    }
}
