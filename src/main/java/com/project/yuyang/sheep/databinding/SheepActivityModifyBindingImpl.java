/*
 * Binds a layout rooted at a ScrollView to seven child views located by id; the layout has no
 * variables or expressions. The id table decides which slot of the mapBindings array each view
 * fills. The private constructor passes those slots, cast, to the parent's fields. A single
 * dirty-flag long, guarded by the instance lock, records whether a rebind is pending, and
 * executeBindings only clears it.
 */
package com.project.yuyang.sheep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.yuyang.sheep.R;

public class SheepActivityModifyBindingImpl extends SheepActivityModifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so these seven ids fill slots 1 to 7, giving an array length of 8.
        sViewsWithIds.put(R.id.E, 1);
        sViewsWithIds.put(R.id.F, 2);
        sViewsWithIds.put(R.id.B, 3);
        sViewsWithIds.put(R.id.s, 4);
        sViewsWithIds.put(R.id.D, 5);
        sViewsWithIds.put(R.id.k, 6);
        sViewsWithIds.put(R.id.g, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public SheepActivityModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SheepActivityModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: btnDel comes from slot 7 (R.id.g) and flowShed from slot 1
        // (R.id.E).
        super(bindingComponent, root, 0
            , (com.project.yuyang.lib.base_view.roundview.RoundTextView) bindings[7]
            , (com.project.yuyang.lib.base_view.roundview.RoundTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[3]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[1]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 1 before requestRebind schedules a
                // pass.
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
        // Every variable id is reported as set, although nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
