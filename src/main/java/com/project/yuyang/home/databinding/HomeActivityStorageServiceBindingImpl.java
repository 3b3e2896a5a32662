/*
 * Supplies the concrete binding for the layout of HomeActivityStorageServiceBinding. mapBindings
 * fills a 7-slot array from the root. The private constructor casts slots 1 to 6 into the parent's
 * fields and keeps slot 0 as the root LinearLayoutCompat. executeBindings sets no view properties,
 * so the dirty flag, guarded by the instance lock, only records whether a rebind is pending.
 */
package com.project.yuyang.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.home.R;

public class HomeActivityStorageServiceBindingImpl extends HomeActivityStorageServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * -1L means every bit is dirty until executeBindings() clears them.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 through 6; with the root in slot 0, that makes the 7 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.J0, 1);
        sViewsWithIds.put(R.id.Y1, 2);
        sViewsWithIds.put(R.id.P4, 3);
        sViewsWithIds.put(R.id.n4, 4);
        sViewsWithIds.put(R.id.U0, 5);
        sViewsWithIds.put(R.id.I7, 6);
    }

    public HomeActivityStorageServiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HomeActivityStorageServiceBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slot indices follow sViewsWithIds, not parameter order. R.id.U0 is at 5, so bindings[5]
        // is passed as ivMoreGoods, while tablayout takes slot 4.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], 
              (com.project.yuyang.lib.base_view.RTextView) bindings[5], 
              (android.widget.LinearLayout) bindings[2], 
              (com.google.android.material.tabs.TabLayout) bindings[4], 
              (android.widget.TextView) bindings[3], 
              (androidx.viewpager.widget.ViewPager) bindings[6]);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the pending-rebind state is set only after every field is assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the dirty flag under the lock and calls requestRebind() only after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Zero local fields were passed to super, so nothing is observed and every change returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId,  @Nullable Object variable)  {

        return true;
    }
}
