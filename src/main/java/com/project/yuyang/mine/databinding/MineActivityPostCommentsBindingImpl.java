/*
 * Concrete binding for R.layout.x. One pass of mapBindings finds the root and the eight views that
 * have ids. Those eight go up to the parent constructor, and the root LinearLayout is kept here.
 * Nothing is bound from variables, so invalidateAll only sets a dirty bit and asks for a rebind,
 * and executeBindings only clears that bit. Together these decide what hasPendingBindings reports.
 */
package com.project.yuyang.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.lib.base_view.RatingBar;
import com.project.yuyang.lib.base_view.roundview.RoundImageView;
import com.project.yuyang.lib.base_view.roundview.RoundTextView;
import com.project.yuyang.mine.R;

public class MineActivityPostCommentsBindingImpl extends MineActivityPostCommentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the slot its view lands in within the bindings array. Slot 0 is the root,
        // so eight ids plus the root give the size 9 passed below.
        sViewsWithIds.put(R.id.s, 1);
        sViewsWithIds.put(R.id.p0, 2);
        sViewsWithIds.put(R.id.o4, 3);
        sViewsWithIds.put(R.id.n1, 4);
        sViewsWithIds.put(R.id.p4, 5);
        sViewsWithIds.put(R.id.P3, 6);
        sViewsWithIds.put(R.id.e2, 7);
        sViewsWithIds.put(R.id.O2, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MineActivityPostCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineActivityPostCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to parameters by view, not in slot order. For example, slot 7 becomes
        // ratingBar, slot 3 becomes tvGoodsName and slot 4 becomes llPrice. Changing a slot number
        // in the static map requires the matching index here to change too. Otherwise the cast
        // throws ClassCastException, or a view of the same type is silently mixed up.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (RoundImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (RatingBar) bindings[7]
            , (RoundTextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag first, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests never sees a
        // half-built binding.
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
        // Returns true for every variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
