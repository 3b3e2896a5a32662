/*
 * Exposes seven views of layout R.layout.m0 as public final fields. These include a RoundTextView
 * button, a ConstraintLayout bottom area, a MagicIndicator and a ViewPager. Static factories
 * inflate that layout or bind an existing root of it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the component overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.m0 and cast the result. The concrete
 * subclass supplies the views to the constructor, which stores each once.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.project.yuyang.home.R;
import com.project.yuyang.lib.base_view.roundview.RoundTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HomeActivityVillageRecruitBinding extends ViewDataBinding {

    /**
     * Filled from slot 7 (R.id.q) by HomeActivityVillageRecruitBindingImpl.
     */
    @NonNull
    public final RoundTextView btnSure;

    /**
     * Filled from slot 1 (R.id.J0).
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * Filled from slot 6 (R.id.p1).
     */
    @NonNull
    public final ConstraintLayout layoutBottom;

    /**
     * Filled from slot 2 (R.id.Y1).
     */
    @NonNull
    public final LinearLayout llSelectLoction;

    /**
     * Filled from slot 4 (R.id.p2).
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * Filled from slot 3 (R.id.P4).
     */
    @NonNull
    public final TextView tvAreaName;

    /**
     * Filled from slot 5 (R.id.I7).
     */
    @NonNull
    public final ViewPager viewPager;

    public HomeActivityVillageRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundTextView btnSure
        , ImageView ivBack
        , ConstraintLayout layoutBottom
        , LinearLayout llSelectLoction
        , MagicIndicator magicIndicator
        , TextView tvAreaName
        , ViewPager viewPager
    ) {
        // The subclass passes 0, meaning no observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.ivBack = ivBack;
        this.layoutBottom = layoutBottom;
        this.llSelectLoction = llSelectLoction;
        this.magicIndicator = magicIndicator;
        this.tvAreaName = tvAreaName;
        this.viewPager = viewPager;
    }

    @NonNull
    public static HomeActivityVillageRecruitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment; the caller places getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeActivityVillageRecruitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component, so parent and attachToParent reach inflateInternal
        // unchanged.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityVillageRecruitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates R.layout.m0 and returns its binding cast to this type.
        return ViewDataBinding.<HomeActivityVillageRecruitBinding>inflateInternal(inflater, R.layout.m0, null, false, component);
    }
    @NonNull
    @Deprecated
    public static HomeActivityVillageRecruitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityVillageRecruitBinding>inflateInternal(inflater, R.layout.m0, parent, attachToParent, component);
    }
    public static HomeActivityVillageRecruitBinding bind(@NonNull View view) {
        // Expects the root of an R.layout.m0 inflation, since the lookup is keyed on that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeActivityVillageRecruitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the binding returned for R.layout.m0 is of this type.
        return (HomeActivityVillageRecruitBinding)bind(component, view, R.layout.m0);
    }
}
