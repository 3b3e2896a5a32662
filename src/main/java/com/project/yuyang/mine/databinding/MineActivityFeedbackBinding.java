/*
 * Declares references to a RoundTextView, an AppCompatEditText, an ImageView and an
 * AppCompatTextView. It also offers static bind and inflate entry points for R.layout.r. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and call the deprecated overloads
 * that take one. Those overloads reach ViewDataBinding's bind or inflateInternal and cast the
 * result to this type.
 */
package com.project.yuyang.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.lib.base_view.roundview.RoundTextView;
import com.project.yuyang.mine.R;

public abstract class MineActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnSubmit;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final ImageView ivFeedback1;

  @NonNull
  public final AppCompatTextView tvContentCount;

  /**
   * MineActivityFeedbackBindingImpl passes slots 4, 1, 3 and 2 in this order, so btnSubmit is slot
   * 4, etContent slot 1, ivFeedback1 slot 3 and tvContentCount slot 2.
   */
  public MineActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnSubmit, AppCompatEditText etContent, ImageView ivFeedback1,
      AppCompatTextView tvContentCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.ivFeedback1 = ivFeedback1;
    this.tvContentCount = tvContentCount;
  }

  public static MineActivityFeedbackBinding bind(@NonNull View view) {
    // Binds an already inflated view by way of the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineActivityFeedbackBinding)bind(component, view, R.layout.r);
  }

  @Deprecated
  @NonNull
  public static MineActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only lends
    // layout parameters.
    return (MineActivityFeedbackBinding)inflateInternal(inflater, R.layout.r, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached tree without parent layout parameters.
    return (MineActivityFeedbackBinding)inflateInternal(inflater, R.layout.r, null, false, component);
  }
}
