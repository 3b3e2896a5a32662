/*
 * Declares the typed views of layout home_activity_agri_pro_price_index (two images, a
 * MagicIndicator and a ViewPager), plus static inflate and bind that go through DataBindingUtil.
 * The concrete subclass supplies the views to the constructor.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.viewpager.widget.ViewPager;

import com.project.yuyang.home.R;

/** Typed views of layout home_activity_agri_pro_price_index (R.layout.home_activity_agri_pro_price_index). */
public abstract class HomeActivityAgriProPriceIndexBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMoreGoods;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The subclass casts the four views from its slot array and passes them in this parameter
     * order, and each must be non-null.
     */
    public HomeActivityAgriProPriceIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivMoreGoods
        , MagicIndicator magicIndicator
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivMoreGoods = ivMoreGoods;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static HomeActivityAgriProPriceIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil uses the layout id given here to choose which binding class it returns.
        return DataBindingUtil.inflate(inflater, R.layout.home_activity_agri_pro_price_index, parent, attachToParent);
    }

    public static HomeActivityAgriProPriceIndexBinding bind(@NonNull View view) {
        // Expects a view inflated from this layout and returns its binding.
        return DataBindingUtil.bind(view);
    }
}
