/*
 * Holds the views of one list item whose root is a RoundConstrainLayout, with a round image and
 * two text views. It looks up the same three ids as HomeItemServiceCarmeraBinding but inflates a
 * different layout and casts the root to a different type. inflate hands the new view to bind, and
 * bind either returns a holder whose fields are all non-null or throws naming the first id it
 * could not find.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.yuyang.home.R;
import com.project.yuyang.lib.base_view.roundview.RoundConstrainLayout;
import com.project.yuyang.lib.base_view.roundview.RoundImageView;

public final class HomeItemServiceVideoBinding implements ViewBinding {
  @NonNull
  private final RoundConstrainLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvViewers;

  private HomeItemServiceVideoBinding(@NonNull RoundConstrainLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull TextView tvName, @NonNull TextView tvViewers) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvViewers = tvViewers;
  }

  @Override
  @NonNull
  public RoundConstrainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemServiceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemServiceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. It is not attached, so the flag below
    // decides whether addView runs.
    View root = inflater.inflate(R.layout.Q0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemServiceVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups stop at the first miss. Because id is assigned before each search, the
      // exception after the block always names the view that was absent.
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

      // The root cast requires the layout's top element to be a RoundConstrainLayout. A
      // LinearLayout root, as in the camera item, would fail here with ClassCastException.
      return new HomeItemServiceVideoBinding((RoundConstrainLayout) rootView, ivHead, tvName,
          tvViewers);
    }
    // getResourceName turns the numeric id back into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
