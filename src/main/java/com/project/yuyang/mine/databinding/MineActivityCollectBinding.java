/*
 * Declares eight public view references and the static entry points that create a binding for
 * R.layout.o. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one. Those overloads call ViewDataBinding's bind
 * for an existing view or inflateInternal for a new tree, then cast the result to this type. A
 * concrete subclass supplies the actual views through the constructor, which stores each one once.
 */
package com.project.yuyang.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.lib.base.MultipleStatusView;
import com.project.yuyang.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineActivityCollectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MultipleStatusView multipleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEidt;

  @NonNull
  public final RelativeLayout viewAll;

  /**
   * Parameter order is the contract with MineActivityCollectBindingImpl, which passes array slots
   * 7, 1, 4, 5, 3, 8, 2 and 6 in this order. Swapping two parameters of the same type, such as
   * tvDel and tvEidt, would still compile but would bind the wrong views.
   */
  public MineActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, ImageView ivBack, MultipleStatusView multipleView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvDel, TextView tvEidt,
      RelativeLayout viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivBack = ivBack;
    this.multipleView = multipleView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDel = tvDel;
    this.tvEidt = tvEidt;
    this.viewAll = viewAll;
  }

  public static MineActivityCollectBinding bind(@NonNull View view) {
    // Binds a view that is already inflated rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityCollectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Every bind and inflate path in this class resolves to the same layout id, R.layout.o.
    return (MineActivityCollectBinding)bind(component, view, R.layout.o);
  }

  @Deprecated
  @NonNull
  public static MineActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater. When it is true, the new tree is added to root. When it
    // is false, root only supplies layout parameters.
    return (MineActivityCollectBinding)inflateInternal(inflater, R.layout.o, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the layout's root element without parent layout parameters at
    // inflation time.
    return (MineActivityCollectBinding)inflateInternal(inflater, R.layout.o, null, false, component);
  }
}
