/*
 * Holds typed references to the two views of a small layout, a RoundTextView and an
 * AppCompatEditText. It offers static factories that inflate R.layout.r or bind to a view already
 * inflated from it. Every overload ends in ViewDataBinding.inflateInternal or the base bind. The
 * shorter overloads add DataBindingUtil's default component, and the one-argument inflate also
 * passes a null parent with attachToRoot false.
 */
package com.project.yuyang.sheep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.sheep.R;

public abstract class SheepActivityModifyShedBinding extends ViewDataBinding {
    @NonNull
    public final com.project.yuyang.lib.base_view.roundview.RoundTextView btnSure;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etSheepFoldName;
    public SheepActivityModifyShedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.project.yuyang.lib.base_view.roundview.RoundTextView btnSure
        , androidx.appcompat.widget.AppCompatEditText etSheepFoldName
    ) {
        // The subclass passes the local field count, which tells the base how many observed fields
        // to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.etSheepFoldName = etSheepFoldName;
    }

    @NonNull
    public static SheepActivityModifyShedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheepActivityModifyShedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; when false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SheepActivityModifyShedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SheepActivityModifyShedBinding>inflateInternal(inflater, R.layout.r, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SheepActivityModifyShedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SheepActivityModifyShedBinding>inflateInternal(inflater, R.layout.r, null, false, component);
    }

    public static SheepActivityModifyShedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SheepActivityModifyShedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.r, because the result is cast to this type.
        return (SheepActivityModifyShedBinding)bind(component, view, R.layout.r);
    }
}
