/*
 * Exposes a single RecyclerView reference, plus static entry points that bind or inflate
 * R.layout.p. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. Those overloads call ViewDataBinding's bind or
 * inflateInternal and cast the result to this type.
 */
package com.project.yuyang.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.mine.R;

public abstract class MineActivityCommentsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Sets recyclerView once; the concrete subclass passes bindings[1] here.
   */
  public MineActivityCommentsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static MineActivityCommentsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityCommentsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineActivityCommentsListBinding)bind(component, view, R.layout.p);
  }

  @Deprecated
  @NonNull
  public static MineActivityCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineActivityCommentsListBinding)inflateInternal(inflater, R.layout.p, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityCommentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and false gives the layout's root element no parent layout
    // parameters.
    return (MineActivityCommentsListBinding)inflateInternal(inflater, R.layout.p, null, false, component);
  }
}
