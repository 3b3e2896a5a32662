/*
 * Holds typed references to the eleven views of a form: a plain EditText, two RegexEditText
 * inputs, two TextViews, a TagFlowLayout, three image views, a LinearLayout and a RoundTextView.
 * It also provides static factories that return them. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.s, and the bind overloads wrap a view already
 * inflated from that layout. Overloads without a component use DataBindingUtil's default. The
 * constructor stores each view once in a final field, so the set of views is fixed for the life of
 * the binding.
 */
package com.project.yuyang.sheep.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.lib.base_view.RegexEditText;
import com.project.yuyang.sheep.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class SheepActivityProApplyBinding extends ViewDataBinding {
    @NonNull
    public final TextView editAddress;
    @NonNull
    public final EditText etName;
    @NonNull
    public final RegexEditText etNumber;
    @NonNull
    public final RegexEditText etPhone;
    @NonNull
    public final TagFlowLayout flowSort;
    @NonNull
    public final AppCompatImageView ivEnvironment;
    @NonNull
    public final AppCompatImageView ivIdcardAfter;
    @NonNull
    public final AppCompatImageView ivIdcardBefore;
    @NonNull
    public final LinearLayout llLoction;
    @NonNull
    public final com.project.yuyang.lib.base_view.roundview.RoundTextView rtvConfirm;
    @NonNull
    public final TextView selectAddress;
    public SheepActivityProApplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView editAddress
        , EditText etName
        , RegexEditText etNumber
        , RegexEditText etPhone
        , TagFlowLayout flowSort
        , AppCompatImageView ivEnvironment
        , AppCompatImageView ivIdcardAfter
        , AppCompatImageView ivIdcardBefore
        , LinearLayout llLoction
        , com.project.yuyang.lib.base_view.roundview.RoundTextView rtvConfirm
        , TextView selectAddress
    ) {
        // The base state is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.editAddress = editAddress;
        this.etName = etName;
        this.etNumber = etNumber;
        this.etPhone = etPhone;
        this.flowSort = flowSort;
        this.ivEnvironment = ivEnvironment;
        this.ivIdcardAfter = ivIdcardAfter;
        this.ivIdcardBefore = ivIdcardBefore;
        this.llLoction = llLoction;
        this.rtvConfirm = rtvConfirm;
        this.selectAddress = selectAddress;
    }

    @NonNull
    public static SheepActivityProApplyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The one-argument form inflates with no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheepActivityProApplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a null root, LayoutInflater drops the layout root's own layout params; supplying a
        // root keeps them even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SheepActivityProApplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SheepActivityProApplyBinding>inflateInternal(inflater, R.layout.s, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SheepActivityProApplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<SheepActivityProApplyBinding>inflateInternal(inflater, R.layout.s, null, false, component);
    }

    public static SheepActivityProApplyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SheepActivityProApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.s, because the result is cast to this type.
        return (SheepActivityProApplyBinding)bind(component, view, R.layout.s);
    }
}
