/*
 * Holds typed references to the eight views with ids in layout R.layout.x. These are a
 * ConstraintLayout, a RoundImageView, a LinearLayout, a RatingBar, a RoundTextView and three
 * TextViews. Static factories either inflate that layout or bind an existing view to it. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * @Deprecated overloads, which are the only ones that pass R.layout.x to ViewDataBinding.
 */
package com.project.yuyang.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.lib.base_view.RatingBar;
import com.project.yuyang.lib.base_view.roundview.RoundImageView;
import com.project.yuyang.lib.base_view.roundview.RoundTextView;
import com.project.yuyang.mine.R;

public abstract class MineActivityPostCommentsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final RoundImageView imgGoodsIcon;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * As the import shows, this is the project's own RatingBar from lib.base_view, not
   * android.widget.RatingBar. Code that uses the field gets only that class's API.
   */
  @NonNull
  public final RatingBar ratingBar;

  /**
   * Typed RoundTextView from the project's roundview package, not a plain TextView.
   */
  @NonNull
  public final RoundTextView rtvPublish;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvNums;

  /**
   * The view parameters follow field declaration order, not the order of the layout slots, so a
   * subclass must pass each view in exactly this position. Three TextView parameters sit side by
   * side, so swapping two of them would still compile but would bind the wrong view.
   */
  public MineActivityPostCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInfo, RoundImageView imgGoodsIcon, LinearLayout llPrice,
      RatingBar ratingBar, RoundTextView rtvPublish, TextView tvGoodsName, TextView tvGoodsPrice,
      TextView tvNums) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.imgGoodsIcon = imgGoodsIcon;
    this.llPrice = llPrice;
    this.ratingBar = ratingBar;
    this.rtvPublish = rtvPublish;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvNums = tvNums;
  }

  @NonNull
  public static MineActivityPostCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so this call ends in the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityPostCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityPostCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityPostCommentsBinding>inflateInternal(inflater, R.layout.x, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineActivityPostCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false mean the returned tree is not attached to any parent.
    return ViewDataBinding.<MineActivityPostCommentsBinding>inflateInternal(inflater, R.layout.x, null, false, component);
  }

  /**
   * Binds a view already inflated from R.layout.x instead of inflating a new tree.
   */
  public static MineActivityPostCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityPostCommentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineActivityPostCommentsBinding)bind(component, view, R.layout.x);
  }
}
