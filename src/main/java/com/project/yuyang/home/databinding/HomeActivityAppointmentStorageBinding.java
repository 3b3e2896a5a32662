/*
 * Abstract binding for the storage booking layout that holds seven final view references: two
 * ConstraintLayouts, an address EditText, a LinearLayout, an RTextView confirm button and two
 * TextViews. A subclass resolves the views and passes them to the constructor. The binding itself
 * never changes them, so screen code sets their text and click handling.
 */
package com.project.yuyang.home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.lib.base_view.RTextView;

/** Typed views of layout home_activity_appointment_storage (the storage booking form). */
public abstract class HomeActivityAppointmentStorageBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clColdType;

    @NonNull
    public final ConstraintLayout clProductType;

    @NonNull
    public final EditText editAddress;

    @NonNull
    public final LinearLayout llLeasePeriod;

    @NonNull
    public final RTextView rtvConfirm;

    @NonNull
    public final TextView selectLeasePeriod;

    @NonNull
    public final TextView selectProductType;

    /**
     * Takes views in a fixed order. The two ConstraintLayouts and the two TextViews share types,
     * so swapping either pair would compile yet store each view in the other's field.
     */
    public HomeActivityAppointmentStorageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clColdType
        , ConstraintLayout clProductType
        , EditText editAddress
        , LinearLayout llLeasePeriod
        , RTextView rtvConfirm
        , TextView selectLeasePeriod
        , TextView selectProductType
    ) {
        // Initialises ViewDataBinding with root and field count before assigning the view fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.clColdType = clColdType;
        this.clProductType = clProductType;
        this.editAddress = editAddress;
        this.llLeasePeriod = llLeasePeriod;
        this.rtvConfirm = rtvConfirm;
        this.selectLeasePeriod = selectLeasePeriod;
        this.selectProductType = selectProductType;
    }
}
