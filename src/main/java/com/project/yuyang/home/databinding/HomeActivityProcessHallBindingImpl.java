/*
 * Binds the views of a layout whose root is a LinearLayout, filling the typed fields of
 * HomeActivityProcessHallBinding from eleven id-tagged children. The public constructor calls
 * ViewDataBinding.mapBindings to collect the views into an Object array. The private constructor
 * then casts each slot into the superclass fields, tags the root and calls invalidateAll.
 * dirtyFlags is the only shared state: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.project.yuyang.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.home.R;

public class HomeActivityProcessHallBindingImpl extends HomeActivityProcessHallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array, using slots 1 to 11 because
        // slot 0 holds the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Y2, 1);
        sViewsWithIds.put(R.id.a2, 2);
        sViewsWithIds.put(R.id.o6, 3);
        sViewsWithIds.put(R.id.Y0, 4);
        sViewsWithIds.put(R.id.Z1, 5);
        sViewsWithIds.put(R.id.n6, 6);
        sViewsWithIds.put(R.id.X1, 7);
        sViewsWithIds.put(R.id.m6, 8);
        sViewsWithIds.put(R.id.O2, 9);
        sViewsWithIds.put(R.id.r2, 10);
        sViewsWithIds.put(R.id.M2, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HomeActivityProcessHallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the root in slot 0 plus the eleven mapped ids; for example, R.id.Y2 lands
        // in bindings[1], which the private constructor casts to RelativeLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HomeActivityProcessHallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.project.yuyang.lib.base.MultipleStatusView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried in the inflated layout, after mapBindings has already
        // read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because super was given a local field count of 0, so no observable field
        // is tracked and no field change asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here, since no expression writes to the
            // views; afterwards hasPendingBindings returns false.
            dirtyFlags = 0x0L;
        }
    }
    /**
     * Starts with every bit set, so a binding counts as pending until executeBindings runs; the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
}
