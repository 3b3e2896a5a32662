/*
 * Typed data-binding base for R.layout.k that holds the layout's id-bearing views as final
 * non-null fields, so callers reach them without findViewById. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id, and
 * each falls back to DataBindingUtil's default component when none is passed.
 * MineActivityCameraAddManualBindingImpl finds the views and supplies them through the
 * constructor.
 */
package com.project.yuyang.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.lib.base_view.roundview.RoundTextView;
import com.project.yuyang.mine.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class MineActivityCameraAddManualBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnSure;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSerial;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TagFlowLayout flowSort;

  @NonNull
  public final TextView tvScan;

  /**
   * The subclass must pass the views in exactly this parameter order. _localFieldCount sizes the
   * set of observed fields, and the shown subclass passes 0 because the layout observes nothing.
   */
  public MineActivityCameraAddManualBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btnSure, EditText etName, EditText etSerial,
      EditText etVerifyCode, TagFlowLayout flowSort, TextView tvScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.etName = etName;
    this.etSerial = etSerial;
    this.etVerifyCode = etVerifyCode;
    this.flowSort = flowSort;
    this.tvScan = tvScan;
  }

  @NonNull
  public static MineActivityCameraAddManualBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied and the view is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityCameraAddManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the inflated root view. attachToRoot set to true also
    // adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityCameraAddManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null here. The layout id is fixed, so this binding type cannot inflate
    // any other layout.
    return ViewDataBinding.<MineActivityCameraAddManualBinding>inflateInternal(inflater, R.layout.k, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineActivityCameraAddManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityCameraAddManualBinding>inflateInternal(inflater, R.layout.k, null, false, component);
  }

  public static MineActivityCameraAddManualBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated elsewhere. The cast assumes that view came from
    // R.layout.k.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityCameraAddManualBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineActivityCameraAddManualBinding)bind(component, view, R.layout.k);
  }
}
