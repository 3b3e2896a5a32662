/*
 * Exposes the RecyclerView of the sheep list layout and static ways to create the binding. Plain
 * inflate and bind calls supply DataBindingUtil's default component and pass through the
 * deprecated overloads, which all name the same layout resource. The concrete subclass finds the
 * list and passes it through the constructor.
 */
package com.project.yuyang.sheep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.sheep.R;

/**
 * Views of the sheep list screen (SheepAllActivity). No variables.
 */
public abstract class SheepActivityAllBinding extends ViewDataBinding {
  /**
   * The layout's only view with an id; the root itself has no public field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public SheepActivityAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false, root only contributes layout parameters and the caller adds the view
   * later.
   */
  @NonNull
  public static SheepActivityAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheepActivityAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheepActivityAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheepActivityAllBinding>inflateInternal(inflater, R.layout.m, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SheepActivityAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheepActivityAllBinding>inflateInternal(inflater, R.layout.m, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static SheepActivityAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheepActivityAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheepActivityAllBinding)bind(component, view, R.layout.m);
  }
}
