/*
 * Declares eleven view fields and the factory methods for layout R.layout.x. The fields are a
 * checkbox, a CommonTabLayout, a RecyclerView, a TextView, five AppCompatTextView labels, a
 * RelativeLayout and a LinearLayout. Every inflate overload reaches
 * ViewDataBinding.inflateInternal and every bind overload reaches ViewDataBinding.bind with that
 * layout. The ones without a component pass DataBindingUtil.getDefaultComponent(). A subclass made
 * for the layout locates the views and passes them to the constructor.
 */
package com.project.yuyang.sheep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.project.yuyang.sheep.R;

public abstract class SheepActivitySlaughterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final CommonTabLayout ctlTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDel;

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
  public final RelativeLayout viewAll;

  @NonNull
  public final LinearLayout viewUnit;

  /**
   * Parameters follow field-name order. The five AppCompatTextView labels share a type, so a
   * subclass that passes them out of order still compiles but fills the wrong fields.
   */
  public SheepActivitySlaughterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkbox, CommonTabLayout ctlTab,
      RecyclerView recyclerView, TextView tvDel, AppCompatTextView tvLableAge,
      AppCompatTextView tvLableID, AppCompatTextView tvLableOpt, AppCompatTextView tvLableSex,
      AppCompatTextView tvLableVariety, RelativeLayout viewAll, LinearLayout viewUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ctlTab = ctlTab;
    this.recyclerView = recyclerView;
    this.tvDel = tvDel;
    this.tvLableAge = tvLableAge;
    this.tvLableID = tvLableID;
    this.tvLableOpt = tvLableOpt;
    this.tvLableSex = tvLableSex;
    this.tvLableVariety = tvLableVariety;
    this.viewAll = viewAll;
    this.viewUnit = viewUnit;
  }

  @NonNull
  public static SheepActivitySlaughterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates detached, with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheepActivitySlaughterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheepActivitySlaughterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<SheepActivitySlaughterBinding>inflateInternal(inflater, R.layout.x, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SheepActivitySlaughterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheepActivitySlaughterBinding>inflateInternal(inflater, R.layout.x, null, false, component);
  }

  public static SheepActivitySlaughterBinding bind(@NonNull View view) {
    // Binds a view already inflated from R.layout.x, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheepActivitySlaughterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for R.layout.x being this type.
    return (SheepActivitySlaughterBinding)bind(component, view, R.layout.x);
  }
}
