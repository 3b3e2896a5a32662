/*
 * Holds typed references to the seven views of one layout: two RoundTextViews, an
 * AppCompatEditText and four TagFlowLayouts. It also offers static ways to obtain them. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.q, while the bind
 * overloads wrap a view already inflated from that layout. Overloads without a component argument
 * use DataBindingUtil's default component. A subclass supplies the views through the constructor,
 * which stores each one once in a final field.
 */
package com.project.yuyang.sheep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.sheep.R;

public abstract class SheepActivityModifyBinding extends ViewDataBinding {
    @NonNull
    public final com.project.yuyang.lib.base_view.roundview.RoundTextView btnDel;
    @NonNull
    public final com.project.yuyang.lib.base_view.roundview.RoundTextView btnSure;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etAge;
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout flowAge;
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout flowSex;
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout flowShed;
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout flowSort;
    public SheepActivityModifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.project.yuyang.lib.base_view.roundview.RoundTextView btnDel
        , com.project.yuyang.lib.base_view.roundview.RoundTextView btnSure
        , androidx.appcompat.widget.AppCompatEditText etAge
        , com.zhy.view.flowlayout.TagFlowLayout flowAge
        , com.zhy.view.flowlayout.TagFlowLayout flowSex
        , com.zhy.view.flowlayout.TagFlowLayout flowShed
        , com.zhy.view.flowlayout.TagFlowLayout flowSort
    ) {
        // The base constructor receives the binding component, the root view and the number of
        // observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDel = btnDel;
        this.btnSure = btnSure;
        this.etAge = etAge;
        this.flowAge = flowAge;
        this.flowSex = flowSex;
        this.flowShed = flowShed;
        this.flowSort = flowSort;
    }

    @NonNull
    public static SheepActivityModifyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheepActivityModifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the inflated root take its layout params; attachToRoot then
        // decides whether the root is also added to that parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SheepActivityModifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SheepActivityModifyBinding>inflateInternal(inflater, R.layout.q, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SheepActivityModifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SheepActivityModifyBinding>inflateInternal(inflater, R.layout.q, null, false, component);
    }

    public static SheepActivityModifyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SheepActivityModifyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.q, because the result is cast to this type.
        return (SheepActivityModifyBinding)bind(component, view, R.layout.q);
    }
}
