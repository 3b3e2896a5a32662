/*
 * Wraps an inflated dialog_goods_detail_buy layout so that callers reach its ten child views
 * through typed final fields instead of calling findViewById again. Either inflate overload builds
 * the view tree and passes it to bind. bind looks up each child by id in a fixed order, then
 * either builds the binding or throws with the first id it could not find. The binding holds only
 * view references, and getRoot returns the same RoundLinearLayout that bind received.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.yuyang.home.R;
import com.project.yuyang.home.ui.view.CustomView;
import com.project.yuyang.lib.base_view.GoodsBuyCounterView;
import com.project.yuyang.lib.base_view.RTextView;
import com.project.yuyang.lib.base_view.roundview.RoundImageView;
import com.project.yuyang.lib.base_view.roundview.RoundLinearLayout;
import com.project.yuyang.lib.base_view.roundview.RoundTextView;

public final class DialogGoodsDetailBuyBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final GoodsBuyCounterView counterView;

  @NonNull
  public final CustomView customView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RoundImageView imgSkuIcon;

  @NonNull
  public final LinearLayout llBtnDouble;

  @NonNull
  public final RoundTextView rtvAddCart;

  @NonNull
  public final RTextView rtvAddCartSingle;

  @NonNull
  public final RoundTextView rtvPayNow;

  @NonNull
  public final TextView tvQian;

  @NonNull
  public final TextView tvSkuPrice;

  private DialogGoodsDetailBuyBinding(@NonNull RoundLinearLayout rootView,
      @NonNull GoodsBuyCounterView counterView, @NonNull CustomView customView,
      @NonNull ImageView imgClose, @NonNull RoundImageView imgSkuIcon,
      @NonNull LinearLayout llBtnDouble, @NonNull RoundTextView rtvAddCart,
      @NonNull RTextView rtvAddCartSingle, @NonNull RoundTextView rtvPayNow, @NonNull TextView tvQian,
      @NonNull TextView tvSkuPrice) {
    this.rootView = rootView;
    this.counterView = counterView;
    this.customView = customView;
    this.imgClose = imgClose;
    this.imgSkuIcon = imgSkuIcon;
    this.llBtnDouble = llBtnDouble;
    this.rtvAddCart = rtvAddCart;
    this.rtvAddCartSingle = rtvAddCartSingle;
    this.rtvPayNow = rtvPayNow;
    this.tvQian = tvQian;
    this.tvSkuPrice = tvSkuPrice;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsDetailBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsDetailBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type, while the attach step stays separate. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_goods_detail_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws while the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogGoodsDetailBuyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Control cannot fall off the end of this block: it either returns the binding or breaks. The
    // lines after it therefore run only when a view is missing.
    missingId: {
      id = R.id.L;
      // findViewById searches rootView itself and all its descendants. The result is assigned to
      // the declared type, so a view with this id but another class fails with a
      // ClassCastException rather than returning null.
      GoodsBuyCounterView counterView = rootView.findViewById(id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.P;
      CustomView customView = rootView.findViewById(id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.v0;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // Example: if the views with ids L, P and v0 are found but A0 is not, id is A0 when the
      // break runs. The message names A0's resource, and ids q3 through t7 are never checked.
      id = R.id.A0;
      RoundImageView imgSkuIcon = rootView.findViewById(id);
      if (imgSkuIcon == null) {
        break missingId;
      }

      id = R.id.S1;
      LinearLayout llBtnDouble = rootView.findViewById(id);
      if (llBtnDouble == null) {
        break missingId;
      }

      id = R.id.q3;
      RoundTextView rtvAddCart = rootView.findViewById(id);
      if (rtvAddCart == null) {
        break missingId;
      }

      id = R.id.r3;
      RTextView rtvAddCartSingle = rootView.findViewById(id);
      if (rtvAddCartSingle == null) {
        break missingId;
      }

      id = R.id.G3;
      RoundTextView rtvPayNow = rootView.findViewById(id);
      if (rtvPayNow == null) {
        break missingId;
      }

      id = R.id.o7;
      TextView tvQian = rootView.findViewById(id);
      if (tvQian == null) {
        break missingId;
      }

      id = R.id.t7;
      TextView tvSkuPrice = rootView.findViewById(id);
      if (tvSkuPrice == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The argument order must match the constructor
      // parameters, because several share a type (rtvAddCart and rtvPayNow are both RoundTextView)
      // and a swap would still compile.
      return new DialogGoodsDetailBuyBinding((RoundLinearLayout) rootView, counterView, customView,
          imgClose, imgSkuIcon, llBtnDouble, rtvAddCart, rtvAddCartSingle, rtvPayNow, tvQian,
          tvSkuPrice);
    }
    // getResourceName turns the int id into a package:type/entry string for the message. An id
    // with no matching resource makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
