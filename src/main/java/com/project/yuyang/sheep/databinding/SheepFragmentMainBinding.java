/*
 * Abstract binding for layout R.layout.y that holds the two included child bindings and offers
 * static inflate and bind factories. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which give R.layout.y to the library so it builds
 * the concrete subclass.
 */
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
 * The sheep tab: its sheds part and its orders part, both included layouts.
 */
public abstract class SheepFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final SheepFragmentShedInfoBinding shedInfo;

  @NonNull
  public final SheepFragmentSheepOrderBinding sheepOrder;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * SheepFragmentMainBindingImpl passes 0.
   */
  public SheepFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, SheepFragmentShedInfoBinding shedInfo, SheepFragmentSheepOrderBinding sheepOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shedInfo = shedInfo;
    this.sheepOrder = sheepOrder;
  }

  @NonNull
  public static SheepFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheepFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheepFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheepFragmentMainBinding>inflateInternal(inflater, R.layout.y, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SheepFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<SheepFragmentMainBinding>inflateInternal(inflater, R.layout.y, null, false, component);
  }

  public static SheepFragmentMainBinding bind(@NonNull View view) {
    // Binds a view already inflated from R.layout.y instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheepFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheepFragmentMainBinding)bind(component, view, R.layout.y);
  }
}
