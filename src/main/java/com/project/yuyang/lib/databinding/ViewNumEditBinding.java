/*
 * Binds the four child views of R.layout.view_num_edit, two FrameLayouts, an ImageView and a
 * TextView, into final fields under a LinearLayout root. inflate builds the layout and hands its
 * root to bind, which looks up each id in a fixed order and either returns a fully populated
 * binding or throws, naming the first id it could not find.
 */
package com.project.yuyang.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.yuyang.lib.R;

/**
 * View binding (not data binding) of the number counter R.layout.view_num_edit: the including
 * data-binding layouts reach it through bind(View), as SheepActivitySaleBindingImpl does.
 */
public final class ViewNumEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final FrameLayout minus;

  @NonNull
  public final FrameLayout plus;

  @NonNull
  public final TextView tvNum;

  private ViewNumEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMinus,
      @NonNull FrameLayout minus, @NonNull FrameLayout plus, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivMinus = ivMinus;
    this.minus = minus;
    this.plus = plus;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards applies the parent's layout params
    // without returning the parent; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_num_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so a break leaves id pointing at the missing
      // view.
      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }
      id = R.id.minus;
      FrameLayout minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }
      id = R.id.plus;
      FrameLayout plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a root of another view type throws
      // ClassCastException.
      return new ViewNumEditBinding((LinearLayout) rootView, ivMinus, minus, plus, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If, say, tv_num is absent, the message is "Missing required view with ID: " followed by its
    // full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
