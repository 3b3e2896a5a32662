/*
 * Binds a RelativeLayout row made of a selection icon and a name label. The root is also exposed
 * as itemLayout, so both refer to the same view. Both inflate methods end in bind, which casts the
 * root, then finds the icon and then the label in that order, and throws a NullPointerException
 * for the first one that is missing.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.yuyang.home.R;

public final class PopTypeRightLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final TextView tvName;

  private PopTypeRightLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView ivSelectIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivSelectIcon = ivSelectIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTypeRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTypeRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the root is added only by addView below, and only when
    // attachToParent is true. A null parent in that case throws.
    View root = inflater.inflate(R.layout.j1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTypeRightLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // itemLayout is the root itself, not a looked-up child. A root of another type fails with
      // ClassCastException before either lookup runs.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      // The icon is searched first. If both views are absent, the error names this id, because the
      // block breaks before the label lookup runs.
      id = R.id.j1;
      ImageView ivSelectIcon = (ImageView) rootView.findViewById(id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      id = R.id.l7;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and itemLayout are passed as the same object, so getRoot and itemLayout always
      // return one view.
      return new PopTypeRightLayoutBinding((RelativeLayout) rootView, itemLayout, ivSelectIcon,
          tvName);
    }
    // The id is the last one assigned before the break, so it is the icon's id or the label's id
    // depending on which lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
