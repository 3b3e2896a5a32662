/*
 * Binds dialog_select_share_type, whose root is a RoundConstrainLayout, to two LinearLayout views,
 * a RoundTextView and a TextView. inflate creates the tree and hands it to bind, which finds l2,
 * m2, v3 and F6 in that order. bind returns the binding when all four exist and otherwise throws
 * with the first missing id. getRoot returns that root.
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
import com.project.yuyang.lib.base_view.roundview.RoundConstrainLayout;
import com.project.yuyang.lib.base_view.roundview.RoundTextView;

public final class DialogSelectShareTypeBinding implements ViewBinding {
  @NonNull
  private final RoundConstrainLayout rootView;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWechatPyq;

  @NonNull
  public final RoundTextView rtvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after four non-null lookups.
   */
  private DialogSelectShareTypeBinding(@NonNull RoundConstrainLayout rootView,
      @NonNull LinearLayout llWechat, @NonNull LinearLayout llWechatPyq,
      @NonNull RoundTextView rtvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llWechat = llWechat;
    this.llWechatPyq = llWechatPyq;
    this.rtvCancel = rtvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstrainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectShareTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectShareTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_select_share_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectShareTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // llWechat and llWechatPyq share a type, so swapping l2 and m2 still compiles but binds each
      // field to the other view.
      id = R.id.l2;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.m2;
      LinearLayout llWechatPyq = rootView.findViewById(id);
      if (llWechatPyq == null) {
        break missingId;
      }

      id = R.id.v3;
      RoundTextView rtvCancel = rootView.findViewById(id);
      if (rtvCancel == null) {
        break missingId;
      }

      id = R.id.F6;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the other bindings here, this cast expects a RoundConstrainLayout. A root of a
      // different type throws ClassCastException.
      return new DialogSelectShareTypeBinding((RoundConstrainLayout) rootView, llWechat,
          llWechatPyq, rtvCancel, tvTitle);
    }
    // Example: if l2, m2 and v3 are found and F6 is absent, the message names F6's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
