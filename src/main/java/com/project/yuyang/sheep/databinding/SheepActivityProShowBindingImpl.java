/*
 * Binds a layout whose root is a ScrollView to ten child views found by ID, and holds no variables
 * or observable fields. The public constructor runs mapBindings over the view tree into an 11-slot
 * array. Slot 0 is the root, and slots 1 to 10 come from the ID table. The private constructor
 * then casts each slot and passes it to the parent in the parent's parameter order. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock: invalidation
 * sets it and execution clears it.
 */
package com.project.yuyang.sheep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.sheep.R;

public class SheepActivityProShowBindingImpl extends SheepActivityProShowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; for example R.id.u goes to slot 2,
     * which the private constructor passes as the first view argument, a TextView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.T1, 1);
        sViewsWithIds.put(R.id.u, 2);
        sViewsWithIds.put(R.id.w, 3);
        sViewsWithIds.put(R.id.r0, 4);
        sViewsWithIds.put(R.id.H0, 5);
        sViewsWithIds.put(R.id.F, 6);
        sViewsWithIds.put(R.id.v, 7);
        sViewsWithIds.put(R.id.N, 8);
        sViewsWithIds.put(R.id.O, 9);
        sViewsWithIds.put(R.id.P, 10);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public SheepActivityProShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is one root slot plus the ten ID entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SheepActivityProShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so slots 2,
        // 7, 3 and 6 come first; reordering them would put views into the wrong fields or make a
        // cast throw.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.project.yuyang.lib.base_view.roundview.RoundImageView) bindings[8]
            , (com.project.yuyang.lib.base_view.roundview.RoundImageView) bindings[9]
            , (com.project.yuyang.lib.base_view.roundview.RoundImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the layout put on the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag used; it is set under the lock so hasPendingBindings and
        // executeBindings see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered (the parent got 0 local fields), so no change
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable ID as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound there is no work, so executing only clears the dirty flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
