/*
 * Binds a layout rooted at a RelativeLayout to nine child views found by id; the layout has no
 * variables or expressions. The static id table gives each id a slot in the array that mapBindings
 * fills. The private constructor casts those slots into the parent's view fields, tags the root
 * and requests a first rebind. The dirty-flag long is the only state that changes later:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package com.project.yuyang.sheep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.yuyang.sheep.R;

public class SheepActivityFeedBindingImpl extends SheepActivityFeedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 holds the root; nine ids plus the root give the array
        // length of 10 passed to mapBindings.
        sViewsWithIds.put(R.id.g0, 1);
        sViewsWithIds.put(R.id.C0, 2);
        sViewsWithIds.put(R.id.i, 3);
        sViewsWithIds.put(R.id.b, 4);
        sViewsWithIds.put(R.id.S1, 5);
        sViewsWithIds.put(R.id.k1, 6);
        sViewsWithIds.put(R.id.A0, 7);
        sViewsWithIds.put(R.id.B0, 8);
        sViewsWithIds.put(R.id.i0, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SheepActivityFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SheepActivityFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound. Each slot is cast to its
        // parameter's type, so R.id.b, stored at slot 4, becomes the first RoundTextView argument.
        super(bindingComponent, root, 0
            , (com.project.yuyang.lib.base_view.roundview.RoundTextView) bindings[4]
            , (com.project.yuyang.lib.base_view.roundview.RoundTextView) bindings[3]
            , (com.project.yuyang.lib.base_view.roundview.RoundLinearLayout) bindings[1]
            , (com.project.yuyang.lib.base_view.roundview.RoundLinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag word to 1 so a pending rebind is recorded; before this call the field
        // holds all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so the value is dropped and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
