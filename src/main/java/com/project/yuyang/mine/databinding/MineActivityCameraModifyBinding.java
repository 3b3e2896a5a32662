/*
 * Typed data-binding base for R.layout.n that holds four views of that layout as final non-null
 * fields, among them a RoundTextView, an AppCompatEditText and a TagFlowLayout. The inflate
 * overloads route through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind, always with R.layout.n and with the default DataBindingUtil component when
 * none is supplied.
 */
package com.project.yuyang.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.lib.base_view.roundview.RoundTextView;
import com.project.yuyang.mine.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class MineActivityCameraModifyBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnSubmit;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final TagFlowLayout flowSort;

  @NonNull
  public final TextView serialNumber;

  /**
   * The views arrive already found and cast by the concrete binding, in this fixed parameter
   * order.
   */
  public MineActivityCameraModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btnSubmit, AppCompatEditText etContent,
      TagFlowLayout flowSort, TextView serialNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.flowSort = flowSort;
    this.serialNumber = serialNumber;
  }

  @NonNull
  public static MineActivityCameraModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, and the root's XML layout params are ignored because there is no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityCameraModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root's layout params come from root. attachToRoot decides whether the new view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityCameraModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result always matches R.layout.n.
    return ViewDataBinding.<MineActivityCameraModifyBinding>inflateInternal(inflater, R.layout.n, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineActivityCameraModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityCameraModifyBinding>inflateInternal(inflater, R.layout.n, null, false, component);
  }

  public static MineActivityCameraModifyBinding bind(@NonNull View view) {
    // For views already inflated from R.layout.n, since the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityCameraModifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A null component is allowed here and is passed unchanged to ViewDataBinding.bind.
    return (MineActivityCameraModifyBinding)bind(component, view, R.layout.n);
  }
}
