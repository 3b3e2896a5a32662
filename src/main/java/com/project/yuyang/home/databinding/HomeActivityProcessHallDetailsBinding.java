/*
 * Declares the typed view fields of the details layout and the static entry points that create a
 * binding for it. Each inflate overload without a component delegates to one that takes
 * DataBindingUtil.getDefaultComponent(), and those inflate R.layout.b0 through
 * ViewDataBinding.inflateInternal. bind does the same for a view that is already inflated. A
 * concrete subclass supplies the views by passing every child to this constructor, and since the
 * fields are final, each one keeps pointing at the same view for the binding's whole life.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.home.R;
import com.project.yuyang.home.ui.view.JustifyTextView;
import com.project.yuyang.lib.base_view.roundview.RoundConstrainLayout;
import com.project.yuyang.lib.base_view.roundview.RoundImageView;
import com.project.yuyang.lib.base_view.roundview.RoundLinearLayout;
import com.project.yuyang.lib.base_view.roundview.RoundTextView;
import com.tencent.smtt.sdk.WebView;

/**
 * Abstract, so callers see only the view fields; inflateInternal and bind return the concrete
 * class chosen for R.layout.b0.
 */
public abstract class HomeActivityProcessHallDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * line1 to line5 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final FrameLayout lltop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView remark;

  @NonNull
  public final RoundImageView rivPhoto;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RoundLinearLayout rllDetails;

  @NonNull
  public final RoundConstrainLayout rllInfo;

  @NonNull
  public final RoundLinearLayout rllIntro;

  @NonNull
  public final RoundTextView rtvClass;

  @NonNull
  public final RoundTextView rtvType;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final JustifyTextView tvContent;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQi;

  @NonNull
  public final TextView tvResponName;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvUint;

  /**
   * This is the com.tencent.smtt.sdk WebView rather than android.webkit.WebView, so code using
   * this field works with that library's API.
   */
  @NonNull
  public final WebView webView;

  /**
   * Parameter order must match the order in which the subclass passes its bindings slots, and each
   * argument is stored unchanged in the field of the same name. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  public HomeActivityProcessHallDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, View line1, View line2, View line3, View line4,
      View line5, FrameLayout lltop, RecyclerView recyclerView, AppCompatTextView remark,
      RoundImageView rivPhoto, RelativeLayout rlArea, RelativeLayout rlPhone,
      RelativeLayout rlTitle, RoundLinearLayout rllDetails, RoundConstrainLayout rllInfo,
      RoundLinearLayout rllIntro, RoundTextView rtvClass, RoundTextView rtvType,
      RecyclerView rvDetails, JustifyTextView tvContent, TextView tvLoc, TextView tvName,
      TextView tvName1, TextView tvPhone, TextView tvPrice, TextView tvQi, TextView tvResponName,
      TextView tvTitleText, TextView tvUint, WebView webView) {
    // The base class records the root and component first, as Java requires, before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.lltop = lltop;
    this.recyclerView = recyclerView;
    this.remark = remark;
    this.rivPhoto = rivPhoto;
    this.rlArea = rlArea;
    this.rlPhone = rlPhone;
    this.rlTitle = rlTitle;
    this.rllDetails = rllDetails;
    this.rllInfo = rllInfo;
    this.rllIntro = rllIntro;
    this.rtvClass = rtvClass;
    this.rtvType = rtvType;
    this.rvDetails = rvDetails;
    this.tvContent = tvContent;
    this.tvLoc = tvLoc;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvQi = tvQi;
    this.tvResponName = tvResponName;
    this.tvTitleText = tvTitleText;
    this.tvUint = tvUint;
    this.webView = webView;
  }

  @NonNull
  public static HomeActivityProcessHallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so whatever DataBindingUtil currently holds as default applies
    // to this inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityProcessHallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. When it is false, parent
    // only supplies layout params, and a null parent supplies none.
    return ViewDataBinding.inflateInternal(inflater, R.layout.b0, parent, attachToParent, component);
  }

  @NonNull
  public static HomeActivityProcessHallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityProcessHallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what makes the no-parent overload produce a detached root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.b0, null, false, component);
  }

  public static HomeActivityProcessHallDetailsBinding bind(@NonNull View view) {
    // Expects view to be the root of a layout inflated from R.layout.b0.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityProcessHallDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view belongs to R.layout.b0, because bind returns the binding class
    // matched to that layout id.
    return (HomeActivityProcessHallDetailsBinding)bind(component, view, R.layout.b0);
  }
}
