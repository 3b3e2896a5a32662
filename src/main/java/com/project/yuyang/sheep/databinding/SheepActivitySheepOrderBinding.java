/*
 * Declares two view fields, a MagicIndicator and a ViewPager, and the factory methods for layout
 * R.layout.w. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in
 * ViewDataBinding.bind, both with that layout. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass made for the layout supplies the views to
 * the constructor.
 */
package com.project.yuyang.sheep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.project.yuyang.sheep.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class SheepActivitySheepOrderBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes magicIndicator before viewPager; both fields are final and set once here.
   */
  public SheepActivitySheepOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SheepActivitySheepOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheepActivitySheepOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheepActivitySheepOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view stays detached, and root only supplies layout parameters.
    return ViewDataBinding.<SheepActivitySheepOrderBinding>inflateInternal(inflater, R.layout.w, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SheepActivitySheepOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheepActivitySheepOrderBinding>inflateInternal(inflater, R.layout.w, null, false, component);
  }

  public static SheepActivitySheepOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheepActivitySheepOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for R.layout.w being this type.
    return (SheepActivitySheepOrderBinding)bind(component, view, R.layout.w);
  }
}
