/*
 * Hosts a financial list and an insurance list in a ViewPager, at page indexes 0 and 1, under two
 * header tabs. Tab clicks and swipes both end in selectFinancialTab or selectInsuranceTab. Each of
 * these sets the pager page and restyles both tabs and their indicators, so the highlighted tab
 * always matches the visible page.
 */
package com.project.yuyang.home.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.project.yuyang.home.R;
import com.project.yuyang.home.databinding.HomeActivityFinancialInsuranceNewBinding;
import com.project.yuyang.home.ui.fragment.FinancialListFragment;
import com.project.yuyang.home.ui.fragment.InsuranceListFragment;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.base.HomeViewPageAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/home/financial_insurance")
public class FinancialInsuranceActivity extends BaseActivity<HomeActivityFinancialInsuranceNewBinding, BaseViewModel> implements ViewPager.OnPageChangeListener {

    /**
     * List order sets the page index: financial is 0 and insurance is 1, the indexes the select
     * methods and onPageSelected rely on.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    private void initViewPager() {
        //金融列表
        fragmentList.add(FinancialListFragment.newInstance(1));
        //保险列表
        fragmentList.add(InsuranceListFragment.newInstance(2));
        HomeViewPageAdapter viewPageAdapter = new HomeViewPageAdapter(fragmentList, Arrays.asList("1", "2"), getSupportFragmentManager(), this);
        binding.viewPager.setAdapter(viewPageAdapter);
        // A limit of 2 covers the only other page, so both list fragments stay created while the
        // user switches.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setCurrentItem(0);
        // The listener is added after setCurrentItem(0), so that first selection does not reach
        // onPageSelected.
        binding.viewPager.addOnPageChangeListener(this);
    }

    /**
     * 显示金融
     */
    private void showFinancial(View view) {
        selectFinancialTab();
    }

    /**
     * 显示保险
     */
    private void showInsurance(View view) {
        selectInsuranceTab();
    }

    /**
     * 返回
     */
    private void back(View view) {
        finish();
    }

    private void selectFinancialTab() {
        // If the page changes, the pager calls onPageSelected, which runs this method again. That
        // second setCurrentItem targets the page already shown, which stops the loop.
        binding.viewPager.setCurrentItem(0);
        binding.rtvFinancial.setTextColor(0xff4469fc);
        binding.rtvFinancial.setBackgroundResource(R.mipmap.home_financial_tab_selected);
        binding.viewLeftIndicator.setVisibility(View.VISIBLE);

        binding.rtvInsurance.setTextColor(0xffffffff);
        // A resource id of 0 removes the unselected tab's background image.
        binding.rtvInsurance.setBackgroundResource(0);
        binding.viewRightIndicator.setVisibility(View.GONE);
    }

    private void selectInsuranceTab() {
        binding.viewPager.setCurrentItem(1);
        binding.rtvInsurance.setTextColor(0xff4469fc);
        binding.rtvInsurance.setBackgroundResource(R.mipmap.home_insurance_tab_selected);
        binding.viewRightIndicator.setVisibility(View.VISIBLE);

        binding.rtvFinancial.setTextColor(0xffffffff);
        binding.rtvFinancial.setBackgroundResource(0);
        binding.viewLeftIndicator.setVisibility(View.GONE);
    }

    @Override
    public boolean initStatusBar() {
        ImmersionBar.with(this)
                .transparentBar()
                .init();
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_activity_financial_insurance_new;
    }

    @Override
    public void initData() {
        super.initData();
        binding.rtvFinancial.setOnClickListener(this::showFinancial);
        binding.rtvInsurance.setOnClickListener(this::showInsurance);
        binding.ivBack.setOnClickListener(this::back);
    }

    @Override
    public void initView() {
        super.initView();
        initViewPager();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Any position other than 0 shows insurance, which matches the pager's two pages.
        if (position == 0) {
            selectFinancialTab();
        } else {
            selectInsuranceTab();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
