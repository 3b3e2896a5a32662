/*
 * Binds the eight child views of a layout with a LinearLayout root and exposes them as final
 * non-null fields. inflate creates the layout and passes its root to bind. bind looks up each
 * child by id in order and either calls the private constructor or throws naming the first missing
 * id.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.yuyang.home.R;

public final class AdapterAddressManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every view field is assigned only through bind, after its lookup returned non-null.
     */
    @NonNull
    public final ImageView ivSelect;
    /**
     * A LinearLayout nested under the LinearLayout root; it is found by id like the leaf views,
     * not treated as the root.
     */
    @NonNull
    public final LinearLayout llSelectDefault;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDel;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSelectDefaultAddress;

    /**
     * Private, so bind is the only way in. Six arguments are TextViews, and bind must pass them in
     * this order because a swap would still compile.
     */
    private AdapterAddressManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
                                         @NonNull LinearLayout llSelectDefault, @NonNull TextView tvAddress,
                                         @NonNull TextView tvDel, @NonNull TextView tvEdit,
                                         @NonNull TextView tvMobile, @NonNull TextView tvName,
                                         @NonNull TextView tvSelectDefaultAddress) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.llSelectDefault = llSelectDefault;
        this.tvAddress = tvAddress;
        this.tvDel = tvDel;
        this.tvEdit = tvEdit;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvSelectDefaultAddress = tvSelectDefaultAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root, which bind expects;
        // the parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.c, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAddressManagerBinding bind(@NonNull View rootView) {
        // Each lookup that fails leaves its id in "id" for the error message below
        int id;
        // Breaking out skips the return and reaches the throw with id naming the failed lookup.
        // With both tvDel and tvName missing, R.id.d5 is reported because it is checked first.
        missingId: {
            id = R.id.X0;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.W1;
            LinearLayout llSelectDefault = rootView.findViewById(id);
            if (llSelectDefault == null) {
                break missingId;
            }

            id = R.id.W6;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.d5;
            TextView tvDel = rootView.findViewById(id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.f5;
            TextView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.k7;
            TextView tvMobile = rootView.findViewById(id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.F5;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.l6;
            TextView tvSelectDefaultAddress = rootView.findViewById(id);
            if (tvSelectDefaultAddress == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; a different root throws ClassCastException
            // instead of the missing-view error.
            return new AdapterAddressManagerBinding((LinearLayout) rootView, ivSelect,
                    llSelectDefault, tvAddress, tvDel, tvEdit, tvMobile, tvName, tvSelectDefaultAddress);
        }
        // Maps the numeric id to its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
