/*
 * Holds the three views of the common list layout, a MultipleStatusView, a RecyclerView and a
 * SmartRefreshLayout, in public final fields. A concrete subclass finds them and passes them in
 * constructor order. inflate and bind get that subclass from DataBindingUtil for R.layout.o0.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.project.yuyang.lib.base.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.project.yuyang.home.R;

/** Typed views of layout home_fragment_common_list (R.layout.o0). */
public abstract class HomeFragmentCommonListBinding extends ViewDataBinding {

    @NonNull
    public final MultipleStatusView multipleView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * HomeFragmentCommonListBindingImpl passes slots 1, 2 and 3 in this parameter order, so the
     * two must change together.
     */
    public HomeFragmentCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MultipleStatusView multipleView
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        // A field count of 0 from the subclass means no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.multipleView = multipleView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static HomeFragmentCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent only supplies layout parameters; when it is true,
        // the root is also added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.o0, parent, attachToParent);
    }

    public static HomeFragmentCommonListBinding bind(@NonNull View view) {
        // Returns the binding already stored on the view if there is one, so repeated calls give
        // the same instance.
        return DataBindingUtil.bind(view);
    }
}
