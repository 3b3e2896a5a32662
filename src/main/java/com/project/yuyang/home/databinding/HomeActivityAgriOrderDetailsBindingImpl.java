/*
 * Fills in the three view fields of HomeActivityAgriOrderDetailsBinding from the inflated tree and
 * keeps a dirty flag for the binding cycle. The constructor maps ids to slots, hands the cast
 * views to the superclass, then calls invalidateAll. That call marks the binding dirty and
 * schedules executeBindings, and that pass only clears the flag.
 */
package com.project.yuyang.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import com.project.yuyang.lib.base_view.RTextView;
import android.widget.TextView;

import com.project.yuyang.home.R;

/** Binds the id'd views of layout home_activity_agri_order_details; it declares no variables. */
public class HomeActivityAgriOrderDetailsBindingImpl extends HomeActivityAgriOrderDetailsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 of the mapBindings array holds the root, which gives
        // four slots for three views.
        sViewsWithIds.put(R.id.rtvBackHome, 1);
        sViewsWithIds.put(R.id.rtvLookOrder, 2);
        sViewsWithIds.put(R.id.tvPayStatus, 3);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 right
     * away.
     */
    private long mDirtyFlags = -1L;

    public HomeActivityAgriOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HomeActivityAgriOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RTextView) bindings[1]
            , (RTextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's own tag was cleared through slot 0 just above; setRootTag now records this
        // binding on it.
        setRootTag(root);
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
            // Because the constructor sets the flag to 1, this stays true until the scheduled
            // executeBindings sets it to 0.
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
        return false;
    }
}
