/*
 * Exposes the user info layout's avatar and six text views, plus the click variable that the
 * implementation routes row taps to. setClick is left to the implementation, so storing the
 * handler also marks the binding dirty and notifies observers of BR.click, while getClick just
 * returns the stored value. The inflate and bind overloads obtain a binding from
 * R.layout.mine_activity_user_info; those without a component argument use DataBindingUtil's
 * default component.
 */
package com.project.yuyang.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.mine.R;
import com.project.yuyang.mine.ui.UserInfoActivity;

/**
 * Views of the user info screen. Each row (tagged binding_1..7) forwards its click to the
 * UserInfoActivity.ProxyClick set as variable click; clickTown is reached through clickVillage.
 */
public abstract class MineActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvVillage;

  @Bindable
  protected UserInfoActivity.ProxyClick mClick;

  public MineActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvAddress, TextView tvName, TextView tvPhone, TextView tvProvince,
      TextView tvSex, TextView tvVillage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvProvince = tvProvince;
    this.tvSex = tvSex;
    this.tvVillage = tvVillage;
  }

  /**
   * Implementations store the handler in mClick and schedule a rebind.
   */
  public abstract void setClick(@Nullable UserInfoActivity.ProxyClick click);

  @Nullable
  public UserInfoActivity.ProxyClick getClick() {
    // Returns the last handler passed to setClick, or null if none has been set.
    return mClick;
  }

  @NonNull
  public static MineActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, and the caller adds the
    // returned tree.
    return ViewDataBinding.<MineActivityUserInfoBinding>inflateInternal(inflater, R.layout.mine_activity_user_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityUserInfoBinding>inflateInternal(inflater, R.layout.mine_activity_user_info, null, false, component);
  }

  public static MineActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityUserInfoBinding)bind(component, view, R.layout.mine_activity_user_info);
  }
}
