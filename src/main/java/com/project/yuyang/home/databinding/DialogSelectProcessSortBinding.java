/*
 * Binds home_dialog_select_process_sort to a MyScrollView and two RecyclerViews. inflate builds
 * the tree, and bind finds y2, rv_left and rv_right in that order. bind returns the binding when
 * all three exist and otherwise throws with the first missing id. getRoot returns the
 * RoundLinearLayout root.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.project.yuyang.home.R;
import com.project.yuyang.home.ui.view.MyScrollView;
import com.project.yuyang.lib.base_view.roundview.RoundLinearLayout;

public final class DialogSelectProcessSortBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final MyScrollView popCommonSlContainer;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  /**
   * Private, so bind is the only way to obtain an instance and every field is non-null.
   */
  private DialogSelectProcessSortBinding(@NonNull RoundLinearLayout rootView,
      @NonNull MyScrollView popCommonSlContainer, @NonNull RecyclerView rvLeft,
      @NonNull RecyclerView rvRight) {
    this.rootView = rootView;
    this.popCommonSlContainer = popCommonSlContainer;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectProcessSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectProcessSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.home_dialog_select_process_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectProcessSortBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.y2;
      // A view with id y2 that is not a MyScrollView fails here with ClassCastException.
      MyScrollView popCommonSlContainer = rootView.findViewById(id);
      if (popCommonSlContainer == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = rootView.findViewById(id);
      if (rvLeft == null) {
        break missingId;
      }

      // rvLeft and rvRight share a type, so swapping rv_left and rv_right would still compile and
      // bind each field to the other's view.
      id = R.id.rv_right;
      RecyclerView rvRight = rootView.findViewById(id);
      if (rvRight == null) {
        break missingId;
      }

      return new DialogSelectProcessSortBinding((RoundLinearLayout) rootView, popCommonSlContainer,
          rvLeft, rvRight);
    }
    // Example: if y2 and rv_left are present and rv_right is absent, id is rv_right and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
