/*
 * Abstract binding for layout R.layout.A that exposes its RecyclerView as recyclerOrder and offers
 * static inflate and bind factories. The overloads without a component forward DataBindingUtil's
 * default component to deprecated ones that pass R.layout.A to the library.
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
 * The sheep tab's part with the recent sale orders.
 */
public abstract class SheepFragmentSheepOrderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerOrder;

  /**
   * recyclerOrder comes from slot 1 of the array the concrete subclass builds; it is set once here
   * and never reassigned.
   */
  public SheepFragmentSheepOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerOrder = recyclerOrder;
  }

  @NonNull
  public static SheepFragmentSheepOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes root the parent; false keeps root only for layout parameters.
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
    // With a null parent and false, the view is not attached anywhere.
    return ViewDataBinding.<SheepFragmentSheepOrderBinding>inflateInternal(inflater, R.layout.A, null, false, component);
  }

  public static SheepFragmentSheepOrderBinding bind(@NonNull View view) {
    // Binds an existing view of R.layout.A without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheepFragmentSheepOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheepFragmentSheepOrderBinding)bind(component, view, R.layout.A);
  }
}
