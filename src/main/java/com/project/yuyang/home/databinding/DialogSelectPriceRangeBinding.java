/*
 * Binds home_dialog_select_price_range to two RegexEditText fields, two RTextView views, a
 * RecyclerView and three RoundTextView views. inflate creates the tree and passes it to bind,
 * which checks the eight ids in a fixed order. bind builds the binding only if all eight are
 * found, and otherwise throws with the first missing id. The binding holds references only and
 * returns its RoundLinearLayout root from getRoot.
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
import com.project.yuyang.lib.base_view.RegexEditText;
import com.project.yuyang.lib.base_view.roundview.RoundLinearLayout;
import com.project.yuyang.lib.base_view.roundview.RoundTextView;

public final class DialogSelectPriceRangeBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RegexEditText etHightPrice;

  @NonNull
  public final RegexEditText etLowPrice;

  @NonNull
  public final RTextView rtvPriceFinish;

  @NonNull
  public final RTextView rtvResetPrice;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final RoundTextView tvMax38;

  @NonNull
  public final RoundTextView tvMax80;

  @NonNull
  public final RoundTextView tvMaxSixteen;

  /**
   * Private, so every instance has passed bind's eight non-null checks.
   */
  private DialogSelectPriceRangeBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RegexEditText etHightPrice, @NonNull RegexEditText etLowPrice,
      @NonNull RTextView rtvPriceFinish, @NonNull RTextView rtvResetPrice,
      @NonNull RecyclerView rvPrice, @NonNull RoundTextView tvMax38, @NonNull RoundTextView tvMax80,
      @NonNull RoundTextView tvMaxSixteen) {
    this.rootView = rootView;
    this.etHightPrice = etHightPrice;
    this.etLowPrice = etLowPrice;
    this.rtvPriceFinish = rtvPriceFinish;
    this.rtvResetPrice = rtvResetPrice;
    this.rvPrice = rvPrice;
    this.tvMax38 = tvMax38;
    this.tvMax80 = tvMax80;
    this.tvMaxSixteen = tvMaxSixteen;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPriceRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPriceRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout params come from the
    // parent's type. attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.home_dialog_select_price_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPriceRangeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when more than one view is absent, since only
      // the first is named.
      id = R.id.etHightPrice;
      RegexEditText etHightPrice = rootView.findViewById(id);
      if (etHightPrice == null) {
        break missingId;
      }

      id = R.id.etLowPrice;
      RegexEditText etLowPrice = rootView.findViewById(id);
      if (etLowPrice == null) {
        break missingId;
      }

      id = R.id.rtvPriceFinish;
      RTextView rtvPriceFinish = rootView.findViewById(id);
      if (rtvPriceFinish == null) {
        break missingId;
      }

      id = R.id.rtvResetPrice;
      RTextView rtvResetPrice = rootView.findViewById(id);
      if (rtvResetPrice == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = rootView.findViewById(id);
      if (rvPrice == null) {
        break missingId;
      }

      // The three RoundTextView lookups share one type. Swapping A5, B5 and C5 would still compile
      // but bind tvMax38, tvMax80 and tvMaxSixteen to other views.
      id = R.id.A5;
      RoundTextView tvMax38 = rootView.findViewById(id);
      if (tvMax38 == null) {
        break missingId;
      }

      id = R.id.B5;
      RoundTextView tvMax80 = rootView.findViewById(id);
      if (tvMax80 == null) {
        break missingId;
      }

      id = R.id.C5;
      RoundTextView tvMaxSixteen = rootView.findViewById(id);
      if (tvMaxSixteen == null) {
        break missingId;
      }

      // The argument order must match the constructor. etHightPrice and etLowPrice share a type,
      // as do the two RTextView fields and the three RoundTextView fields, so a swap would not be
      // caught at compile time.
      return new DialogSelectPriceRangeBinding((RoundLinearLayout) rootView, etHightPrice,
          etLowPrice, rtvPriceFinish, rtvResetPrice, rvPrice, tvMax38, tvMax80, tvMaxSixteen);
    }
    // Example: if etHightPrice through rv_price are found but A5 is not, the break leaves id at
    // A5, and B5 and C5 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
