/*
 * Gives typed access to a LinearLayout root and one RTextView inside it, so callers skip repeated
 * lookups. Both inflate methods build the view tree and then call bind. You can also call bind
 * directly on a view already built from the same layout. If the tree lacks the expected child,
 * bind fails at once and names the missing id.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.yuyang.home.R;
import com.project.yuyang.lib.base_view.RTextView;

public final class ItemDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView valueTextView;

  private ItemDataBinding(@NonNull LinearLayout rootView, @NonNull RTextView valueTextView) {
    this.rootView = rootView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so the root gets layout params that suit that parent, but
    // attaching is always false here. Attaching happens at most once, below. That step needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.d1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.F7;
      // findViewById searches the root and all of its descendants. A root that is not a
      // LinearLayout only fails later, at the cast in the constructor call.
      RTextView valueTextView = (RTextView) rootView.findViewById(id);
      if (valueTextView == null) {
        break missingId;
      }

      return new ItemDataBinding((LinearLayout) rootView, valueTextView);
    }
    // The id still holds the lookup that failed, so the message names the exact resource that is
    // missing from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
