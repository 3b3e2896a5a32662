package com.project.yuyang.sheep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.sheep.R;

/**
 * Sheep order page layout; no screen in the tree reads a view of it, so it has no view fields.
 */
public abstract class SheepFragmentSheepOrderBinding extends ViewDataBinding {
  public SheepFragmentSheepOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SheepFragmentSheepOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheepFragmentSheepOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheepFragmentSheepOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheepFragmentSheepOrderBinding>inflateInternal(inflater, R.layout.A, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SheepFragmentSheepOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheepFragmentSheepOrderBinding>inflateInternal(inflater, R.layout.A, null, false, component);
  }

  public static SheepFragmentSheepOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheepFragmentSheepOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheepFragmentSheepOrderBinding)bind(component, view, R.layout.A);
  }
}
