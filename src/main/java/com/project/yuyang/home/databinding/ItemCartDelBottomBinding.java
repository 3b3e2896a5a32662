/*
 * Binds a layout with three required children, a delete button, an image and a text view, under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and call bind. bind looks up
 * the three ids in order and either builds the binding from all of them or throws, naming the
 * first id it could not find.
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

public final class ItemCartDelBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnDelete;

  @NonNull
  public final ImageView imgSelectAllDel;

  @NonNull
  public final TextView tvSelectAllDel;

  private ItemCartDelBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnDelete, @NonNull ImageView imgSelectAllDel,
      @NonNull TextView tvSelectAllDel) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imgSelectAllDel = imgSelectAllDel;
    this.tvSelectAllDel = tvSelectAllDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartDelBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartDelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind expects; parent
    // must be non-null when attachToParent is true, because it is dereferenced to add the view.
    View root = inflater.inflate(R.layout.b1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartDelBottomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Example: if R.id.s is found but the lookup for R.id.y0 returns null, the break skips the
    // return with id still equal to R.id.y0, and R.id.p7 is never looked up.
    missingId: {
      id = R.id.s;
      // findViewById checks rootView and then its descendants and keeps the first match, so with
      // duplicate ids the first one found in the tree is bound.
      RoundTextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.y0;
      ImageView imgSelectAllDel = rootView.findViewById(id);
      if (imgSelectAllDel == null) {
        break missingId;
      }

      id = R.id.p7;
      TextView tvSelectAllDel = rootView.findViewById(id);
      if (tvSelectAllDel == null) {
        break missingId;
      }

      // Reached only with all three views non-null; the root is cast after the lookups, so a root
      // other than ConstraintLayout throws ClassCastException only when no id is missing.
      return new ItemCartDelBottomBinding((ConstraintLayout) rootView, btnDelete, imgSelectAllDel,
          tvSelectAllDel);
    }
    // The id is turned into its full resource name for the message; an id these resources do not
    // know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
