/*
 * Holds the single WebView of the land_activity_programme layout. The static inflate and bind
 * methods create or attach a binding for that layout, and LandActivityProgrammeBindingImpl finds
 * the WebView and passes it to the constructor.
 */
package com.project.yuyang.land.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.land.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Views of the crop programme screen (LandProgrammeActivity). No variables.
 */
public abstract class LandActivityProgrammeBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * The subclass passes the located WebView and 0 observed fields.
   */
  public LandActivityProgrammeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static LandActivityProgrammeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LandActivityProgrammeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LandActivityProgrammeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here fixes which binding class the mappers return.
    return ViewDataBinding.<LandActivityProgrammeBinding>inflateInternal(inflater, R.layout.land_activity_programme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LandActivityProgrammeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root inflated without a parent and not attached.
    return ViewDataBinding.<LandActivityProgrammeBinding>inflateInternal(inflater, R.layout.land_activity_programme, null, false, component);
  }

  public static LandActivityProgrammeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandActivityProgrammeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; its tag has to match land_activity_programme or the mapper throws.
    return (LandActivityProgrammeBinding)bind(component, view, R.layout.land_activity_programme);
  }
}
