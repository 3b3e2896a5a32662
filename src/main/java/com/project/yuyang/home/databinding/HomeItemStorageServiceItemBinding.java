/*
 * Holds the views of one list item whose root is a plain ConstraintLayout. It holds a round text
 * button, two RoundConstrainLayout containers and three text views. inflate builds the layout and
 * hands it to bind. bind resolves each child by id in a fixed sequence and only constructs the
 * holder after all six are found, so callers can use every field without null checks. Unlike the
 * other storage holders, the root here is not a rounded layout, so getRoot returns an ordinary
 * ConstraintLayout.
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
import com.project.yuyang.lib.base_view.roundview.RoundConstrainLayout;
import com.project.yuyang.lib.base_view.roundview.RoundTextView;

public final class HomeItemStorageServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnAppointment;

  @NonNull
  public final RoundConstrainLayout layoutProgress;

  @NonNull
  public final RoundConstrainLayout progress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStorageNum;

  @NonNull
  public final TextView tvStorageSurplus;

  private HomeItemStorageServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnAppointment, @NonNull RoundConstrainLayout layoutProgress,
      @NonNull RoundConstrainLayout progress, @NonNull TextView tvName,
      @NonNull TextView tvStorageNum, @NonNull TextView tvStorageSurplus) {
    this.rootView = rootView;
    this.btnAppointment = btnAppointment;
    this.layoutProgress = layoutProgress;
    this.progress = progress;
    this.tvName = tvName;
    this.tvStorageNum = tvStorageNum;
    this.tvStorageSurplus = tvStorageSurplus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemStorageServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemStorageServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root proper layout parameters while
    // keeping attachment under the flag. The flag must be false when parent is null.
    View root = inflater.inflate(R.layout.T0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemStorageServiceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is cast to RoundTextView. If the layout held a different class under this id,
      // the cast would throw ClassCastException before the null check could report a missing view.
      id = R.id.m;
      RoundTextView btnAppointment = (RoundTextView) rootView.findViewById(id);
      if (btnAppointment == null) {
        break missingId;
      }

      id = R.id.A1;
      RoundConstrainLayout layoutProgress = (RoundConstrainLayout) rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      // layoutProgress and progress are separate views of the same type, each required on its own.
      // Finding one does not satisfy the other, and a missing second one stops binding with its id
      // in the message.
      id = R.id.z2;
      RoundConstrainLayout progress = (RoundConstrainLayout) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.F5;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // From here the two remaining text views are looked up the same way. A miss on either leaves
      // its own id in id for the error below.
      id = R.id.x6;
      TextView tvStorageNum = (TextView) rootView.findViewById(id);
      if (tvStorageNum == null) {
        break missingId;
      }

      id = R.id.y6;
      TextView tvStorageSurplus = (TextView) rootView.findViewById(id);
      if (tvStorageSurplus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching getRoot's return type. Constructor
      // arguments follow the parameter order, and several TextView arguments could be swapped
      // without a compile error.
      return new HomeItemStorageServiceItemBinding((ConstraintLayout) rootView, btnAppointment,
          layoutProgress, progress, tvName, tvStorageNum, tvStorageSurplus);
    }
    // The message is built from the resource name of the id that failed, such as the one stored
    // just before the last null check reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
