/*
 * Holds typed references to the fourteen views of one layout, including a MultipleStatusView, a
 * RecyclerView and several TextViews, and exposes inflate and bind entry points for that layout.
 * Inflation and binding both end in ViewDataBinding calls with the same layout id. DataBindingUtil
 * supplies the default component when the caller gives none. A subclass passes the views into the
 * constructor, which stores each one in a final field.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.home.R;
import com.project.yuyang.lib.base.MultipleStatusView;
import com.project.yuyang.lib.base_view.roundview.RoundTextView;

public abstract class HomeActivitySubmitOrderBinding extends ViewDataBinding {

    @NonNull
    public final RoundTextView btnSubmitOrder;

    @NonNull
    public final ImageView ivBack;

    /**
     * lltop here is a LinearLayout, unlike the FrameLayout field of the same name in
     * HomeActivityStorageDetailsBinding.
     */
    @NonNull
    public final LinearLayout lltop;

    @NonNull
    public final MultipleStatusView multipleView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlRealPay;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvFreight;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNoAddress;

    @NonNull
    public final TextView tvRealPay;

    @NonNull
    public final TextView tvTakeOverMobile;

    @NonNull
    public final TextView tvTakeOverName;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * The last eight parameters are all TextView, so passing them in the wrong order still
     * compiles and assigns views to the wrong fields.
     */
    public HomeActivitySubmitOrderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RoundTextView btnSubmitOrder, ImageView ivBack, LinearLayout lltop,
        MultipleStatusView multipleView, RecyclerView recyclerView, RelativeLayout rlRealPay,
        TextView tvAddress, TextView tvFreight, TextView tvName, TextView tvNoAddress,
        TextView tvRealPay, TextView tvTakeOverMobile, TextView tvTakeOverName,
        TextView tvTotalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmitOrder = btnSubmitOrder;
        this.ivBack = ivBack;
        this.lltop = lltop;
        this.multipleView = multipleView;
        this.recyclerView = recyclerView;
        this.rlRealPay = rlRealPay;
        this.tvAddress = tvAddress;
        this.tvFreight = tvFreight;
        this.tvName = tvName;
        this.tvNoAddress = tvNoAddress;
        this.tvRealPay = tvRealPay;
        this.tvTakeOverMobile = tvTakeOverMobile;
        this.tvTakeOverName = tvTakeOverName;
        this.tvTotalPrice = tvTotalPrice;
    }

    /**
     * Forwards with DataBindingUtil's default component to the overload that calls
     * inflateInternal.
     */
    @NonNull
    public static HomeActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
     * binding the library creates for that layout id.
     */
    @Deprecated
    @NonNull
    public static HomeActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.j0, root, attachToRoot, component);
    }

    @NonNull
    public static HomeActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned root is detached until the
     * caller adds it to a hierarchy.
     */
    @Deprecated
    @NonNull
    public static HomeActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.j0, null, false, component);
    }

    public static HomeActivitySubmitOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for an already-inflated view by this layout id and casts it to this
     * type.
     */
    @Deprecated
    public static HomeActivitySubmitOrderBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (HomeActivitySubmitOrderBinding)bind(component, view, R.layout.j0);
    }
}
