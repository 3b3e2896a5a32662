/*
 * Shows the user's orders as five swipeable tabs, each backed by its own order-list fragment built
 * from a status code. initView injects the routed tab index, fills the parallel title and status
 * lists, then builds the fragments, the tab strip and the ViewPager from them, so the lists must
 * be filled before the pager is built. The tab strip and pager are bound so swipes and taps stay
 * in step, and each page selection asks the now-current fragment to refresh. The requested tab is
 * applied in a posted call once the pager is set up.
 */
package com.project.yuyang.mine.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.project.yuyang.lib.R;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.base.FragmentStateAdapter;
import com.project.yuyang.lib.utils.UIUtil;
import com.project.yuyang.mine.databinding.MineActivityMyOrderListBinding;
import com.project.yuyang.mine.ui.fragment.MyOrderListFragment;
import com.project.yuyang.mine.view.CustomPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(path = "/mine/my_order_list")
public class MyOrderListActivity extends BaseActivity<MineActivityMyOrderListBinding, BaseViewModel> {

    /**
     * Tab index supplied by the router when the page is opened; stays 0 (the first tab) when the
     * caller passes none, and is used directly as a pager position with no range check.
     */
    @Autowired
    public int currentItem;

    /**
     * One fragment per tab, in the same order as mTitleList and mStatusList; the pager adapter and
     * refreshCurrentFragment both index into it by pager position.
     */
    private List<MyOrderListFragment> mFragments = new ArrayList<>();

    private List<String> mTitleList = new ArrayList<>();

    /**
     * Status code handed to each tab's fragment, paired by index with mTitleList; for example
     * index 1 pairs the second title with status 1.
     */
    private List<Integer> mStatusList = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.project.yuyang.mine.R.layout.mine_activity_my_order_list;
    }

    @Override
    public int getStatusBarColor() {
        return com.project.yuyang.mine.R.color.mine_page_color;
    }

    @Override
    public void initView() {
        super.initView();

        //注入路由参数
        ARouter.getInstance().inject(this);

        setTitleText("我的订单");
        setTitleBarColor(ContextCompat.getColor(this, R.color.title_bar_color));

        initTabData();

        initPagerAndIndicator();
    }

    private void initPagerAndIndicator() {

        // Builds one fragment per title, reading the status at the same index, so mStatusList must
        // be at least as long as mTitleList.
        for (int i = 0; i < mTitleList.size(); i++) {
            mFragments.add(MyOrderListFragment.newInstance(mStatusList.get(i)));
        }

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the strip's width instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTitleList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);//固定线宽
                indicator.setRoundRadius(UIUtil.dp2px(context, 2.0));
                indicator.setLineWidth(UIUtil.dp2px(context, 20.0));
                indicator.setLineHeight(UIUtil.dp2px(context, 4.0));
                indicator.setColors(ContextCompat.getColor(context, R.color.indicator_color));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CustomPagerTitleView titleView = new CustomPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.tab_normal_color));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.tab_selected_color));
                titleView.setText(mTitleList.get(index));
                titleView.setOnClickListener(v -> onTabClicked(index, v));
                return titleView;
            }

            private void onTabClicked(final int index, View v) {
                // Tapping a title only moves the pager; when the page actually changes, the
                // refresh comes from onPageSelected.
                binding.viewPager.setCurrentItem(index);
            }

        });
        binding.magicIndicator.setNavigator(commonNavigator);

        binding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), mFragments));
        // Keeps every tab's fragment alive off screen (the limit equals the tab count), so
        // switching tabs reuses existing fragments and relies on refresh() for fresh data.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        //关联ViewPager
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reloads the newly shown tab on every selection, whether it was reached by swipe
                // or by tap.
                refreshCurrentFragment();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Posted so the jump happens after the pager has been set up; restoreCurrentItem also
        // refreshes directly because setting position 0 on a pager already at 0 fires no
        // onPageSelected.
        binding.viewPager.post(() -> restoreCurrentItem());
    }

    private void initTabData() {
        mTitleList.add("全部");
        mTitleList.add("待支付");
        mTitleList.add("待发货");
        mTitleList.add("待收货");
        mTitleList.add("待评价");

        mStatusList.add(0);
        mStatusList.add(1);
        mStatusList.add(2);
        mStatusList.add(3);
        mStatusList.add(4);
    }

    //恢复Item选项
    private void restoreCurrentItem() {
        // currentItem goes straight to the pager; for example 2 opens the third tab, "待发货", whose
        // fragment was built with status 2.
        binding.viewPager.setCurrentItem(currentItem);
        refreshCurrentFragment();
    }

    //刷新当前fragment
    private void refreshCurrentFragment() {
        // Looks up the fragment by the pager's current position, relying on mFragments sharing the
        // pager's order.
        MyOrderListFragment myOrderListFragment = mFragments.get(binding.viewPager.getCurrentItem());
        if (myOrderListFragment instanceof MyOrderListFragment) {
            myOrderListFragment.refresh();
        }
    }
}
