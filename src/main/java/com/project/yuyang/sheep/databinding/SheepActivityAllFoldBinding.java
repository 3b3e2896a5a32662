/*
 * Exposes the RecyclerView of the shed list layout and static factory methods for the binding. The
 * overloads without a component supply DataBindingUtil's default and defer to the deprecated ones,
 * which inflate or bind the same layout resource. The concrete subclass locates the list and hands
 * it to the constructor.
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
 * Views of the shed list screen (SheepAllFoldActivity). No variables.
 */
public abstract class SheepActivityAllFoldBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observed fields, which the subclass gives as zero.
   */
  public SheepActivityAllFoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * attachToRoot true adds the view to root at once; false uses root only for layout parameters.
   */
  @NonNull
  public static SheepActivityAllFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheepActivityAllFoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheepActivityAllFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheepActivityAllFoldBinding>inflateInternal(inflater, R.layout.n, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SheepActivityAllFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheepActivityAllFoldBinding>inflateInternal(inflater, R.layout.n, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; no new views are created.
   */
  public static SheepActivityAllFoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheepActivityAllFoldBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheepActivityAllFoldBinding)bind(component, view, R.layout.n);
  }
}
