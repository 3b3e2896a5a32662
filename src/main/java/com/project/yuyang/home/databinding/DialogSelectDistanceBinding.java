/*
 * Binds the home_dialog_select_distance layout. inflate creates the view tree, and bind finds the
 * two RTextView views and the RecyclerView, failing on the first one that is absent. The fields
 * are assigned once in the private constructor, and the RoundLinearLayout root is exposed through
 * getRoot.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.project.yuyang.home.R;
import com.project.yuyang.lib.base_view.RTextView;
import com.project.yuyang.lib.base_view.roundview.RoundLinearLayout;

public final class DialogSelectDistanceBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RTextView rtvFinancial;

  @NonNull
  public final RTextView rtvInsurance;

  @NonNull
  public final RecyclerView rvDistance;

  /**
   * Only bind calls this, after each lookup has returned non-null.
   */
  private DialogSelectDistanceBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RTextView rtvFinancial, @NonNull RTextView rtvInsurance,
      @NonNull RecyclerView rvDistance) {
    this.rootView = rootView;
    this.rtvFinancial = rtvFinancial;
    this.rtvInsurance = rtvInsurance;
    this.rvDistance = rvDistance;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.home_dialog_select_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDistanceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The two RTextView lookups share a type, so swapping these ids would still compile and bind
      // each field to the other view.
      id = R.id.rtvFinancial;
      RTextView rtvFinancial = rootView.findViewById(id);
      if (rtvFinancial == null) {
        break missingId;
      }

      id = R.id.rtvInsurance;
      RTextView rtvInsurance = rootView.findViewById(id);
      if (rtvInsurance == null) {
        break missingId;
      }

      id = R.id.rv_distance;
      RecyclerView rvDistance = rootView.findViewById(id);
      if (rvDistance == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RoundLinearLayout.
      return new DialogSelectDistanceBinding((RoundLinearLayout) rootView, rtvFinancial,
          rtvInsurance, rvDistance);
    }
    // Example: if rtvFinancial and rtvInsurance are found but rv_distance is not, id still holds
    // R.id.rv_distance here and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
