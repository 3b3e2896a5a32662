/*
 * Fills the sale binding's four view fields from a six-slot array built by mapBindings. Slot 0 is
 * the LinearLayout root and slots 2 to 5 come from the ID table. Slot 1 has no ID entry; when
 * present, it holds an included layout wrapped as a ViewNumEditBinding. There are no variables or
 * observable fields. mDirtyFlags, guarded by the instance lock, only records whether a rebind is
 * pending, and executeBindings just clears it.
 */
package com.project.yuyang.sheep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.sheep.R;

public class SheepActivitySaleBindingImpl extends SheepActivitySaleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Example: R.id.k maps to slot 5, which is passed as the first view argument, the
        // RoundTextView.
        sViewsWithIds.put(R.id.B, 2);
        sViewsWithIds.put(R.id.C, 3);
        sViewsWithIds.put(R.id.D, 4);
        sViewsWithIds.put(R.id.k, 5);
    }
    /**
     * All bits are set at construction, so a rebind counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final com.project.yuyang.lib.databinding.ViewNumEditBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public SheepActivitySaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SheepActivitySaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.project.yuyang.lib.base_view.roundview.RoundTextView) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[2]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[3]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
            );
        // Slot 1 is not in the ID table; if mapBindings leaves it null, bind is skipped and the
        // field stays null, which is why it is @Nullable.
        this.mboundView0 = bindings[1] != null ? com.project.yuyang.lib.databinding.ViewNumEditBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then tags the root with this binding.
        this.mboundView01.setTag(null);
        setRootTag(root);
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returns false because the parent was given zero local fields, so nothing is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID as set without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
