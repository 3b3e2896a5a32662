/*
 * Typed binding for the crash screen's layout. It exposes the restart button, which
 * CustomactivityoncrashDefaultErrorActivityBindingImpl supplies after mapping the layout, and
 * inflate and bind both go through the default binding component.
 */
package com.project.yuyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.R;

public abstract class CustomactivityoncrashDefaultErrorActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button customactivityoncrashErrorActivityRestartButton;

  /**
   * The subclass passes the button in after mapping the views; _localFieldCount goes up unchanged.
   */
  protected CustomactivityoncrashDefaultErrorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button customactivityoncrashErrorActivityRestartButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customactivityoncrashErrorActivityRestartButton = customactivityoncrashErrorActivityRestartButton;
  }

  @NonNull
  public static CustomactivityoncrashDefaultErrorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.customactivityoncrash_default_error_activity and returns
    // the binding made for its root.
    return ViewDataBinding.<CustomactivityoncrashDefaultErrorActivityBinding>inflateInternal(inflater, R.layout.customactivityoncrash_default_error_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CustomactivityoncrashDefaultErrorActivityBinding bind(@NonNull View view) {
    // bind works on a root already inflated from this layout and returns the binding made for it.
    return (CustomactivityoncrashDefaultErrorActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.customactivityoncrash_default_error_activity);
  }
}
