/*
 * Holds the views of one section header whose root is a ConstraintLayout, with an image, a round
 * text view and a text view. inflate builds the layout and hands it to bind, which finds the three
 * children in order and throws on the first one missing. A successful bind returns a holder whose
 * fields are all non-null.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.project.yuyang.home.R;
import com.project.yuyang.lib.base_view.roundview.RoundTextView;

public final class HomeSubArgiculBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMoreVideo;

  @NonNull
  public final RoundTextView line2;

  @NonNull
  public final TextView textArgiculture;

  private HomeSubArgiculBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMoreVideo, @NonNull RoundTextView line2,
      @NonNull TextView textArgiculture) {
    this.rootView = rootView;
    this.ivMoreVideo = ivMoreVideo;
    this.line2 = line2;
    this.textArgiculture = textArgiculture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSubArgiculBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSubArgiculBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for its layout parameters but not attached.
    // addView runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.V0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSubArgiculBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.layout and R.id are separate resource types, so an id and a layout sharing a field name
      // are distinct values with no link between them.
      id = R.id.V0;
      ImageView ivMoreVideo = (ImageView) rootView.findViewById(id);
      if (ivMoreVideo == null) {
        break missingId;
      }

      // line2 is cast to RoundTextView. A different class under this id would throw
      // ClassCastException instead of reaching the missing-view message.
      id = R.id.N1;
      RoundTextView line2 = (RoundTextView) rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.s4;
      TextView textArgiculture = (TextView) rootView.findViewById(id);
      if (textArgiculture == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, the type getRoot returns, before the three looked-up
      // children are stored.
      return new HomeSubArgiculBinding((ConstraintLayout) rootView, ivMoreVideo, line2,
          textArgiculture);
    }
    // id holds whichever of the three lookups returned null, and its resource name is what the
    // exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
