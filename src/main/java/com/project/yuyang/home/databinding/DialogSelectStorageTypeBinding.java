/*
 * Binds dialog_select_storage_type to an ImageView and a RecyclerView, found by ids iv_close and
 * rv_list. inflate builds the tree, and bind checks both ids in order. bind either returns the
 * binding or throws naming the first absent id, and getRoot returns the RoundLinearLayout root.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.project.yuyang.home.R;
import com.project.yuyang.lib.base_view.roundview.RoundLinearLayout;

public final class DialogSelectStorageTypeBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private, so only bind constructs it, once both views are found.
   */
  private DialogSelectStorageTypeBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectStorageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectStorageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.dialog_select_storage_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectStorageTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // A view with id rv_list whose class is not RecyclerView throws ClassCastException here.
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RoundLinearLayout.
      return new DialogSelectStorageTypeBinding((RoundLinearLayout) rootView, ivClose, recyclerview);
    }
    // Example: if iv_close is present and rv_list is absent, id is rv_list and the exception's
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
