/*
 * Abstract binding for the reservation order details layout that holds nine final view references:
 * a back ImageView, a MultipleStatusView, a RecyclerView, a SmartRefreshLayout and five TextViews.
 * Instances come from inflate or bind, which let DataBindingUtil build the concrete binding for
 * R.layout.home_activity_agri_reservation_order_details. The binding never writes to these views.
 * Screen code fills the TextViews and drives the list, refresh and status views through the
 * references.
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
import android.widget.TextView;

import com.project.yuyang.home.R;

/** Typed views of layout home_activity_agri_reservation_order_details (R.layout.home_activity_agri_reservation_order_details). */
public abstract class HomeActivityAgriReservationOrderDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final MultipleStatusView multipleView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * This and the four TextView fields below share one type, so only their position in the
     * constructor call tells them apart.
     */
    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvTotalAreaNum;

    @NonNull
    public final TextView tvTotalMu;

    @NonNull
    public final TextView tvTotalUserNum;

    /**
     * The subclass passes views by position. Reordering any of the five TextView parameters would
     * compile cleanly and silently swap which view each field holds.
     */
    public HomeActivityAgriReservationOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , MultipleStatusView multipleView
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TextView tvName
        , TextView tvOrder
        , TextView tvTotalAreaNum
        , TextView tvTotalMu
        , TextView tvTotalUserNum
    ) {
        // ViewDataBinding must be initialised with the root and field count before the view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.multipleView = multipleView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvName = tvName;
        this.tvOrder = tvOrder;
        this.tvTotalAreaNum = tvTotalAreaNum;
        this.tvTotalMu = tvTotalMu;
        this.tvTotalUserNum = tvTotalUserNum;
    }

    /**
     * Inflates the details layout and returns its binding. attachToParent decides whether the root
     * joins parent; with false, parent, which may be null, only supplies layout params.
     */
    @NonNull
    public static HomeActivityAgriReservationOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.home_activity_agri_reservation_order_details, parent, attachToParent);
    }

    /**
     * Returns the binding already stored on, or newly created for, a root view of this layout.
     */
    public static HomeActivityAgriReservationOrderDetailsBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
