/*
 * Gives typed access to the views of the mine_activity_login layout: phone and code fields, code
 * and login buttons, the agreement checkbox and its text. The inflate methods create the layout
 * and the bind methods wrap one already inflated. Both go through ViewDataBinding, which
 * constructs the concrete binding and fills these fields once; they stay fixed afterwards.
 */
package com.project.yuyang.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.mine.R;

/**
 * Views of the phone + SMS code login screen (LoginActivity). No variables.
 */
public abstract class MineActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvLoginAgreement;

  /**
   * Called by the concrete binding with views already found in the layout; _localFieldCount is the
   * number of observed fields, which the concrete binding passes as zero.
   */
  public MineActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCode, TextView btnLogin, CheckBox checkbox, EditText etCode, EditText etPhone,
      TextView tvLoginAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvLoginAgreement = tvLoginAgreement;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static MineActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads take a DataBindingComponent for custom binding adapters; the other
   * overloads pass the default one from DataBindingUtil.
   */
  @Deprecated
  @NonNull
  public static MineActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityLoginBinding>inflateInternal(inflater, R.layout.mine_activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityLoginBinding>inflateInternal(inflater, R.layout.mine_activity_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from mine_activity_login without inflating again; the result is
   * cast to this type.
   */
  public static MineActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityLoginBinding)bind(component, view, R.layout.mine_activity_login);
  }
}
