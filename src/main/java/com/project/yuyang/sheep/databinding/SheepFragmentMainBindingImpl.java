/*
 * Builds SheepFragmentMainBinding for a root holding two include elements. sIncludes has
 * mapBindings place the child bindings for R.layout.z and R.layout.A in slots 1 and 2 of a
 * three-slot array, beside the outer LinearLayout in slot 0. The constructor hands both children
 * to the superclass, registers them as contained, and marks this binding dirty. Each
 * executeBindings pass then clears the flag and runs both children's pending bindings.
 */
package com.project.yuyang.sheep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.sheep.R;

public class SheepFragmentMainBindingImpl extends SheepFragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 says both includes sit inside the view in slot 0. The slot numbers 1 and 2 must
        // match the casts in the private constructor, and the array size 3 must match the count
        // given to mapBindings.
        sIncludes.setIncludes(0, new String[] {"sheep_fragment_shed_info", "sheep_fragment_sheep_order"}, new int[] {1, 2}, new int[] {R.layout.z, R.layout.A});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SheepFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SheepFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SheepFragmentShedInfoBinding) bindings[1]
            , (SheepFragmentSheepOrderBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of each child, so a rebind a child requests goes
        // through this one.
        setContainedBinding(this.shedInfo);
        setContainedBinding(this.sheepOrder);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children are brought up to date in the same pass, shedInfo before sheepOrder.
        executeBindingsOn(shedInfo);
        executeBindingsOn(sheepOrder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
