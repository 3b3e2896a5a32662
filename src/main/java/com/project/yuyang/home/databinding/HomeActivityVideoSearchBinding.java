/*
 * Exposes thirteen views of layout R.layout.l0 as public final fields. These include a search
 * EditText, a MagicIndicator, a ViewPager and four text views. Static factories either inflate
 * that layout or bind an already inflated root. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and calls the component overload. The component overload
 * hands R.layout.l0 to ViewDataBinding.inflateInternal or bind and casts the result. The fields
 * are set once in the constructor, which the concrete subclass calls with views found by id.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.project.yuyang.home.R;
import com.project.yuyang.lib.base_view.roundview.RoundLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HomeActivityVideoSearchBinding extends ViewDataBinding {

    /**
     * Filled from slot 7 (R.id.v) by HomeActivityVideoSearchBindingImpl.
     */
    @NonNull
    public final AppCompatTextView change;

    /**
     * Filled from slot 4 (R.id.h0).
     */
    @NonNull
    public final EditText etSearch;

    /**
     * Filled from slot 1 (R.id.J0). The same id also feeds ivBack in
     * HomeActivityVillageRecruitBinding; ids only need to be unique within one layout.
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * Filled from slot 3 (R.id.i1).
     */
    @NonNull
    public final ImageView ivSearch;

    /**
     * Filled from slot 2 (R.id.f2) as a RoundLinearLayout, a project view class rather than a
     * framework one.
     */
    @NonNull
    public final RoundLinearLayout llSearch;

    /**
     * Filled from slot 12 (R.id.p2).
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * Filled from slot 5 (R.id.j6).
     */
    @NonNull
    public final TextView tvSearchBtn;

    /**
     * tvText1 to tvText4 come from the consecutive slots 8 to 11, with ids R.id.w7 to R.id.z7.
     */
    @NonNull
    public final AppCompatTextView tvText1;

    @NonNull
    public final AppCompatTextView tvText2;

    @NonNull
    public final AppCompatTextView tvText3;

    @NonNull
    public final AppCompatTextView tvText4;

    /**
     * Filled from slot 13 (R.id.I7).
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Filled from slot 6 (R.id.O7).
     */
    @NonNull
    public final LinearLayout viewSearch;

    public HomeActivityVideoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView change
        , EditText etSearch
        , ImageView ivBack
        , ImageView ivSearch
        , RoundLinearLayout llSearch
        , MagicIndicator magicIndicator
        , TextView tvSearchBtn
        , AppCompatTextView tvText1
        , AppCompatTextView tvText2
        , AppCompatTextView tvText3
        , AppCompatTextView tvText4
        , ViewPager viewPager
        , LinearLayout viewSearch
    ) {
        // The subclass passes 0 here, so no observed fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.change = change;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.llSearch = llSearch;
        this.magicIndicator = magicIndicator;
        this.tvSearchBtn = tvSearchBtn;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
        this.tvText4 = tvText4;
        this.viewPager = viewPager;
        this.viewSearch = viewSearch;
    }

    @NonNull
    public static HomeActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attachment are used, so the caller attaches getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the component overload below, with the default component filled in.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates R.layout.l0 and returns its binding, typed to this class.
        return ViewDataBinding.<HomeActivityVideoSearchBinding>inflateInternal(inflater, R.layout.l0, null, false, component);
    }
    @NonNull
    @Deprecated
    public static HomeActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityVideoSearchBinding>inflateInternal(inflater, R.layout.l0, parent, attachToParent, component);
    }
    public static HomeActivityVideoSearchBinding bind(@NonNull View view) {
        // The view should be the root of an R.layout.l0 inflation, because the binding is looked
        // up by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeActivityVideoSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the binding returned for R.layout.l0 being of this type.
        return (HomeActivityVideoSearchBinding)bind(component, view, R.layout.l0);
    }
}
