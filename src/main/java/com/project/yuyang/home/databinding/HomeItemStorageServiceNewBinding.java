/*
 * Holds the views of one list item whose root is a RoundConstrainLayout. It holds a round image, a
 * RecyclerView and three text views. inflate creates the layout and passes it to bind, which
 * resolves the five children in order and either returns a complete holder or throws with the
 * missing id's name. The RecyclerView is only located here, so giving it an adapter and layout
 * manager is left to the code that uses the holder.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.project.yuyang.home.R;
import com.project.yuyang.lib.base_view.roundview.RoundConstrainLayout;
import com.project.yuyang.lib.base_view.roundview.RoundImageView;

public final class HomeItemStorageServiceNewBinding implements ViewBinding {
  @NonNull
  private final RoundConstrainLayout rootView;

  @NonNull
  public final RoundImageView ivStorage;

  @NonNull
  public final RecyclerView rvStorageType;

  @NonNull
  public final TextView tvStorageAddress;

  @NonNull
  public final TextView tvStorageName;

  @NonNull
  public final TextView tvStorageType;

  private HomeItemStorageServiceNewBinding(@NonNull RoundConstrainLayout rootView,
      @NonNull RoundImageView ivStorage, @NonNull RecyclerView rvStorageType,
      @NonNull TextView tvStorageAddress, @NonNull TextView tvStorageName,
      @NonNull TextView tvStorageType) {
    this.rootView = rootView;
    this.ivStorage = ivStorage;
    this.rvStorageType = rvStorageType;
    this.tvStorageAddress = tvStorageAddress;
    this.tvStorageName = tvStorageName;
    this.tvStorageType = tvStorageType;
  }

  @Override
  @NonNull
  public RoundConstrainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemStorageServiceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemStorageServiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only. Adding to it happens solely when
    // attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.U0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemStorageServiceNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.e1;
      RoundImageView ivStorage = (RoundImageView) rootView.findViewById(id);
      if (ivStorage == null) {
        break missingId;
      }

      // The RecyclerView is required like the other children. A missing one ends binding, but
      // finding it does not configure it in any way.
      id = R.id.V3;
      RecyclerView rvStorageType = (RecyclerView) rootView.findViewById(id);
      if (rvStorageType == null) {
        break missingId;
      }

      // The remaining three text views follow the same store-id-then-search pattern. If the
      // address view is found but the name view is not, id holds the name's id when the break
      // fires.
      id = R.id.v6;
      TextView tvStorageAddress = (TextView) rootView.findViewById(id);
      if (tvStorageAddress == null) {
        break missingId;
      }

      id = R.id.w6;
      TextView tvStorageName = (TextView) rootView.findViewById(id);
      if (tvStorageName == null) {
        break missingId;
      }

      id = R.id.z6;
      TextView tvStorageType = (TextView) rootView.findViewById(id);
      if (tvStorageType == null) {
        break missingId;
      }

      // The root cast requires the top element to be a RoundConstrainLayout, the type getRoot
      // returns.
      return new HomeItemStorageServiceNewBinding((RoundConstrainLayout) rootView, ivStorage,
          rvStorageType, tvStorageAddress, tvStorageName, tvStorageType);
    }
    // This line is reachable only through a break, so id always holds the id of a lookup that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
