/*
 * Holds a layout made of one RTextView, which is both the root and valueTextView. Callers either
 * inflate it through the two inflate methods, which end in bind, or bind a view they already have.
 * No child is searched for, so the only failures are a null root or a root of the wrong type.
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

public final class ItemStorageTypeBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  @NonNull
  public final RTextView valueTextView;

  private ItemStorageTypeBinding(@NonNull RTextView rootView, @NonNull RTextView valueTextView) {
    this.rootView = rootView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. addView below does the attaching, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.f1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorageTypeBinding bind(@NonNull View rootView) {
    // This check rejects null up front, since the cast below would let null through unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up as the same object. getRoot and valueTextView therefore refer to one
    // view, and changing one changes the other.
    RTextView valueTextView = (RTextView) rootView;

    return new ItemStorageTypeBinding((RTextView) rootView, valueTextView);
  }
}
