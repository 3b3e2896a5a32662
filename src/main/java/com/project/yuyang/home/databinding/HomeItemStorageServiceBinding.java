/*
 * Holds the views of one list item whose root is a RoundConstrainLayout. It holds a constraint
 * Barrier, a round image, a LinearLayoutCompat container and three text views. inflate builds the
 * layout and passes it to bind, and bind resolves all six children in a fixed order before the
 * constructor stores them. Four of these lookups use the same ids as
 * HomeItemStorageServiceNewBinding. The two holders differ in the Barrier and container here
 * against a RecyclerView there, and in the layout each inflates. Every public field is non-null
 * once construction succeeds, because bind throws instead of returning a partial holder.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.project.yuyang.home.R;
import com.project.yuyang.lib.base_view.roundview.RoundConstrainLayout;
import com.project.yuyang.lib.base_view.roundview.RoundImageView;

public final class HomeItemStorageServiceBinding implements ViewBinding {
  @NonNull
  private final RoundConstrainLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RoundImageView ivStorage;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final TextView tvStorageAddress;

  @NonNull
  public final TextView tvStorageName;

  @NonNull
  public final TextView tvStorageType;

  private HomeItemStorageServiceBinding(@NonNull RoundConstrainLayout rootView,
      @NonNull Barrier barrier, @NonNull RoundImageView ivStorage,
      @NonNull LinearLayoutCompat layoutContent, @NonNull TextView tvStorageAddress,
      @NonNull TextView tvStorageName, @NonNull TextView tvStorageType) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivStorage = ivStorage;
    this.layoutContent = layoutContent;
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
  public static HomeItemStorageServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemStorageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for its layout parameters. attachToParent alone decides whether the
    // root is added, and a true flag with a null parent would fail in addView.
    View root = inflater.inflate(R.layout.S0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemStorageServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A Barrier is a ConstraintLayout helper with no drawing of its own. It is still a View with
      // an id, so it is found and required like the other children.
      id = R.id.f;
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.e1;
      RoundImageView ivStorage = (RoundImageView) rootView.findViewById(id);
      if (ivStorage == null) {
        break missingId;
      }

      // The content container is cast to LinearLayoutCompat. A layout that declared a different
      // class under this id would throw ClassCastException rather than take the missing-view path.
      id = R.id.s1;
      LinearLayoutCompat layoutContent = (LinearLayoutCompat) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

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

      // The root cast expects a RoundConstrainLayout as the layout's top element. Field order here
      // must match the constructor's parameter order, since several parameters share the TextView
      // type and a swap would still compile.
      return new HomeItemStorageServiceBinding((RoundConstrainLayout) rootView, barrier, ivStorage,
          layoutContent, tvStorageAddress, tvStorageName, tvStorageType);
    }
    // id keeps the value of the failed lookup. getResourceName itself throws
    // Resources.NotFoundException if that id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
