/*
 * Holds the tab indicator and pager views of the order list layout and provides the ways to obtain
 * a binding for it. The inflate overloads build the view tree from
 * R.layout.mine_activity_my_order_list, and bind wraps a view tree that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component and fall through
 * to the deprecated ones, which do the actual work.
 */
package com.project.yuyang.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.project.yuyang.mine.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of the order list screen (MyOrderListActivity): tabs over a ViewPager. No variables.
 */
public abstract class MineActivityMyOrderListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  public MineActivityMyOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    // _localFieldCount is the number of observable fields the binding watches; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MineActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view's XML layout parameters are
    // not applied until the caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyOrderListBinding>inflateInternal(inflater, R.layout.mine_activity_my_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyOrderListBinding>inflateInternal(inflater, R.layout.mine_activity_my_order_list, null, false, component);
  }

  public static MineActivityMyOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMyOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityMyOrderListBinding)bind(component, view, R.layout.mine_activity_my_order_list);
  }
}
