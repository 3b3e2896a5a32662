/*
 * Typed view references for the mine_fragment_main layout plus one bindable variable, mClick,
 * holding a MineFragment.ProxyClick for the layout to use. Callers create the binding through the
 * static inflate or bind methods, which pass the layout id to the library and cast the result.
 * Callers then assign the click holder through setClick. The concrete subclass supplies setClick.
 * getClick only reads back mClick, which is null until something assigns it. View fields are final
 * and set once by the constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.lib.base_view.roundview.RoundConstrainLayout;
import com.project.yuyang.mine.R;
import com.project.yuyang.mine.ui.MineFragment;

/**
 * Abstract so that the concrete class can implement setClick; code elsewhere holds this type and
 * reads its views directly.
 */
public abstract class MineFragmentMainBinding extends ViewDataBinding {
  /**
   * Each view field is marked non-null, so every one of these views must exist in the layout.
   */
  @NonNull
  public final AppCompatImageButton ibtnOrderInfo;

  @NonNull
  public final AppCompatImageView icKefu;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final AppCompatImageButton ivUserinfo;

  @NonNull
  public final LinearLayout layoutChangcu;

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
  public final LinearLayout layoutKefu;

  @NonNull
  public final LinearLayout layoutMydevice;

  @NonNull
  public final LinearLayout layoutNongji;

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
  public final LinearLayout layoutSetting;

  @NonNull
  public final LinearLayout layoutUserinfo;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLabelAuth;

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
   * The Bindable annotation marks mClick for change notification; it starts null and has no setter
   * here, only the abstract setClick.
   */
  @Bindable
  public MineFragment.ProxyClick mClick;

  /**
   * The parameters are positional: a subclass must pass views in this order, and a mismatch would
   * put a view in the wrong field or fail a cast. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  public MineFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ibtnOrderInfo, AppCompatImageView icKefu, ImageView ivHead,
      AppCompatImageButton ivUserinfo, LinearLayout layoutChangcu, LinearLayout layoutCollect,
      RoundConstrainLayout layoutCommon, LinearLayout layoutCurriculumVitae,
      LinearLayout layoutEvaluate, RelativeLayout layoutFinance, ConstraintLayout layoutHead,
      RoundConstrainLayout layoutJingang, LinearLayout layoutKefu, LinearLayout layoutMydevice,
      LinearLayout layoutNongji, RoundConstrainLayout layoutOrderManage, LinearLayout layoutPayment,
      LinearLayout layoutReceive, LinearLayout layoutSales, LinearLayout layoutService,
      LinearLayout layoutSetting, LinearLayout layoutUserinfo, AppCompatTextView tvLabel,
      AppCompatTextView tvLabelAuth, AppCompatTextView tvLableCommon,
      AppCompatTextView tvLableOrder, TextView tvName, AppCompatTextView tvReputation,
      View viewOrder) {
    super((Object) _bindingComponent, _root, _localFieldCount);
    this.ibtnOrderInfo = ibtnOrderInfo;
    this.icKefu = icKefu;
    this.ivHead = ivHead;
    this.ivUserinfo = ivUserinfo;
    this.layoutChangcu = layoutChangcu;
    this.layoutCollect = layoutCollect;
    this.layoutCommon = layoutCommon;
    this.layoutCurriculumVitae = layoutCurriculumVitae;
    this.layoutEvaluate = layoutEvaluate;
    this.layoutFinance = layoutFinance;
    this.layoutHead = layoutHead;
    this.layoutJingang = layoutJingang;
    this.layoutKefu = layoutKefu;
    this.layoutMydevice = layoutMydevice;
    this.layoutNongji = layoutNongji;
    this.layoutOrderManage = layoutOrderManage;
    this.layoutPayment = layoutPayment;
    this.layoutReceive = layoutReceive;
    this.layoutSales = layoutSales;
    this.layoutService = layoutService;
    this.layoutSetting = layoutSetting;
    this.layoutUserinfo = layoutUserinfo;
    this.tvLabel = tvLabel;
    this.tvLabelAuth = tvLabelAuth;
    this.tvLableCommon = tvLableCommon;
    this.tvLableOrder = tvLableOrder;
    this.tvName = tvName;
    this.tvReputation = tvReputation;
    this.viewOrder = viewOrder;
  }

  /**
   * Accepts null. How the value reaches mClick and triggers a rebind depends on the implementing
   * class.
   */
  public abstract void setClick(@Nullable MineFragment.ProxyClick click);

  @Nullable
  public MineFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component and delegates to the deprecated overload; the view must have been
   * inflated from mine_fragment_main for the cast to hold.
   */
  public static MineFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the top element and the
   * caller adds the view later.
   */
  @NonNull
  public static MineFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent, so the top element's layout attributes are not resolved against
   * any container.
   */
  @NonNull
  public static MineFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentMainBinding bind(@NonNull View view,
                                             @Nullable Object bindingComponent) {
    // The cast assumes the library returns a binding of this type for that view and layout id.
    return (MineFragmentMainBinding)bind(bindingComponent, view,R.layout.mine_fragment_main);
  }

  @Deprecated
  @NonNull
  public static MineFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Calls the same inherited inflateInternal as the overload below, only written with its full
    // class name.
    return (MineFragmentMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment_main,root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MineFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
    // Passes a null parent and false, matching the one-argument public inflate except for the
    // explicit component.
    return (MineFragmentMainBinding)inflateInternal(inflater, R.layout.mine_fragment_main,null,false,bindingComponent);
  }
}
