/*
 * Typed data-binding base for R.layout.m that holds four of that layout's views as final non-null
 * fields: an image, a status view, a list and a refresh container. The static inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both with
 * R.layout.m, substituting DataBindingUtil's default component when none is given.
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
import com.project.yuyang.lib.base_view.roundview.RoundImageView;
import com.project.yuyang.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineActivityCameraListBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView banner;

  @NonNull
  public final MultipleStatusView multipleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass casts array slots into these exact positions, so changing the order here requires
   * changing the casts there.
   */
  public MineActivityCameraListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView banner, MultipleStatusView multipleView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.multipleView = multipleView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static MineActivityCameraListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityCameraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params. When attachToRoot is true the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityCameraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path arrives here or at the two-argument variant, so R.layout.m is the only
    // layout this type inflates.
    return ViewDataBinding.<MineActivityCameraListBinding>inflateInternal(inflater, R.layout.m, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineActivityCameraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityCameraListBinding>inflateInternal(inflater, R.layout.m, null, false, component);
  }

  public static MineActivityCameraListBinding bind(@NonNull View view) {
    // Wraps an already inflated view. The cast assumes that view comes from R.layout.m.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityCameraListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityCameraListBinding)bind(component, view, R.layout.m);
  }
}
