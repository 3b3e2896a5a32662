/*
 * Holds the five views of the information hall layout in public final fields and gives static ways
 * to get a binding for it. A concrete subclass finds the views in the inflated tree and passes
 * them to the constructor, which only stores them. inflate and bind go through DataBindingUtil,
 * which builds the subclass registered for R.layout.V.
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

import com.project.yuyang.home.R;

/** Typed views of layout home_activity_information_hall (R.layout.V). */
public abstract class HomeActivityInformationHallBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout clHall;

    @NonNull
    public final LinearLayout clIndex;

    @NonNull
    public final LinearLayout clSupply;

    @NonNull
    public final LinearLayout cllogistics;

    @NonNull
    public final ImageView ivBack;

    public HomeActivityInformationHallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout clHall
        , LinearLayout clIndex
        , LinearLayout clSupply
        , LinearLayout cllogistics
        , ImageView ivBack
    ) {
        // The local field count tells ViewDataBinding how many observable fields to watch;
        // HomeActivityInformationHallBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHall = clHall;
        this.clIndex = clIndex;
        this.clSupply = clSupply;
        this.cllogistics = cllogistics;
        this.ivBack = ivBack;
    }

    @NonNull
    public static HomeActivityInformationHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent only supplies layout parameters and the new root is
        // not added to it; when it is true, the root is added to parent as well.
        return DataBindingUtil.inflate(inflater, R.layout.V, parent, attachToParent);
    }

    public static HomeActivityInformationHallBinding bind(@NonNull View view) {
        // If a binding is already stored on the view, that same instance is returned, so two calls
        // on one root give the same object.
        return DataBindingUtil.bind(view);
    }
}
