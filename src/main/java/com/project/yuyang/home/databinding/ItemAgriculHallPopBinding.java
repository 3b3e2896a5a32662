/*
 * Wraps a one-view layout whose root is itself the bound text view: bind casts the root to
 * RTextView and stores it both as the root and as valueTextView.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.yuyang.home.R;
import com.project.yuyang.lib.base_view.RTextView;

public final class ItemAgriculHallPopBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  @NonNull
  public final RTextView valueTextView;

  private ItemAgriculHallPopBinding(@NonNull RTextView rootView,
      @NonNull RTextView valueTextView) {
    this.rootView = rootView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgriculHallPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgriculHallPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the RTextView root rather than parent; a
    // caller passing attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.Z0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgriculHallPopBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is what reports a null root,
    // naming the parameter rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the root is the bound view; a root of another class throws
    // ClassCastException here, and afterwards both fields point to one object.
    RTextView valueTextView = (RTextView) rootView;

    return new ItemAgriculHallPopBinding((RTextView) rootView, valueTextView);
  }
}
