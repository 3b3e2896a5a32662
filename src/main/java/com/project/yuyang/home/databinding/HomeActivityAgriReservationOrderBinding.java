/*
 * Abstract binding for the reservation order list layout that holds five final view references: a
 * back ImageView, layoutHezuoshe, a MultipleStatusView, a RecyclerView and a SmartRefreshLayout.
 * Callers obtain an instance through inflate or bind. Both go through DataBindingUtil, which
 * builds the concrete binding registered for R.layout.home_activity_agri_reservation_order. Each
 * field is set once, in the constructor.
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
import com.project.yuyang.lib.base.MultipleStatusView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.project.yuyang.home.R;

/** Typed views of layout home_activity_agri_reservation_order (R.layout.home_activity_agri_reservation_order). */
public abstract class HomeActivityAgriReservationOrderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout layoutHezuoshe;

    @NonNull
    public final MultipleStatusView multipleView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Receives views that the subclass has already resolved. It passes the component, root and
     * local field count to ViewDataBinding first, then stores each view in its final field.
     */
    public HomeActivityAgriReservationOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , LinearLayout layoutHezuoshe
        , MultipleStatusView multipleView
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutHezuoshe = layoutHezuoshe;
        this.multipleView = multipleView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Inflates the layout and returns its binding. When attachToParent is true the root is added
     * to parent. When it is false, parent only supplies layout params, and it may be null.
     */
    @NonNull
    public static HomeActivityAgriReservationOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.home_activity_agri_reservation_order, parent, attachToParent);
    }

    /**
     * Returns the binding for a root view of this layout, reusing one already stored on the view.
     * DataBindingUtil rejects a view from a different layout.
     */
    public static HomeActivityAgriReservationOrderBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
