/*
 * Wraps a layout whose root is its only bound view: bind casts that root to RTextView and passes
 * it in as both the root and valueTextView, so both refer to one object.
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

public final class ItemAgriculProductTypeBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  @NonNull
  public final RTextView valueTextView;

  private ItemAgriculProductTypeBinding(@NonNull RTextView rootView,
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
  public static ItemAgriculProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgriculProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RTextView itself rather than parent; parent
    // must be non-null whenever attachToParent is true, because it is dereferenced to add the
    // view.
    View root = inflater.inflate(R.layout.a1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgriculProductTypeBinding bind(@NonNull View rootView) {
    // This guard is the only null check, since no child lookup follows; a null view fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be an RTextView; any other view class throws ClassCastException at this
    // cast, before a binding is built.
    RTextView valueTextView = (RTextView) rootView;

    return new ItemAgriculProductTypeBinding((RTextView) rootView, valueTextView);
  }
}
