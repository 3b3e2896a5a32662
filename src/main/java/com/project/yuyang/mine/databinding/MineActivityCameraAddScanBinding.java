/*
 * Typed data-binding base for R.layout.l, keeping two FrameLayouts and a TextView from that layout
 * as final non-null fields. Each static inflate or bind overload reduces to an internal
 * ViewDataBinding call with R.layout.l, and the default DataBindingUtil component is filled in
 * when the caller gives none.
 */
package com.project.yuyang.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.mine.R;

public abstract class MineActivityCameraAddScanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMyContainer;

  @NonNull
  public final FrameLayout fltLayout;

  @NonNull
  public final TextView tvManual;

  /**
   * The parameter order is the contract with the subclass, which casts array slots straight into
   * these positions.
   */
  public MineActivityCameraAddScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flMyContainer, FrameLayout fltLayout, TextView tvManual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMyContainer = flMyContainer;
    this.fltLayout = fltLayout;
    this.tvManual = tvManual;
  }

  @NonNull
  public static MineActivityCameraAddScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are dropped and the view stays
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityCameraAddScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout params. attachToRoot additionally adds the inflated view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityCameraAddScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityCameraAddScanBinding>inflateInternal(inflater, R.layout.l, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineActivityCameraAddScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityCameraAddScanBinding>inflateInternal(inflater, R.layout.l, null, false, component);
  }

  public static MineActivityCameraAddScanBinding bind(@NonNull View view) {
    // Only valid for a view inflated from R.layout.l, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityCameraAddScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineActivityCameraAddScanBinding)bind(component, view, R.layout.l);
  }
}
