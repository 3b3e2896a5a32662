/*
 * Exposes the three views of layout R.layout.k0 as public final fields and offers static factories
 * that inflate that layout or bind an existing view of it. Every overload that takes no component
 * fetches DataBindingUtil.getDefaultComponent() and delegates to a matching component overload.
 * The component overloads hand the layout id to ViewDataBinding.inflateInternal or bind and cast
 * the result to this type. The concrete subclass fills the fields through the constructor.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.home.R;
import com.project.yuyang.home.ui.video.VerticalViewPager;

public abstract class HomeActivityTiktokBinding extends ViewDataBinding {

    /**
     * HomeActivityTiktokBindingImpl passes the views found under R.id.O0, R.id.H7 and R.id.Q7 to
     * ivClose, viewClose and vvp, from slots 3, 2 and 1.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout viewClose;

    @NonNull
    public final VerticalViewPager vvp;

    public HomeActivityTiktokBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , LinearLayout viewClose
        , VerticalViewPager vvp
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.viewClose = viewClose;
        this.vvp = vvp;
    }

    @NonNull
    public static HomeActivityTiktokBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the caller must add getRoot() to a view
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeActivityTiktokBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the root is added to parent during inflation.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityTiktokBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates R.layout.k0 and returns the binding the data binding library
        // creates for it, cast here to this type.
        return ViewDataBinding.<HomeActivityTiktokBinding>inflateInternal(inflater, R.layout.k0, null, false, component);
    }
    @NonNull
    @Deprecated
    public static HomeActivityTiktokBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityTiktokBinding>inflateInternal(inflater, R.layout.k0, parent, attachToParent, component);
    }
    /**
     * The view is expected to be the root of an R.layout.k0 inflation, since the lookup below is
     * keyed on that layout id.
     */
    public static HomeActivityTiktokBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeActivityTiktokBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding returned for R.layout.k0 is a
        // HomeActivityTiktokBinding.
        return (HomeActivityTiktokBinding)bind(component, view, R.layout.k0);
    }
}
