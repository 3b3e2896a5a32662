/*
 * Holds the eleven views of the logistics hall layout, among them a MultipleStatusView, a
 * SmartRefreshLayout and a RecyclerView, in public final fields. A concrete subclass finds these
 * views and passes them in constructor order. inflate and bind reach that subclass through
 * DataBindingUtil for R.layout.X.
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
import android.widget.RelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.widget.TextView;

import com.project.yuyang.home.R;

/** Typed views of layout home_activity_logistics_hall (R.layout.X). */
public abstract class HomeActivityLogisticsHallBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSelectType;

    @NonNull
    public final LinearLayout llSelectDistance;

    @NonNull
    public final LinearLayout llSelectPrice;

    @NonNull
    public final LinearLayout llSelectType;

    @NonNull
    public final MultipleStatusView multipleView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlPlace;

    @NonNull
    public final TextView tvSelectDistance;

    @NonNull
    public final TextView tvSelectPrice;

    @NonNull
    public final TextView tvSelectType;

    /**
     * The parameter order is fixed: HomeActivityLogisticsHallBindingImpl passes slots 1 to 11 in
     * exactly this order. Reordering the parameters without reordering the arguments there would
     * put views in the wrong fields or make the casts fail.
     */
    public HomeActivityLogisticsHallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSelectType
        , LinearLayout llSelectDistance
        , LinearLayout llSelectPrice
        , LinearLayout llSelectType
        , MultipleStatusView multipleView
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , RelativeLayout rlPlace
        , TextView tvSelectDistance
        , TextView tvSelectPrice
        , TextView tvSelectType
    ) {
        // The subclass passes a local field count of 0, so no observable objects are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectType = ivSelectType;
        this.llSelectDistance = llSelectDistance;
        this.llSelectPrice = llSelectPrice;
        this.llSelectType = llSelectType;
        this.multipleView = multipleView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlPlace = rlPlace;
        this.tvSelectDistance = tvSelectDistance;
        this.tvSelectPrice = tvSelectPrice;
        this.tvSelectType = tvSelectType;
    }

    @NonNull
    public static HomeActivityLogisticsHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The return type is inferred from the method's declared type. When attachToParent is
        // true, the inflated root is also added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.X, parent, attachToParent);
    }

    public static HomeActivityLogisticsHallBinding bind(@NonNull View view) {
        // A binding already stored on the view is returned again, not rebuilt.
        return DataBindingUtil.bind(view);
    }
}
