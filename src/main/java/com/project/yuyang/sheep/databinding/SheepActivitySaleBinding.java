/*
 * Declares the view fields and factory methods for layout R.layout.u: a RoundTextView and three
 * TagFlowLayout views. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout. Each bind overload ends in ViewDataBinding.bind, so the concrete subclass made for the
 * layout fills the fields through this constructor. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.project.yuyang.sheep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.lib.base_view.roundview.RoundTextView;
import com.project.yuyang.sheep.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class SheepActivitySaleBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnSure;

  @NonNull
  public final TagFlowLayout flowAge;

  @NonNull
  public final TagFlowLayout flowOther;

  @NonNull
  public final TagFlowLayout flowSex;

  /**
   * Stores the views the subclass located; the fields are final, so they are fixed once the
   * binding exists.
   */
  public SheepActivitySaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnSure, TagFlowLayout flowAge, TagFlowLayout flowOther,
      TagFlowLayout flowSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.flowAge = flowAge;
    this.flowOther = flowOther;
    this.flowSex = flowSex;
  }

  @NonNull
  public static SheepActivitySaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the two-argument form passes a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheepActivitySaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheepActivitySaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SheepActivitySaleBinding>inflateInternal(inflater, R.layout.u, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SheepActivitySaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheepActivitySaleBinding>inflateInternal(inflater, R.layout.u, null, false, component);
  }

  public static SheepActivitySaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheepActivitySaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.u being this type.
    return (SheepActivitySaleBinding)bind(component, view, R.layout.u);
  }
}
