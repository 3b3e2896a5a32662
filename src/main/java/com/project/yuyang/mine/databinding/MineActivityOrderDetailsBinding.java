/*
 * Provides the entry points for the order details layout without exposing any view. inflate builds
 * the tree from R.layout.mine_activity_order_details, and bind wraps an already inflated one.
 * Every overload without a component argument supplies DataBindingUtil's default component and
 * delegates to a deprecated overload that takes one.
 */
package com.project.yuyang.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.mine.R;

/**
 * Order details layout; no screen in the tree reads a view of it, so it has no view fields.
 */
public abstract class MineActivityOrderDetailsBinding extends ViewDataBinding {
  public MineActivityOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The implementation passes 0 as _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MineActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true the inflated tree is added to root, otherwise
    // root only provides layout parameters.
    return ViewDataBinding.<MineActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.mine_activity_order_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.mine_activity_order_details, null, false, component);
  }

  public static MineActivityOrderDetailsBinding bind(@NonNull View view) {
    // Same as the deprecated overload, called with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityOrderDetailsBinding)bind(component, view, R.layout.mine_activity_order_details);
  }
}
