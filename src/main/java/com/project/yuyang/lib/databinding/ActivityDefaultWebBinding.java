/*
 * Gives typed access to the WebView of R.layout.activity_default_web, plus static ways to get a
 * binding for it: inflate a fresh copy of the layout or bind a root already inflated from it. The
 * shorter overloads fill in DataBindingUtil's default component and delegate to the longer ones,
 * which hand the layout id to ViewDataBinding; ActivityDefaultWebBindingImpl supplies the
 * constructor's arguments.
 */
package com.project.yuyang.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.lib.R;

/**
 * Views of the system WebView screen (DefaultWebActivity). No variables.
 */
public abstract class ActivityDefaultWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount tells the base class how many observable fields the binding tracks;
   * ActivityDefaultWebBindingImpl passes 0.
   */
  public ActivityDefaultWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityDefaultWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDefaultWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDefaultWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDefaultWebBinding>inflateInternal(inflater, R.layout.activity_default_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDefaultWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated unattached, as attachToRoot is false.
    return ViewDataBinding.<ActivityDefaultWebBinding>inflateInternal(inflater, R.layout.activity_default_web, null, false, component);
  }

  public static ActivityDefaultWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDefaultWebBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a root inflated from R.layout.activity_default_web; the cast narrows the base
    // class's result to this type.
    return (ActivityDefaultWebBinding)bind(component, view, R.layout.activity_default_web);
  }
}
