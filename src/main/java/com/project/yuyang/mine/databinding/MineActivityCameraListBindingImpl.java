/*
 * Concrete binding for R.layout.m. A static id table gives four views their slots, mapBindings
 * fills a five-slot array with the root at slot 0, and the constructor passes the slots to the
 * base fields. Since nothing is bound, the dirty flag only records whether the one initial pass
 * has run.
 */
package com.project.yuyang.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.lib.base.MultipleStatusView;
import com.project.yuyang.lib.base_view.roundview.RoundImageView;
import com.project.yuyang.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineActivityCameraListBindingImpl extends MineActivityCameraListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Table order is banner 1, multipleView 2, refreshLayout 3, recyclerView 4. For example,
        // R.id.n2 at slot 4 becomes recyclerView.
        sViewsWithIds.put(R.id.b, 1);
        sViewsWithIds.put(R.id.H1, 2);
        sViewsWithIds.put(R.id.p2, 3);
        sViewsWithIds.put(R.id.n2, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MineActivityCameraListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineActivityCameraListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are passed in reverse of the table order, because the base parameters list
        // recyclerView before refreshLayout.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (MultipleStatusView) bindings[2]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag then lets the binding be looked up from the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. The field itself starts with all bits set, so a pass
                // counts as pending from construction onward.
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
     * No variables exist for this layout, so true is returned for every id and the value is
     * discarded.
     */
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
        // Clearing the flag is the whole pass, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
