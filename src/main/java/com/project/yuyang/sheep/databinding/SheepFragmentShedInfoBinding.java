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
 * Shed info page layout; no screen in the tree reads a view of it, so it has no view fields.
 */
public abstract class SheepFragmentShedInfoBinding extends ViewDataBinding {
  public SheepFragmentShedInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SheepFragmentShedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheepFragmentShedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheepFragmentShedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheepFragmentShedInfoBinding>inflateInternal(inflater, R.layout.z, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SheepFragmentShedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheepFragmentShedInfoBinding>inflateInternal(inflater, R.layout.z, null, false, component);
  }

  public static SheepFragmentShedInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheepFragmentShedInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheepFragmentShedInfoBinding)bind(component, view, R.layout.z);
  }
}
