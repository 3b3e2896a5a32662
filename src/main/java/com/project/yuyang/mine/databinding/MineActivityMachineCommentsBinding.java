/*
 * Gives typed access to the views of mine_activity_machine_comments: a rating bar, a publish
 * button, and text views for name, type, appointment time, appointment type and area. The inflate
 * methods create the layout and the bind methods wrap one already inflated. Both go through
 * ViewDataBinding, which constructs the concrete binding and fills each field once; the fields
 * stay fixed afterwards.
 */
package com.project.yuyang.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.lib.base_view.RatingBar;
import com.project.yuyang.lib.base_view.roundview.RoundTextView;
import com.project.yuyang.mine.R;

/**
 * Views of the machinery order review screen (AgriculturalEvaluateActivity). No variables.
 */
public abstract class MineActivityMachineCommentsBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RoundTextView rtvPublish;

  @NonNull
  public final TextView tvAppointTime;

  @NonNull
  public final TextView tvAppointType;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * The concrete binding calls this with the views it found; _localFieldCount is how many
   * observable fields the layout watches.
   */
  public MineActivityMachineCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RatingBar ratingBar, RoundTextView rtvPublish, TextView tvAppointTime,
      TextView tvAppointType, TextView tvArea, TextView tvName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.rtvPublish = rtvPublish;
    this.tvAppointTime = tvAppointTime;
    this.tvAppointType = tvAppointType;
    this.tvArea = tvArea;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  /**
   * root supplies layout params; the new views join it only when attachToRoot is true.
   */
  @NonNull
  public static MineActivityMachineCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view's layout attributes have nothing to apply against
   * until it is added somewhere.
   */
  @NonNull
  public static MineActivityMachineCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityMachineCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding with this layout id, which yields the concrete
    // binding, returned as this type.
    return ViewDataBinding.<MineActivityMachineCommentsBinding>inflateInternal(inflater, R.layout.mine_activity_machine_comments, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineActivityMachineCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityMachineCommentsBinding>inflateInternal(inflater, R.layout.mine_activity_machine_comments, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default binding component is used.
   */
  public static MineActivityMachineCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMachineCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityMachineCommentsBinding)bind(component, view, R.layout.mine_activity_machine_comments);
  }
}
