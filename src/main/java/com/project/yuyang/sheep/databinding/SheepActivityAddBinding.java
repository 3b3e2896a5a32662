/*
 * Holds typed references to thirteen views of the add-sheep layout, plus the nested binding of its
 * included counter, and offers static entry points to create it. The two plain inflate overloads
 * fill in DataBindingUtil's default component and reach inflateInternal through the deprecated
 * ones. Every path, bind included, therefore uses the same layout resource. The concrete subclass
 * finds the views and passes them in through the constructor.
 */
package com.project.yuyang.sheep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.lib.base_view.roundview.RoundTextView;
import com.project.yuyang.lib.databinding.ViewNumEditBinding;
import com.project.yuyang.sheep.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Views of the add-sheep screen (SheepAddActivity); layoutEdit is the included lib view_num_edit
 * counter. No variables.
 */
public abstract class SheepActivityAddBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnSure;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final TagFlowLayout flowAge;

  @NonNull
  public final TagFlowLayout flowSex;

  @NonNull
  public final TagFlowLayout flowShed;

  @NonNull
  public final TagFlowLayout flowSort;

  /**
   * A binding object rather than a View, so the counter's own views are reached through it.
   */
  @NonNull
  public final ViewNumEditBinding layoutEdit;

  @NonNull
  public final LinearLayout layoutMother;

  @NonNull
  public final LinearLayout layoutSheepPro;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView selectMotherSheep;

  @NonNull
  public final TextView tvTitleMother;

  @NonNull
  public final View viewLineMother;

  /**
   * Arguments are assigned by position, so their order must match the slot order the subclass
   * casts from its bindings array; _localFieldCount is the number of observed fields, which the
   * subclass gives as zero.
   */
  public SheepActivityAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnSure, EditText etAge, EditText etKey, TagFlowLayout flowAge,
      TagFlowLayout flowSex, TagFlowLayout flowShed, TagFlowLayout flowSort,
      ViewNumEditBinding layoutEdit, LinearLayout layoutMother, LinearLayout layoutSheepPro,
      RadioGroup radioGroup, TextView selectMotherSheep, TextView tvTitleMother,
      View viewLineMother) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.etAge = etAge;
    this.etKey = etKey;
    this.flowAge = flowAge;
    this.flowSex = flowSex;
    this.flowShed = flowShed;
    this.flowSort = flowSort;
    this.layoutEdit = layoutEdit;
    this.layoutMother = layoutMother;
    this.layoutSheepPro = layoutSheepPro;
    this.radioGroup = radioGroup;
    this.selectMotherSheep = selectMotherSheep;
    this.tvTitleMother = tvTitleMother;
    this.viewLineMother = viewLineMother;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static SheepActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the null-root deprecated overload.
   */
  @NonNull
  public static SheepActivityAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheepActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheepActivityAddBinding>inflateInternal(inflater, R.layout.k, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SheepActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheepActivityAddBinding>inflateInternal(inflater, R.layout.k, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from this layout, using the default component like the
   * plain inflate overloads.
   */
  public static SheepActivityAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheepActivityAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheepActivityAddBinding)bind(component, view, R.layout.k);
  }
}
