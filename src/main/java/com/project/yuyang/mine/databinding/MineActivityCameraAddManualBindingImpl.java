/*
 * Concrete binding for R.layout.k. A static table gives each id-bearing view a slot, mapBindings
 * walks the inflated tree once to fill a seven-slot array whose slot 0 is the root, and the
 * constructor hands those slots to the base fields. The layout has no variables or observed
 * fields, so the dirty flag records only that one initial pass is pending: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.project.yuyang.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.lib.base_view.roundview.RoundTextView;
import com.project.yuyang.mine.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MineActivityCameraAddManualBindingImpl extends MineActivityCameraAddManualBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbering starts at 1 because slot 0 holds the root. For example, R.id.l goes to slot 5
        // and becomes btnSure, while R.id.L goes to slot 1 and becomes etSerial.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.L, 1);
        sViewsWithIds.put(R.id.M, 2);
        sViewsWithIds.put(R.id.J, 3);
        sViewsWithIds.put(R.id.T, 4);
        sViewsWithIds.put(R.id.l, 5);
        sViewsWithIds.put(R.id.c4, 6);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public MineActivityCameraAddManualBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineActivityCameraAddManualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices here do not follow the table order. Each index must match the slot its id
        // was given above, or a view lands in the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (RoundTextView) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (TagFlowLayout) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the tag that data binding reads from the root during mapping. setRootTag then
        // stores this binding on the root so that it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means one full pass is pending. The field starts with
                // all bits set, so hasPendingBindings is true from construction until
                // executeBindings runs.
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
     * No variables are declared for this layout, so every id returns true and nothing is stored.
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
        synchronized(this) {
            // There is nothing to bind, so running the pending pass only clears the flag, and
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
