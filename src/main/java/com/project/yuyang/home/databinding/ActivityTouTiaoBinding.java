/*
 * Binds the views of a layout whose root is a ConstraintLayout and exposes them as final fields.
 * inflate creates the layout and hands its root to bind, which finds each child by id and either
 * builds the binding or throws naming the first id it could not find.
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

/**
 * Binding for layout R.layout.activity_tou_tiao. bind requires all three views to exist under the root.
 */
public final class ActivityTouTiaoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View guideline;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;

    private ActivityTouTiaoBinding(@NonNull ConstraintLayout rootView, @NonNull View guideline,
                                   @NonNull TextView tvLeft, @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTouTiaoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to take layout params from, so the root
        // keeps none.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTouTiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, which
        // bind needs; attaching afterwards gives the same tree. A true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_tou_tiao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTouTiaoBinding bind(@NonNull View rootView) {
        // Each lookup that fails leaves its id in "id" for the error message below
        int id;
        missingId: {
            id = R.id.p0;
            View guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.t5;
            TextView tvLeft = rootView.findViewById(id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.g6;
            TextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root throws
            // ClassCastException instead of the missing-view error.
            return new ActivityTouTiaoBinding((ConstraintLayout) rootView, guideline, tvLeft,
                    tvRight);
        }
        // Converts the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
