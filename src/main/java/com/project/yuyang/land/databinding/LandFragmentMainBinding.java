/*
 * Abstract binding for the land_fragment_main layout: it holds the add-land text view and the
 * recycler view, plus two bindable strings whose getters return the stored field while the setters
 * are left to the subclass. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind for this one layout, with the shorter forms filling in
 * DataBindingUtil's default component.
 */
package com.project.yuyang.land.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.land.R;
import java.lang.String;

/**
 * Views of the land tab (LandFragment); variables landSum and landArea are shown in the header.
 */
public abstract class LandFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddLand;

  /**
   * Written only by the subclass setter; null until setLandSum is called.
   */
  @Bindable
  protected String mLandSum;

  @Bindable
  protected String mLandArea;

  /**
   * The subclass passes 0 for _localFieldCount, as it tracks no observable fields, and hands in
   * views it found in the inflated layout.
   */
  public LandFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvAddLand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvAddLand = tvAddLand;
  }

  public abstract void setLandSum(@Nullable String landSum);

  @Nullable
  public String getLandSum() {
    return mLandSum;
  }

  public abstract void setLandArea(@Nullable String landArea);

  @Nullable
  public String getLandArea() {
    return mLandArea;
  }

  @NonNull
  public static LandFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LandFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LandFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LandFragmentMainBinding>inflateInternal(inflater, R.layout.land_fragment_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LandFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<LandFragmentMainBinding>inflateInternal(inflater, R.layout.land_fragment_main, null, false, component);
  }

  public static LandFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a land_fragment_main layout.
    return (LandFragmentMainBinding)bind(component, view, R.layout.land_fragment_main);
  }
}
