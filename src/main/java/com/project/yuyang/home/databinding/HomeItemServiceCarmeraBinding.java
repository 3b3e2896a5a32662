/*
 * Holds the views of one list item whose root is a LinearLayout, with a round image and two text
 * views. Callers use inflate, which builds the layout and passes it to bind, or call bind on a
 * view they already have. bind looks up each child in turn and either returns a holder with every
 * field non-null or throws, so users never have to null-check the fields.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.yuyang.home.R;
import com.project.yuyang.lib.base_view.roundview.RoundImageView;

public final class HomeItemServiceCarmeraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvViewers;

  private HomeItemServiceCarmeraBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull TextView tvName, @NonNull TextView tvViewers) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvViewers = tvViewers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemServiceCarmeraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemServiceCarmeraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with the parent's layout parameters but left detached, so attaching
    // stays under the attachToParent flag and happens exactly once.
    View root = inflater.inflate(R.layout.P0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemServiceCarmeraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, then searches. A miss breaks out of the labelled block
      // with that id still set, so if the image and name are found but the viewer-count view is
      // not, the error reports the third id.
      id = R.id.Q0;
      RoundImageView ivHead = (RoundImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.F5;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.P6;
      TextView tvViewers = (TextView) rootView.findViewById(id);
      if (tvViewers == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root type would throw
      // ClassCastException here, not the NullPointerException below.
      return new HomeItemServiceCarmeraBinding((LinearLayout) rootView, ivHead, tvName, tvViewers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
