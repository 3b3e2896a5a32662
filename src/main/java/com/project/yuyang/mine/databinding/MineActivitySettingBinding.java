/*
 * Exposes typed references to ten views in layout R.layout.y: one RoundTextView, seven
 * LinearLayoutCompat rows and two TextViews. Static inflate and bind methods produce an instance
 * either from a fresh inflation or from a view already inflated from that layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the @Deprecated overloads,
 * which alone hand R.layout.y to ViewDataBinding.
 */
package com.project.yuyang.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.lib.base_view.roundview.RoundTextView;
import com.project.yuyang.mine.R;

public abstract class MineActivitySettingBinding extends ViewDataBinding {
  /**
   * The only field typed RoundTextView. All the other non-text fields in this class are
   * LinearLayoutCompat.
   */
  @NonNull
  public final RoundTextView btnLoginOut;

  @NonNull
  public final LinearLayoutCompat layoutCache;

  @NonNull
  public final LinearLayoutCompat layoutFeedback;

  @NonNull
  public final LinearLayoutCompat layoutLogOff;

  @NonNull
  public final LinearLayoutCompat layoutPrivacyPolicy;

  @NonNull
  public final LinearLayoutCompat layoutRecommend;

  @NonNull
  public final LinearLayoutCompat layoutServiceAgreement;

  /**
   * The two TextView fields are tvCache and tvVersion. Everything else is a container or the
   * RoundTextView.
   */
  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayoutCompat upgradeApp;

  /**
   * The ten view parameters must arrive in declaration order. Because seven consecutive slots
   * share the type LinearLayoutCompat, passing two of them in swapped positions would compile and
   * bind the wrong rows without any error.
   */
  public MineActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnLoginOut, LinearLayoutCompat layoutCache, LinearLayoutCompat layoutFeedback,
      LinearLayoutCompat layoutLogOff, LinearLayoutCompat layoutPrivacyPolicy,
      LinearLayoutCompat layoutRecommend, LinearLayoutCompat layoutServiceAgreement,
      TextView tvCache, TextView tvVersion, LinearLayoutCompat upgradeApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginOut = btnLoginOut;
    this.layoutCache = layoutCache;
    this.layoutFeedback = layoutFeedback;
    this.layoutLogOff = layoutLogOff;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutRecommend = layoutRecommend;
    this.layoutServiceAgreement = layoutServiceAgreement;
    this.tvCache = tvCache;
    this.tvVersion = tvVersion;
    this.upgradeApp = upgradeApp;
  }

  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so inflation ends in the @Deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivitySettingBinding>inflateInternal(inflater, R.layout.y, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached tree that the caller places
    // itself.
    return ViewDataBinding.<MineActivitySettingBinding>inflateInternal(inflater, R.layout.y, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.y instead of creating a new tree.
   */
  public static MineActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivitySettingBinding)bind(component, view, R.layout.y);
  }
}
