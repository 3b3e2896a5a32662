/*
 * Holds typed references to ten views of one layout: six TextViews, three RoundImageViews and a
 * LinearLayout. It gives static factories that create or attach the binding. The inflate overloads
 * resolve to ViewDataBinding.inflateInternal with R.layout.t, and the bind overloads wrap a view
 * already inflated from that layout. Where no component is passed, DataBindingUtil's default
 * component is used. A subclass passes the views to the constructor, which keeps each one in a
 * final field.
 */
package com.project.yuyang.sheep.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.sheep.R;

public abstract class SheepActivityProShowBinding extends ViewDataBinding {
    @NonNull
    public final TextView etName;
    @NonNull
    public final TextView etNumber;
    @NonNull
    public final TextView etPhone;
    @NonNull
    public final TextView flowSort;
    @NonNull
    public final com.project.yuyang.lib.base_view.roundview.RoundImageView ivEnvironment;
    @NonNull
    public final com.project.yuyang.lib.base_view.roundview.RoundImageView ivIdcardAfter;
    @NonNull
    public final com.project.yuyang.lib.base_view.roundview.RoundImageView ivIdcardBefore;
    @NonNull
    public final LinearLayout llLoction;
    @NonNull
    public final TextView selectAddress;
    @NonNull
    public final TextView tvStatus;
    public SheepActivityProShowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView etName
        , TextView etNumber
        , TextView etPhone
        , TextView flowSort
        , com.project.yuyang.lib.base_view.roundview.RoundImageView ivEnvironment
        , com.project.yuyang.lib.base_view.roundview.RoundImageView ivIdcardAfter
        , com.project.yuyang.lib.base_view.roundview.RoundImageView ivIdcardBefore
        , LinearLayout llLoction
        , TextView selectAddress
        , TextView tvStatus
    ) {
        // The base constructor runs before any field is assigned and records the root and the
        // observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.etNumber = etNumber;
        this.etPhone = etPhone;
        this.flowSort = flowSort;
        this.ivEnvironment = ivEnvironment;
        this.ivIdcardAfter = ivIdcardAfter;
        this.ivIdcardBefore = ivIdcardBefore;
        this.llLoction = llLoction;
        this.selectAddress = selectAddress;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static SheepActivityProShowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument form.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheepActivityProShowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null; in that case there is nothing to attach to, and the layout root's own
        // layout params are not applied.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SheepActivityProShowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SheepActivityProShowBinding>inflateInternal(inflater, R.layout.t, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SheepActivityProShowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as passing a null parent and attachToRoot false to the four-argument form.
        return ViewDataBinding.<SheepActivityProShowBinding>inflateInternal(inflater, R.layout.t, null, false, component);
    }

    public static SheepActivityProShowBinding bind(@NonNull View view) {
        // Uses the default component so callers do not have to supply one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SheepActivityProShowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view comes from R.layout.t.
        return (SheepActivityProShowBinding)bind(component, view, R.layout.t);
    }
}
