/*
 * Declares the typed binding for a layout holding a MultipleStatusView, a SmartRefreshLayout and a
 * RecyclerView, and exposes the three views as final fields. Every static inflate and bind method
 * ends in ViewDataBinding's inflateInternal or bind with layout R.layout.F. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.project.yuyang.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.lib.base.MultipleStatusView;
import com.project.yuyang.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Callers hold this type, while the instance returned from inflate or bind is a concrete subclass
 * that supplies the views.
 */
public abstract class MineFragmentMyOrderListBinding extends ViewDataBinding {

    @NonNull
    public final MultipleStatusView multipleView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The fields are assigned once here and never reassigned, so they refer to the same views for
     * the binding's whole life.
     */
    public MineFragmentMyOrderListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MultipleStatusView multipleView, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multipleView = multipleView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * With attachToRoot false, root only supplies layout params, and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static MineFragmentMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineFragmentMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view tree that was inflated from R.layout.F.
     */
    public static MineFragmentMyOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These deprecated overloads take the component untyped, and the other entry points delegate
     * to them.
     */
    @Deprecated
    @NonNull
    public static MineFragmentMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.F, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MineFragmentMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.F, null, false, component);
    }

    /**
     * The cast relies on the binding built for R.layout.F being a subclass of this type.
     */
    @Deprecated
    public static MineFragmentMyOrderListBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (MineFragmentMyOrderListBinding) ViewDataBinding.bind(component, view, R.layout.F);
    }
}
