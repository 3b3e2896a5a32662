/*
 * Finds the eleven logistics hall views in an inflated tree and passes them to the abstract
 * superclass, then runs a binding cycle with no expressions. mapBindings fills a twelve-slot array
 * in one walk of the tree. The private constructor casts slots 1 to 11 into the superclass
 * parameters in order, clears the root's tag and stores the binding on the root. invalidateAll
 * sets a dirty flag and asks for a rebind, and executeBindings only clears that flag.
 */
package com.project.yuyang.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import com.project.yuyang.lib.base.MultipleStatusView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.widget.TextView;

import com.project.yuyang.home.R;

/** Binds the id'd views of layout home_activity_logistics_hall; it declares no variables. */
public class HomeActivityLogisticsHallBindingImpl extends HomeActivityLogisticsHallBinding {

    /**
     * Indexes 1 to 11 line up with the parameters of the superclass constructor: slot 1 becomes
     * ivSelectType and slot 11 becomes tvSelectType. Changing an index means changing the matching
     * cast below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Y0, 1);
        sViewsWithIds.put(R.id.X1, 2);
        sViewsWithIds.put(R.id.Z1, 3);
        sViewsWithIds.put(R.id.a2, 4);
        sViewsWithIds.put(R.id.r2, 5);
        sViewsWithIds.put(R.id.M2, 6);
        sViewsWithIds.put(R.id.O2, 7);
        sViewsWithIds.put(R.id.Y2, 8);
        sViewsWithIds.put(R.id.m6, 9);
        sViewsWithIds.put(R.id.n6, 10);
        sViewsWithIds.put(R.id.o6, 11);
    }
    /**
     * -1L sets every bit, so the binding counts as dirty before its first pass.
     */
    private long mDirtyFlags = -1L;

    public HomeActivityLogisticsHallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 for the root plus indexes 1 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private HomeActivityLogisticsHallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view in the layout. For example, slot 5 must hold
        // a MultipleStatusView and slot 7 a SmartRefreshLayout, or ClassCastException is thrown
        // here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (MultipleStatusView) bindings[5]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The rebind this requests runs executeBindings, which sets the flag back to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after construction the flag is 0x1, so this returns true; after
            // executeBindings it returns false.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so any variableId is rejected with false.
        return false;
    }
}
