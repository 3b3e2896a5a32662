/*
 * Declares references to a MultipleStatusView, a RecyclerView and a SmartRefreshLayout. It also
 * provides static bind and inflate entry points tied to R.layout.q. Overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and route to the deprecated overloads that take one.
 * Those overloads call ViewDataBinding's bind or inflateInternal and cast the result to this type.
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

import com.project.yuyang.lib.base.MultipleStatusView;
import com.project.yuyang.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineActivityCommonListBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView multipleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * MineActivityCommonListBindingImpl passes slots 2, 3 and 1 in this parameter order, so
   * multipleView is slot 2, recyclerView slot 3 and refreshLayout slot 1.
   */
  public MineActivityCommonListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultipleStatusView multipleView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multipleView = multipleView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static MineActivityCommonListBinding bind(@NonNull View view) {
    // Binds an existing view through the component overload, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityCommonListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineActivityCommonListBinding)bind(component, view, R.layout.q);
  }

  @Deprecated
  @NonNull
  public static MineActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return (MineActivityCommonListBinding)inflateInternal(inflater, R.layout.q, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the tree detached, without parent layout parameters.
    return (MineActivityCommonListBinding)inflateInternal(inflater, R.layout.q, null, false, component);
  }
}
