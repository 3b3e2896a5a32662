/*
 * Holds typed references to the views of one inflated layout and provides static entry points that
 * create or attach the binding for it. Callers get an instance either by inflating through one of
 * the inflate overloads or by wrapping an existing view with bind. Every route ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, so the data
 * binding library picks the concrete subclass that is returned. The view fields are final and are
 * set only by the constructor, so they stay fixed for the life of the binding.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.home.R;
import com.project.yuyang.home.ui.view.JustifyTextView;
import com.project.yuyang.lib.base_view.roundview.RoundConstrainLayout;
import com.project.yuyang.lib.base_view.roundview.RoundImageView;
import com.project.yuyang.lib.base_view.roundview.RoundLinearLayout;
import com.project.yuyang.lib.base_view.roundview.RoundTextView;

public abstract class HomeActivityStorageDetailsBinding extends ViewDataBinding {

    /**
     * The fields are public final view references. Which view fills each one is decided by the
     * subclass that calls the constructor, which casts slots of its mapped view array into these
     * parameter positions.
     */
    @NonNull
    public final ConstraintLayout clBxk;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RoundConstrainLayout layoutProgress;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final View line5;

    /**
     * llTop and lltop below differ only in letter case and hold different view types (LinearLayout
     * and FrameLayout), so pick the one whose type the call needs.
     */
    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final FrameLayout lltop;

    @NonNull
    public final RoundConstrainLayout progress;

    @NonNull
    public final RoundConstrainLayout rclVolume;

    /**
     * Three RecyclerView fields are declared: recyclerView, rvColdStorage and rvDetails. Each is a
     * separate view, so setting an adapter or layout manager on one does not affect the others.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RoundImageView rivPhoto;

    @NonNull
    public final RelativeLayout rlArea;

    @NonNull
    public final RoundLinearLayout rlLease;

    @NonNull
    public final RelativeLayout rlPhone;

    @NonNull
    public final RoundLinearLayout rlStatistics;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RoundLinearLayout rllDetails;

    @NonNull
    public final RoundConstrainLayout rllInfo;

    @NonNull
    public final RoundLinearLayout rllIntro;

    @NonNull
    public final RoundTextView rtvLine;

    @NonNull
    public final RecyclerView rvColdStorage;

    @NonNull
    public final RecyclerView rvDetails;

    @NonNull
    public final TextView textArgiculture;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tvAlreadyOrder;

    /**
     * tvContent is typed as JustifyTextView rather than TextView, so code that reads it gets that
     * class's own methods without a cast.
     */
    @NonNull
    public final JustifyTextView tvContent;

    @NonNull
    public final TextView tvLoc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvNoOrder;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvResponName;

    @NonNull
    public final TextView tvTotalCap;

    @NonNull
    public final TextView tvTotalNum;

    @NonNull
    public final TextView tvVolume;

    /**
     * Passes the binding component, root and local field count to ViewDataBinding, then stores
     * each view argument in the field of the same name. Argument order must match the order in
     * which the subclass passes its casts. Many adjacent parameters share a type, such as the run
     * of TextViews, so a swap still compiles and silently wires the wrong view to a field.
     */
    public HomeActivityStorageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clBxk, ConstraintLayout clTitle, ImageView ivBack,
        RoundConstrainLayout layoutProgress, View line1, View line2, View line3, View line4,
        View line5, LinearLayout llTop, FrameLayout lltop, RoundConstrainLayout progress,
        RoundConstrainLayout rclVolume, RecyclerView recyclerView, RoundImageView rivPhoto,
        RelativeLayout rlArea, RoundLinearLayout rlLease, RelativeLayout rlPhone,
        RoundLinearLayout rlStatistics, RelativeLayout rlTitle, RoundLinearLayout rllDetails,
        RoundConstrainLayout rllInfo, RoundLinearLayout rllIntro, RoundTextView rtvLine,
        RecyclerView rvColdStorage, RecyclerView rvDetails, TextView textArgiculture, TextView tv1,
        TextView tv2, TextView tv3, TextView tv4, TextView tvAlreadyOrder, JustifyTextView tvContent,
        TextView tvLoc, TextView tvName, TextView tvName1, TextView tvNoOrder, TextView tvPhone,
        TextView tvResponName, TextView tvTotalCap, TextView tvTotalNum, TextView tvVolume) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBxk = clBxk;
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.layoutProgress = layoutProgress;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.llTop = llTop;
        this.lltop = lltop;
        this.progress = progress;
        this.rclVolume = rclVolume;
        this.recyclerView = recyclerView;
        this.rivPhoto = rivPhoto;
        this.rlArea = rlArea;
        this.rlLease = rlLease;
        this.rlPhone = rlPhone;
        this.rlStatistics = rlStatistics;
        this.rlTitle = rlTitle;
        this.rllDetails = rllDetails;
        this.rllInfo = rllInfo;
        this.rllIntro = rllIntro;
        this.rtvLine = rtvLine;
        this.rvColdStorage = rvColdStorage;
        this.rvDetails = rvDetails;
        this.textArgiculture = textArgiculture;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvAlreadyOrder = tvAlreadyOrder;
        this.tvContent = tvContent;
        this.tvLoc = tvLoc;
        this.tvName = tvName;
        this.tvName1 = tvName1;
        this.tvNoOrder = tvNoOrder;
        this.tvPhone = tvPhone;
        this.tvResponName = tvResponName;
        this.tvTotalCap = tvTotalCap;
        this.tvTotalNum = tvTotalNum;
        this.tvVolume = tvVolume;
    }

    /**
     * Supplies DataBindingUtil's default component and forwards to the four-argument overload, so
     * both paths inflate the same layout id.
     */
    @NonNull
    public static HomeActivityStorageDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout into root, attaching it only when attachToRoot is true.
     * It returns the binding the library creates for that layout, typed by the generic return of
     * inflateInternal.
     */
    @Deprecated
    @NonNull
    public static HomeActivityStorageDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.h0, root, attachToRoot, component);
    }

    /**
     * Forwards with the default component to the overload that inflates without a parent.
     */
    @NonNull
    public static HomeActivityStorageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned root view is detached and gets
     * no layout params from a parent; the caller must add it to a hierarchy.
     */
    @Deprecated
    @NonNull
    public static HomeActivityStorageDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.h0, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static HomeActivityStorageDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
     */
    @Deprecated
    public static HomeActivityStorageDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (HomeActivityStorageDetailsBinding)bind(component, view, R.layout.h0);
    }
}
