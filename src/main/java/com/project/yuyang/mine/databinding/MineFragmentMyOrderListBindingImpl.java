/*
 * Concrete binding for the order-list layout. mapBindings locates the root MultipleStatusView by
 * its tag and finds the refresh layout and the list by id, and the constructor hands all three to
 * the base class. No variables or observables are bound, so binding only clears the single dirty
 * bit.
 */
package com.project.yuyang.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.yuyang.mine.R;

public class MineFragmentMyOrderListBindingImpl extends MineFragmentMyOrderListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // p2 goes to slot 1, the SmartRefreshLayout, and n2 goes to slot 2, the RecyclerView,
        // matching the casts in the constructor. Slot 0 is the tagged root.
        sViewsWithIds.put(R.id.p2, 1);
        sViewsWithIds.put(R.id.n2, 2);
    }
    // flag 0 (0x1L): full rebind
    private long mDirtyFlags = -1L;

    public MineFragmentMyOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineFragmentMyOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.project.yuyang.lib.base.MultipleStatusView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Only the root was found by tag, so its tag is the only one cleared.
        this.multipleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A full rebind here changes no view, since executeBindings only resets the flag.
     */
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

    /**
     * Returns true for every variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty word, which keeps hasPendingBindings false until the next
     * invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
