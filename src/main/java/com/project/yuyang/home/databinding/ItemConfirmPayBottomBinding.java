/*
 * Binds a layout with two required children, a confirm button and a price text view, under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass it to bind, which looks
 * up both ids in order. bind then builds the binding or throws with the name of the first missing
 * id.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.project.yuyang.home.R;
import com.project.yuyang.lib.base_view.roundview.RoundTextView;

public final class ItemConfirmPayBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnConfirmPay;

  @NonNull
  public final TextView tvInsPrice;

  private ItemConfirmPayBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnConfirmPay, @NonNull TextView tvInsPrice) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.tvInsPrice = tvInsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmPayBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmPayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than parent; when attachToParent
    // is true, parent must be non-null, since it is dereferenced to add the view.
    View root = inflater.inflate(R.layout.c1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmPayBottomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Example: if the lookup for R.id.r returns null, the break leaves id equal to R.id.r and
    // R.id.o5 is never looked up; only one missing id is ever reported.
    missingId: {
      id = R.id.r;
      // findViewById checks rootView itself before its descendants and returns the first match, so
      // with duplicate ids the first one found in the tree is the one bound.
      RoundTextView btnConfirmPay = rootView.findViewById(id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.o5;
      TextView tvInsPrice = rootView.findViewById(id);
      if (tvInsPrice == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is cast to ConstraintLayout here, so a
      // root of another type throws ClassCastException only after both ids were found.
      return new ItemConfirmPayBottomBinding((ConstraintLayout) rootView, btnConfirmPay,
          tvInsPrice);
    }
    // getResourceName gives the full package:type/entry name for the exception message, and throws
    // Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
