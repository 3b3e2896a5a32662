/*
 * Declares the view fields and factory methods for layout R.layout.v: a RecyclerView, five
 * AppCompatTextView labels and a LinearLayout. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with that layout, and the bind overloads into
 * ViewDataBinding.bind. The overloads that lack a component supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass made for the layout passes the
 * located views into the constructor.
 */
package com.project.yuyang.sheep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.sheep.R;

public abstract class SheepActivitySheepChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvLableAge;

  @NonNull
  public final AppCompatTextView tvLableID;

  @NonNull
  public final AppCompatTextView tvLableOpt;

  @NonNull
  public final AppCompatTextView tvLableSex;

  @NonNull
  public final AppCompatTextView tvLableVariety;

  @NonNull
  public final LinearLayout viewUnit;

  /**
   * Parameter order is recyclerView, then the five labels in name order, then viewUnit. A subclass
   * must pass its views in this order, because several share the AppCompatTextView type and a swap
   * would still compile.
   */
  public SheepActivitySheepChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AppCompatTextView tvLableAge,
      AppCompatTextView tvLableID, AppCompatTextView tvLableOpt, AppCompatTextView tvLableSex,
      AppCompatTextView tvLableVariety, LinearLayout viewUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvLableAge = tvLableAge;
    this.tvLableID = tvLableID;
    this.tvLableOpt = tvLableOpt;
    this.tvLableSex = tvLableSex;
    this.tvLableVariety = tvLableVariety;
    this.viewUnit = viewUnit;
  }

  @NonNull
  public static SheepActivitySheepChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheepActivitySheepChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheepActivitySheepChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<SheepActivitySheepChooseBinding>inflateInternal(inflater, R.layout.v, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SheepActivitySheepChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheepActivitySheepChooseBinding>inflateInternal(inflater, R.layout.v, null, false, component);
  }

  public static SheepActivitySheepChooseBinding bind(@NonNull View view) {
    // Binds a view already inflated from R.layout.v, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheepActivitySheepChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.v being this type.
    return (SheepActivitySheepChooseBinding)bind(component, view, R.layout.v);
  }
}
