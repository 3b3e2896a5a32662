/*
 * Wraps a layout whose root is itself the single RTextView and exposes that one view both as the
 * root and as valueTextView. The inflate methods build the view, attach it only if asked, and pass
 * it to bind. bind just checks for null, casts and builds the holder.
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

public final class ItemSkuDataBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  @NonNull
  public final RTextView valueTextView;

  private ItemSkuDataBinding(@NonNull RTextView rootView, @NonNull RTextView valueTextView) {
    this.rootView = rootView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view is added to the parent at most once.
    // A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.e1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuDataBinding bind(@NonNull View rootView) {
    // Casting null never fails in Java, so without this check a null root would be stored silently
    // instead of being rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup, because the root is the value view. A root that is not an
    // RTextView throws ClassCastException at this cast.
    RTextView valueTextView = (RTextView) rootView;

    return new ItemSkuDataBinding((RTextView) rootView, valueTextView);
  }
}
