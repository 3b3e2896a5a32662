/*
 * Collects the views of a RoundLinearLayout dialog into one holder: a title, a content label,
 * cancel and confirm labels, and two plain dividers. The inflate methods create the tree, attach
 * it only on request, and delegate to bind. bind finds the six children in a fixed order and
 * throws on the first one it cannot find, so a holder is built only when all six are present.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.yuyang.home.R;
import com.project.yuyang.lib.base_view.roundview.RoundLinearLayout;

public final class PopupDisclaimerBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PopupDisclaimerBinding(@NonNull RoundLinearLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the parent only supplies layout params here. A
    // null parent together with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.k1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDisclaimerBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Each lookup sets id first, so a break carries out the id of whichever view was missing.
    // Later lookups are then skipped.
    missingId: {
      id = R.id.Q;
      // The dividers are kept as plain View with no cast, so any view type with this id is
      // accepted.
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.R;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.a7;
      // From here on each result is cast to TextView. A matching id on a view of another class
      // throws ClassCastException instead of taking the missing-id path.
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.c7;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.d7;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Example: if every earlier view is found but this one is not, the break leaves id equal to
      // R.id.B7, and that resource's name appears in the error.
      id = R.id.B7;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RoundLinearLayout only after all six lookups succeed. A root of
      // another type fails here.
      return new PopupDisclaimerBinding((RoundLinearLayout) rootView, divider1, divider2, tvCancel,
          tvConfirm, tvContent, tvTitle);
    }
    // This error path is reached only by a break, with id already naming the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
