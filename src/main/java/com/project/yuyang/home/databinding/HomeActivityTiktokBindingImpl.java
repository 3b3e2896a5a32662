/*
 * Connects the views inflated from R.layout.k0 to the three fields of HomeActivityTiktokBinding.
 * The static table assigns the ids R.id.Q7, R.id.H7 and R.id.O0 to slots 1 to 3. mapBindings
 * collects those views, with the root ConstraintLayout in slot 0, and the private constructor
 * casts them into the base constructor. No values are bound, so the dirty flag only records
 * whether a pass is pending: invalidateAll raises it, executeBindings lowers it, and
 * hasPendingBindings reports it.
 */
package com.project.yuyang.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.home.R;
import com.project.yuyang.home.ui.video.VerticalViewPager;

public class HomeActivityTiktokBindingImpl extends HomeActivityTiktokBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are taken with no gaps, so any id added later would need slot 4 and a
        // bindings array size of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Q7, 1);
        sViewsWithIds.put(R.id.H7, 2);
        sViewsWithIds.put(R.id.O0, 3);
    }
    /**
     * Starts with every bit set, so a pass counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public HomeActivityTiktokBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeActivityTiktokBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is ivClose, viewClose, vvp, taken from slots 3, 2 and 1. A view whose class no
        // longer matches its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (VerticalViewPager) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the plain tag mapBindings used on the root. The following setRootTag stores this
        // binding against the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass right after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so the pass consists only of resetting the flags under the
                // lock.
                mDirtyFlags = 0x0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L is enough to make hasPendingBindings true until the scheduled pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // The empty switch means no observed field ever reports a handled change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is discarded, and true is returned whatever variableId is given.
        boolean variableSet = true;
        return variableSet;
    }

}
