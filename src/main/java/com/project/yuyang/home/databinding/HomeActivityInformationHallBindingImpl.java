/*
 * Finds the information hall views in an inflated tree and runs a binding cycle that only sets and
 * clears a dirty flag. The public constructor walks the tree once through mapBindings. The private
 * constructor casts the filled slots into the superclass fields, registers the binding on the root
 * and marks it dirty. executeBindings then clears the flag, because the layout has no variables or
 * expressions to evaluate.
 */
package com.project.yuyang.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.project.yuyang.home.R;

/** Binds the id'd views of layout home_activity_information_hall; it declares no variables. */
public class HomeActivityInformationHallBindingImpl extends HomeActivityInformationHallBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * numbering starts at 1, and each number must match the index that the private constructor
     * casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHall, 1);
        sViewsWithIds.put(R.id.clIndex, 2);
        sViewsWithIds.put(R.id.clSupply, 3);
        sViewsWithIds.put(R.id.cllogistics, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
    }
    /**
     * Starts with all 64 bits set, so a new binding reports pending work until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public HomeActivityInformationHallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is one root slot plus the five ids in sViewsWithIds, whose largest index is 5.
        // The size must be larger than every index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private HomeActivityInformationHallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The cast just above requires the root to be a LinearLayout. Its layout tag is cleared
        // and this binding is stored on it, so lookups from the root view return this instance.
        setRootTag(root);
        // Sets the flag to 0x1 and asks for a rebind, which leads to executeBindings resetting the
        // flag to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is written under the same lock in invalidateAll and executeBindings.
            // Example: -1L or 0x1L give true, and 0 after executeBindings gives false.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so there is no observable whose change
        // could be reported here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variableId is reported as not handled.
        return false;
    }
}
