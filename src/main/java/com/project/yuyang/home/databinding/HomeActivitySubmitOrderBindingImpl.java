/*
 * Turns the inflated view tree of this submit-order screen into the typed fields of
 * HomeActivitySubmitOrderBinding. The static table gives fourteen view ids the array slots 1 to
 * 14. mapBindings walks the tree from the root and collects those views into an array, with the
 * root in slot 0. The private constructor then casts each slot into the base constructor. No
 * variables or observed fields are bound, so the remaining methods only track a dirty flag:
 * invalidateAll sets it and schedules a pass, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.project.yuyang.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.home.R;
import com.project.yuyang.lib.base.MultipleStatusView;
import com.project.yuyang.lib.base_view.roundview.RoundTextView;

public class HomeActivitySubmitOrderBindingImpl extends HomeActivitySubmitOrderBinding {

    /**
     * Stays null because no included layouts are mapped, and mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. The slots run from 1 to 14 with no gaps
     * or repeats, which leaves 0 for the root. A new id would take slot 15, and the size passed to
     * mapBindings would have to become 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.n2, 1);
        sViewsWithIds.put(R.id.J0, 2);
        sViewsWithIds.put(R.id.F5, 3);
        sViewsWithIds.put(R.id.I5, 4);
        sViewsWithIds.put(R.id.I4, 5);
        sViewsWithIds.put(R.id.B6, 6);
        sViewsWithIds.put(R.id.A6, 7);
        sViewsWithIds.put(R.id.r2, 8);
        sViewsWithIds.put(R.id.M2, 9);
        sViewsWithIds.put(R.id.Z2, 10);
        sViewsWithIds.put(R.id.c6, 11);
        sViewsWithIds.put(R.id.j5, 12);
        sViewsWithIds.put(R.id.K6, 13);
        sViewsWithIds.put(R.id.p, 14);
    }
    /**
     * -1L sets every bit, so hasPendingBindings answers true from construction until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public HomeActivitySubmitOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 is slot 0 for the root plus the fourteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeActivitySubmitOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, which is why onFieldChange has no cases.
        // Arguments follow the base constructor's parameter order, not slot order: the
        // RoundTextView under R.id.p sits in slot 14 yet is passed first. A layout change that
        // alters a view's class makes its cast throw ClassCastException here.
        super(bindingComponent, root, 0
            , (RoundTextView) bindings[14]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (MultipleStatusView) bindings[8]
            , (RecyclerView) bindings[9]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            );
        // The cast requires the layout's root view to be a ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the plain tag that mapBindings read on the root. setRootTag then links this
        // binding to the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass at once, although a pass here only resets the flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so a pass just clears the flags under the lock that the other
        // flag methods also take.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means invalidateAll or the initial -1L has not yet been followed
            // by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the flag before requestRebind, so that the scheduled pass and
            // hasPendingBindings both see work pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // With no observed fields there is nothing to match, and every notification is reported as
        // not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing: the result is true for any variableId, and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

}
