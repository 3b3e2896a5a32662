/*
 * Gives typed references to the twenty views with ids in layout R.layout.z. There are four
 * ConstraintLayout sections, one RoundTextView, one EditText and fourteen TextViews. Callers
 * obtain an instance by inflating the layout or by binding a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * @Deprecated overloads, which are the only place R.layout.z is passed to ViewDataBinding.
 */
package com.project.yuyang.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.lib.base_view.roundview.RoundTextView;
import com.project.yuyang.mine.R;

public abstract class MineActivityStorageEditBinding extends ViewDataBinding {
  /**
   * clLeaseTime, clProductType, clStorageType and llLeasePeriod are the four ConstraintLayout
   * fields.
   */
  @NonNull
  public final ConstraintLayout clLeaseTime;

  @NonNull
  public final ConstraintLayout clProductType;

  @NonNull
  public final ConstraintLayout clStorageType;

  /**
   * Typed TextView, not EditText, so code using this field cannot call EditText-only methods on it
   * without a cast.
   */
  @NonNull
  public final TextView etWarehouseName;

  /**
   * Typed ConstraintLayout, the same type as the three cl fields.
   */
  @NonNull
  public final ConstraintLayout llLeasePeriod;

  /**
   * The only RoundTextView here, taken from the project's roundview package.
   */
  @NonNull
  public final RoundTextView rtvConfirm;

  @NonNull
  public final TextView selectColdStorageType;

  @NonNull
  public final TextView selectDate;

  @NonNull
  public final TextView selectLeaseCycle;

  @NonNull
  public final TextView selectOrderPrice;

  /**
   * The only EditText among the twenty fields. Every other text-bearing field is a plain TextView.
   */
  @NonNull
  public final EditText selectStorageNum;

  @NonNull
  public final TextView selectStorageType;

  /**
   * tv1 through tv7 are seven consecutive TextView fields with no distinguishing type. Only their
   * position in the constructor decides which view each one holds.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvName;

  /**
   * Twenty view parameters are assigned in declaration order. Because fourteen of them are
   * TextView, including the run tv1 through tv7, passing any two of them in swapped positions
   * compiles cleanly and leaves each field pointing at another view. A subclass must therefore
   * keep its argument order in step with this list.
   */
  public MineActivityStorageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLeaseTime, ConstraintLayout clProductType, ConstraintLayout clStorageType,
      TextView etWarehouseName, ConstraintLayout llLeasePeriod, RoundTextView rtvConfirm,
      TextView selectColdStorageType, TextView selectDate, TextView selectLeaseCycle,
      TextView selectOrderPrice, EditText selectStorageNum, TextView selectStorageType, TextView tv1,
      TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7,
      TextView tvName) {
    // The superclass is set up with the root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLeaseTime = clLeaseTime;
    this.clProductType = clProductType;
    this.clStorageType = clStorageType;
    this.etWarehouseName = etWarehouseName;
    this.llLeasePeriod = llLeasePeriod;
    this.rtvConfirm = rtvConfirm;
    this.selectColdStorageType = selectColdStorageType;
    this.selectDate = selectDate;
    this.selectLeaseCycle = selectLeaseCycle;
    this.selectOrderPrice = selectOrderPrice;
    this.selectStorageNum = selectStorageNum;
    this.selectStorageType = selectStorageType;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvName = tvName;
  }

  @NonNull
  public static MineActivityStorageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this call ends in the @Deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityStorageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityStorageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to that parent. With
    // false, the root only supplies layout parameters.
    return ViewDataBinding.<MineActivityStorageEditBinding>inflateInternal(inflater, R.layout.z, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineActivityStorageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false returns a detached tree, so the caller must
    // attach binding.getRoot() itself.
    return ViewDataBinding.<MineActivityStorageEditBinding>inflateInternal(inflater, R.layout.z, null, false, component);
  }

  /**
   * Binds an existing view already inflated from R.layout.z instead of inflating a new tree.
   */
  public static MineActivityStorageEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityStorageEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result to this type after binding against R.layout.z.
    return (MineActivityStorageEditBinding)bind(component, view, R.layout.z);
  }
}
