/*
 * Fills the sheep-choose binding from an eight-slot array built by mapBindings: slot 0 is the
 * LinearLayout root and slots 1 to 7 come from the ID table. The private constructor reorders
 * those slots into the parent's parameter order. The binding holds no variables and observes no
 * fields. mDirtyFlags, read and written under the instance lock, only says whether a rebind is
 * pending.
 */
package com.project.yuyang.sheep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.sheep.R;

public class SheepActivitySheepChooseBindingImpl extends SheepActivitySheepChooseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Example: R.id.z0 goes to slot 7, which is passed first as recyclerView; R.id.r1 goes to slot
     * 1, which is passed as tvLableID.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.r1, 1);
        sViewsWithIds.put(R.id.v1, 2);
        sViewsWithIds.put(R.id.e2, 3);
        sViewsWithIds.put(R.id.s1, 4);
        sViewsWithIds.put(R.id.u1, 5);
        sViewsWithIds.put(R.id.t1, 6);
        sViewsWithIds.put(R.id.z0, 7);
    }
    /**
     * -1 sets every bit, so the binding is pending from construction until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SheepActivitySheepChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers the root slot plus the seven ID entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SheepActivitySheepChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 7, 4, 1, 6, 5, 2, 3 to match the parent's parameters. The five label
        // slots all cast to AppCompatTextView, so a wrong order would not throw but would swap
        // labels.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root, then setRootTag records this binding there.
        this.mboundView0.setTag(null);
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
        // Zero local fields were registered, so there is never a change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable ID is reported as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate; this only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
