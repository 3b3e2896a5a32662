/*
 * Holds four views of the main fragment layout in public final fields: a location row with its
 * TextView, a RecyclerView and a SmartRefreshLayout. A concrete subclass finds the views and
 * passes them in constructor order. inflate and bind obtain that subclass from DataBindingUtil for
 * R.layout.home_fragment_main.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.project.yuyang.home.R;

/** Typed views of layout home_fragment_main (R.layout.home_fragment_main). */
public abstract class HomeFragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutLocation;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * HomeFragmentMainBindingImpl passes slots 1 to 4 in exactly this parameter order.
     */
    public HomeFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutLocation
        , TextView tvLocation
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        // The subclass passes 0, so ViewDataBinding watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLocation = layoutLocation;
        this.tvLocation = tvLocation;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflated root is also added to parent; with false, parent
        // only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.home_fragment_main, parent, attachToParent);
    }

    public static HomeFragmentMainBinding bind(@NonNull View view) {
        // A binding already stored on the view is returned instead of a new one.
        return DataBindingUtil.bind(view);
    }
}
