/*
 * Holds the views of one list item whose root is a ConstraintLayout with four text views. The root
 * is exposed twice, once through getRoot and once as clBg, and both refer to the same object.
 * inflate creates the layout and passes it to bind. bind checks the four children in order and
 * builds the holder only when all of them exist.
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

public final class HomeItemStorageFreshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  private HomeItemStorageFreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemStorageFreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemStorageFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent's layout parameters but left detached. With
    // attachToParent true, addView attaches it afterwards, and that requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.R0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemStorageFreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The background layout is the root view itself.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // The clBg cast above runs before any id is assigned, so a root of the wrong type fails with
      // ClassCastException before any lookup. From here on, each id is stored before its search.
      // If tv1 and tv2 are found but tv3 is missing, id holds the third id when the break fires,
      // and the message names it.
      id = R.id.D4;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.E4;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.F4;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.G4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      // The root is passed both as rootView and as clBg. Styling clBg therefore changes the same
      // view that getRoot returns.
      return new HomeItemStorageFreshBinding((ConstraintLayout) rootView, clBg, tv1, tv2, tv3, tv4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means some lookup returned null. A NullPointerException is raised with
    // the resource name rather than returning a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
