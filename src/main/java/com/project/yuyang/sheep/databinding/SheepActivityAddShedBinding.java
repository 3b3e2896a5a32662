/*
 * Holds typed references to the add-shed layout's confirm button and name field and offers static
 * inflate and bind entry points. The overloads without a component supply DataBindingUtil's
 * default one, and all of them reach inflateInternal or bind with the same layout resource. The
 * concrete subclass supplies the two views through the constructor.
 */
package com.project.yuyang.sheep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.sheep.R;

/**
 * The add-shed screen: the shed's name and the confirm button.
 */
public abstract class SheepActivityAddShedBinding extends ViewDataBinding {
  @NonNull
  public final com.project.yuyang.lib.base_view.roundview.RoundTextView btnSure;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSheepFoldName;

  /**
   * btnSure and etSheepFoldName are assigned by position, matching the slots the subclass casts:
   * 1, then 2.
   */
  public SheepActivityAddShedBinding(Object _bindingComponent, View _root, int _localFieldCount, com.project.yuyang.lib.base_view.roundview.RoundTextView btnSure, androidx.appcompat.widget.AppCompatEditText etSheepFoldName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.etSheepFoldName = etSheepFoldName;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static SheepActivityAddShedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheepActivityAddShedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheepActivityAddShedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheepActivityAddShedBinding>inflateInternal(inflater, R.layout.l, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SheepActivityAddShedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheepActivityAddShedBinding>inflateInternal(inflater, R.layout.l, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static SheepActivityAddShedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheepActivityAddShedBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheepActivityAddShedBinding)bind(component, view, R.layout.l);
  }
}
