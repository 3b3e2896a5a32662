/*
 * Holds typed references to nine views of the feeding layout and offers static inflate and bind
 * entry points. The views are two round buttons, two rounded containers, three lists and two date
 * labels. The overloads without a component supply DataBindingUtil's default and forward to the
 * deprecated ones, so every path inflates or binds the same layout resource. The constructor only
 * stores the views it receives.
 */
package com.project.yuyang.sheep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.lib.base_view.roundview.RoundLinearLayout;
import com.project.yuyang.lib.base_view.roundview.RoundTextView;
import com.project.yuyang.sheep.R;

/**
 * Typed views of the feeding layout, in the order SheepActivityFeedBindingImpl passes them. No screen
 * in the tree reads them, so the names are plain descriptive ones.
 */
public abstract class SheepActivityFeedBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnRecord;

  @NonNull
  public final RoundTextView btnSure;

  @NonNull
  public final RoundLinearLayout layoutDate;

  @NonNull
  public final RoundLinearLayout layoutMaterial;

  /**
   * Three separate lists; each needs its own adapter and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerFeed;

  @NonNull
  public final RecyclerView recyclerMaterial;

  @NonNull
  public final RecyclerView recyclerRecord;

  @NonNull
  public final AppCompatTextView tvDateFrom;

  @NonNull
  public final AppCompatTextView tvDateTo;

  /**
   * Nine views are assigned by position. Swapping two arguments of the same type, such as the
   * three RecyclerViews or the two date labels, would compile and silently mix up the fields.
   */
  public SheepActivityFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnRecord, RoundTextView btnSure, RoundLinearLayout layoutDate,
      RoundLinearLayout layoutMaterial, RecyclerView recyclerFeed, RecyclerView recyclerMaterial,
      RecyclerView recyclerRecord, AppCompatTextView tvDateFrom, AppCompatTextView tvDateTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecord = btnRecord;
    this.btnSure = btnSure;
    this.layoutDate = layoutDate;
    this.layoutMaterial = layoutMaterial;
    this.recyclerFeed = recyclerFeed;
    this.recyclerMaterial = recyclerMaterial;
    this.recyclerRecord = recyclerRecord;
    this.tvDateFrom = tvDateFrom;
    this.tvDateTo = tvDateTo;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static SheepActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheepActivityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheepActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheepActivityFeedBinding>inflateInternal(inflater, R.layout.p, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SheepActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheepActivityFeedBinding>inflateInternal(inflater, R.layout.p, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static SheepActivityFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheepActivityFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheepActivityFeedBinding)bind(component, view, R.layout.p);
  }
}
