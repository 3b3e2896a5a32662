/*
 * Declares the typed fields of the recruit publish form layout and the static factories that
 * create its binding. The fields include eight EditTexts, a RadioGroup with two RadioButtons,
 * three RoundTextViews and a ScrollView. inflate and bind overloads without a component fall
 * through to versions using DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding
 * for R.layout.c0. The concrete subclass passes each child view to the constructor, which stores
 * them in final fields once.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.home.R;
import com.project.yuyang.lib.base_view.roundview.RoundConstrainLayout;
import com.project.yuyang.lib.base_view.roundview.RoundTextView;

/**
 * Abstract so callers reach views through these fields; the instance returned by inflateInternal
 * or bind is the concrete class for R.layout.c0.
 */
public abstract class HomeActivityRecruitPublishBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnSure;

  @NonNull
  public final RoundConstrainLayout clSelectArea;

  @NonNull
  public final EditText etContacts;

  @NonNull
  public final EditText etDailyWage;

  @NonNull
  public final EditText etJobType;

  @NonNull
  public final EditText etMonthPay;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etRecruitNums;

  @NonNull
  public final EditText etWorkPlace;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbDailyWage;

  @NonNull
  public final RadioButton rbMonthPay;

  @NonNull
  public final RoundTextView rtvDelete;

  @NonNull
  public final RoundTextView rtvSave;

  /**
   * The subclass passes bindings[0] here, so scrollView is also the layout's root view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvSelectArea;

  /**
   * The parameter order is a contract with the subclass's positional argument list, so adding or
   * reordering a parameter requires the same change there.
   */
  public HomeActivityRecruitPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btnSure, RoundConstrainLayout clSelectArea,
      EditText etContacts, EditText etDailyWage, EditText etJobType, EditText etMonthPay,
      EditText etName, EditText etPhoneNum, EditText etRecruitNums, EditText etWorkPlace,
      ImageView ivArrow, LinearLayout llBtn, RadioGroup radioGroup, RadioButton rbDailyWage,
      RadioButton rbMonthPay, RoundTextView rtvDelete, RoundTextView rtvSave, ScrollView scrollView,
      TextView tvSelectArea) {
    // The base constructor must run first; _localFieldCount is how many observable fields
    // ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.clSelectArea = clSelectArea;
    this.etContacts = etContacts;
    this.etDailyWage = etDailyWage;
    this.etJobType = etJobType;
    this.etMonthPay = etMonthPay;
    this.etName = etName;
    this.etPhoneNum = etPhoneNum;
    this.etRecruitNums = etRecruitNums;
    this.etWorkPlace = etWorkPlace;
    this.ivArrow = ivArrow;
    this.llBtn = llBtn;
    this.radioGroup = radioGroup;
    this.rbDailyWage = rbDailyWage;
    this.rbMonthPay = rbMonthPay;
    this.rtvDelete = rtvDelete;
    this.rtvSave = rtvSave;
    this.scrollView = scrollView;
    this.tvSelectArea = tvSelectArea;
  }

  @NonNull
  public static HomeActivityRecruitPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the current default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityRecruitPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent; with false, parent only provides
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.c0, parent, attachToParent, component);
  }

  @NonNull
  public static HomeActivityRecruitPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityRecruitPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag keep the inflated root detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.c0, null, false, component);
  }

  public static HomeActivityRecruitPublishBinding bind(@NonNull View view) {
    // view must be the root of a layout inflated from R.layout.c0.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityRecruitPublishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view came from R.layout.c0, since bind returns the binding class
    // chosen for that layout id.
    return (HomeActivityRecruitPublishBinding)bind(component, view, R.layout.c0);
  }
}
