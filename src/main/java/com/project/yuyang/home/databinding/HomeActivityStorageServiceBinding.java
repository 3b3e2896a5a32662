/*
 * Holds typed references to six views of one layout, among them a TabLayout and a ViewPager, and
 * exposes inflate and bind entry points for that layout. The non-deprecated overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The fields are
 * final and are set only by the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.project.yuyang.home.R;
import com.project.yuyang.lib.base_view.RTextView;

public abstract class HomeActivityStorageServiceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RTextView ivMoreGoods;

    @NonNull
    public final LinearLayout llSelectLoction;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final TextView tvAreaName;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores each view argument in the field of the same name, after the ViewDataBinding
     * constructor has recorded the component, root and local field count.
     */
    public HomeActivityStorageServiceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBack, RTextView ivMoreGoods,
        LinearLayout llSelectLoction, TabLayout tablayout, TextView tvAreaName,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivMoreGoods = ivMoreGoods;
        this.llSelectLoction = llSelectLoction;
        this.tablayout = tablayout;
        this.tvAreaName = tvAreaName;
        this.viewPager = viewPager;
    }

    @NonNull
    public static HomeActivityStorageServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeActivityStorageServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.i0, root, attachToRoot, component);
    }

    @NonNull
    public static HomeActivityStorageServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @Deprecated
    @NonNull
    public static HomeActivityStorageServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.i0, null, false, component);
    }

    public static HomeActivityStorageServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding found for this layout id; the non-deprecated bind(View) reaches here with
     * the default component.
     */
    @Deprecated
    public static HomeActivityStorageServiceBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (HomeActivityStorageServiceBinding)bind(component, view, R.layout.i0);
    }
}
