/*
 * Declares the three typed views of layout home_activity_agri_order_details and the static entry
 * points that create or attach its binding. The subclass constructor passes the views in, while
 * inflate and bind go through DataBindingUtil, which picks the concrete binding class for the
 * layout.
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
import com.project.yuyang.lib.base_view.RTextView;
import android.widget.TextView;

import com.project.yuyang.home.R;

/** Typed views of layout home_activity_agri_order_details (R.layout.home_activity_agri_order_details). */
public abstract class HomeActivityAgriOrderDetailsBinding extends ViewDataBinding {

    @NonNull
    public final RTextView rtvBackHome;

    @NonNull
    public final RTextView rtvLookOrder;

    @NonNull
    public final TextView tvPayStatus;

    /**
     * _localFieldCount is how many observable fields the binding tracks; the subclass passes 0.
     */
    public HomeActivityAgriOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RTextView rtvBackHome
        , RTextView rtvLookOrder
        , TextView tvPayStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rtvBackHome = rtvBackHome;
        this.rtvLookOrder = rtvLookOrder;
        this.tvPayStatus = tvPayStatus;
    }

    @NonNull
    public static HomeActivityAgriOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is also added to parent; with false, parent only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.home_activity_agri_order_details, parent, attachToParent);
    }

    public static HomeActivityAgriOrderDetailsBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
