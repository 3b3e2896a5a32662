/*
 * Declares the typed view handles and the bindable click-handler field for layout R.layout.E, plus
 * static inflate and bind factories that return this type. The constructor passes the component,
 * root and local field count to ViewDataBinding, then stores each view it is given. Subclasses
 * supply setClick, and getClick reads the mClick field. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one.
 */
package com.project.yuyang.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.lib.base_view.roundview.RoundConstrainLayout;
import com.project.yuyang.mine.R;
import com.project.yuyang.mine.ui.MineFragment;

public abstract class MineFragmentMainbakBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ibtnOrderInfo;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final AppCompatImageButton ivUserinfo;

  @NonNull
  public final RelativeLayout layoutAgriculturalMachinery;

  @NonNull
  public final LinearLayout layoutCollect;

  @NonNull
  public final RoundConstrainLayout layoutCommon;

  @NonNull
  public final LinearLayout layoutCurriculumVitae;

  @NonNull
  public final LinearLayout layoutEvaluate;

  @NonNull
  public final RelativeLayout layoutFinance;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final RoundConstrainLayout layoutJingang;

  @NonNull
  public final LinearLayout layoutMydevice;

  @NonNull
  public final RoundConstrainLayout layoutOrderManage;

  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final LinearLayout layoutReceive;

  @NonNull
  public final LinearLayout layoutSales;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final RelativeLayout layoutStorage;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLableCommon;

  @NonNull
  public final AppCompatTextView tvLableOrder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvReputation;

  @NonNull
  public final View viewOrder;

  /**
   * A subclass writes this field. It stays null until then, and getClick returns whatever was last
   * stored.
   */
  @Bindable
  public MineFragment.ProxyClick mClick;

  /**
   * Each argument is assigned to the field of the same name. Views passed out of order are caught
   * only when the declared parameter types differ, so two LinearLayouts swapped would go
   * unnoticed.
   */
  public MineFragmentMainbakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ibtnOrderInfo, ImageView ivHead, AppCompatImageButton ivUserinfo,
      RelativeLayout layoutAgriculturalMachinery, LinearLayout layoutCollect,
      RoundConstrainLayout layoutCommon, LinearLayout layoutCurriculumVitae,
      LinearLayout layoutEvaluate, RelativeLayout layoutFinance, ConstraintLayout layoutHead,
      RoundConstrainLayout layoutJingang, LinearLayout layoutMydevice,
      RoundConstrainLayout layoutOrderManage, LinearLayout layoutPayment,
      LinearLayout layoutReceive, LinearLayout layoutSales, LinearLayout layoutService,
      RelativeLayout layoutStorage, AppCompatTextView tvLabel, AppCompatTextView tvLableCommon,
      AppCompatTextView tvLableOrder, TextView tvName, AppCompatTextView tvReputation,
      View viewOrder) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibtnOrderInfo = ibtnOrderInfo;
    this.ivHead = ivHead;
    this.ivUserinfo = ivUserinfo;
    this.layoutAgriculturalMachinery = layoutAgriculturalMachinery;
    this.layoutCollect = layoutCollect;
    this.layoutCommon = layoutCommon;
    this.layoutCurriculumVitae = layoutCurriculumVitae;
    this.layoutEvaluate = layoutEvaluate;
    this.layoutFinance = layoutFinance;
    this.layoutHead = layoutHead;
    this.layoutJingang = layoutJingang;
    this.layoutMydevice = layoutMydevice;
    this.layoutOrderManage = layoutOrderManage;
    this.layoutPayment = layoutPayment;
    this.layoutReceive = layoutReceive;
    this.layoutSales = layoutSales;
    this.layoutService = layoutService;
    this.layoutStorage = layoutStorage;
    this.tvLabel = tvLabel;
    this.tvLableCommon = tvLableCommon;
    this.tvLableOrder = tvLableOrder;
    this.tvName = tvName;
    this.tvReputation = tvReputation;
    this.viewOrder = viewOrder;
  }

  /**
   * Abstract, so the concrete binding decides how the handler is stored and applied.
   */
  public abstract void setClick(@Nullable MineFragment.ProxyClick Click);

  @Nullable
  public MineFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static MineFragmentMainbakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, and the inflated layout is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentMainbakBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentMainbakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.E and returns its binding as this type.
    return ViewDataBinding.<MineFragmentMainbakBinding>inflateInternal(inflater, R.layout.E, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineFragmentMainbakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentMainbakBinding>inflateInternal(inflater, R.layout.E, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static MineFragmentMainbakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentMainbakBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for view against R.layout.E, and the result is cast to
    // this type.
    return (MineFragmentMainbakBinding)bind(component, view, R.layout.E);
  }
}
