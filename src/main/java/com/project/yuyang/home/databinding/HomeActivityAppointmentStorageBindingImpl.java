/*
 * Concrete binding for the storage booking layout. The public constructor resolves all seven id'd
 * views in one mapBindings pass over eight slots. The private constructor casts them in slot order
 * to its parent. One dirty bit records a pending rebind: invalidateAll sets it and schedules one,
 * and executeBindings clears it without touching views, because the layout has no variables.
 */
package com.project.yuyang.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.project.yuyang.home.R;
import com.project.yuyang.lib.base_view.RTextView;

/** Binds the id'd views of layout home_activity_appointment_storage; it declares no variables. */
public class HomeActivityAppointmentStorageBindingImpl extends HomeActivityAppointmentStorageBinding {

    /**
     * Maps each id to a slot from 1 to 7, with slot 0 for the root. These numbers must match the
     * argument order in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_cold_type, 1);
        sViewsWithIds.put(R.id.cl_product_type, 2);
        sViewsWithIds.put(R.id.edit_address, 3);
        sViewsWithIds.put(R.id.ll_lease_period, 4);
        sViewsWithIds.put(R.id.rtv_confirm, 5);
        sViewsWithIds.put(R.id.select_lease_period, 6);
        sViewsWithIds.put(R.id.select_product_type, 7);
    }
    /**
     * Starts with every bit set, so work is reported pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HomeActivityAppointmentStorageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests eight slots: the root plus seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private HomeActivityAppointmentStorageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 must both be ConstraintLayouts, and slots 6 and 7 must be TextViews,
        // matching the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[4]
            , (RTextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so bind on that view returns it.
        setRootTag(root);
        // Sets the dirty bit and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no expressions, a rebind only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True between invalidateAll and the next executeBindings.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings for a later pass.
        requestRebind();
    }

    /**
     * No observable fields are registered, so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id; the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
