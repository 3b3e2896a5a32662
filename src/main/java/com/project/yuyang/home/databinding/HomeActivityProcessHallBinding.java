/*
 * Holds the eleven views of the processing hall layout in public final fields and gives inflate
 * and bind entry points for it. The two plain inflate overloads and the one-argument bind pass
 * DataBindingUtil's default component to deprecated overloads that take a component. Those
 * overloads call ViewDataBinding's static helpers with R.layout.home_activity_process_hall. The
 * binding class built for that layout finds the views and calls the constructor, which only stores
 * them.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.home.R;
import com.project.yuyang.lib.base.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed views of the processing hall screen (ProcessingHallActivity), in the order
 * HomeActivityProcessHallBindingImpl passes them. ivSelectType is not read by the screen.
 */
public abstract class HomeActivityProcessHallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectType;

  @NonNull
  public final LinearLayout llSelectDistance;

  @NonNull
  public final LinearLayout llSelectPrice;

  @NonNull
  public final LinearLayout llSelectType;

  @NonNull
  public final MultipleStatusView multipleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlPlace;

  @NonNull
  public final TextView tvSelectDistance;

  @NonNull
  public final TextView tvSelectPrice;

  @NonNull
  public final TextView tvSelectType;

  public HomeActivityProcessHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectType, LinearLayout llSelectDistance, LinearLayout llSelectPrice,
      LinearLayout llSelectType, MultipleStatusView multipleView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout rlPlace, TextView tvSelectDistance,
      TextView tvSelectPrice, TextView tvSelectType) {
    // The local field count sets how many observable fields ViewDataBinding watches for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectType = ivSelectType;
    this.llSelectDistance = llSelectDistance;
    this.llSelectPrice = llSelectPrice;
    this.llSelectType = llSelectType;
    this.multipleView = multipleView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlPlace = rlPlace;
    this.tvSelectDistance = tvSelectDistance;
    this.tvSelectPrice = tvSelectPrice;
    this.tvSelectType = tvSelectType;
  }

  @NonNull
  public static HomeActivityProcessHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one last set with DataBindingUtil.setDefaultComponent, or null
    // if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityProcessHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityProcessHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding class registered for it. When
    // attachToRoot is true, the new root is also added to root.
    return ViewDataBinding.<HomeActivityProcessHallBinding>inflateInternal(inflater, R.layout.home_activity_process_hall, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeActivityProcessHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same path with a null parent and attach set to false.
    return ViewDataBinding.<HomeActivityProcessHallBinding>inflateInternal(inflater, R.layout.home_activity_process_hall, null, false, component);
  }

  public static HomeActivityProcessHallBinding bind(@NonNull View view) {
    // Passes the default component, so a component set through DataBindingUtil.setDefaultComponent
    // reaches the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityProcessHallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the helper builds the binding registered for this layout id. A
    // view from another layout would produce a different binding type.
    return (HomeActivityProcessHallBinding)bind(component, view, R.layout.home_activity_process_hall);
  }
}
