/*
 * Gives typed access to the single SwitchCompat in layout R.layout.w. It also offers static ways
 * to get that access, either by inflating the layout or by binding a view already inflated from
 * it. Each overload without a component argument fills in DataBindingUtil.getDefaultComponent()
 * and calls the matching overload that takes one. Only the @Deprecated overloads name R.layout.w.
 */
package com.project.yuyang.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.mine.R;

public abstract class MineActivityPersonalizationBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchcompat;

  /**
   * A subclass passes in the switch it has already found. The field is final, so it is set once
   * here and never reassigned.
   */
  public MineActivityPersonalizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchcompat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchcompat = switchcompat;
  }

  @NonNull
  public static MineActivityPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityPersonalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated tree to that parent. With false,
    // the root only supplies layout parameters.
    return ViewDataBinding.<MineActivityPersonalizationBinding>inflateInternal(inflater, R.layout.w, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineActivityPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree, so the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<MineActivityPersonalizationBinding>inflateInternal(inflater, R.layout.w, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new tree, and casts the library result
   * to this type.
   */
  public static MineActivityPersonalizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityPersonalizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineActivityPersonalizationBinding)bind(component, view, R.layout.w);
  }
}
