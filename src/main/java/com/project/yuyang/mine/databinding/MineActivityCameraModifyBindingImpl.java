/*
 * Connects one layout's view tree to the four view fields declared by
 * MineActivityCameraModifyBinding. The public constructor has mapBindings fill a five-slot array
 * from the root. The private constructor passes slots 1 to 4 to the base class and keeps slot 0 as
 * the root LinearLayout. The only state is dirtyFlags: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it, always under the instance lock.
 */
package com.project.yuyang.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.mine.R;

public class MineActivityCameraModifyBindingImpl extends MineActivityCameraModifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The value stored with each id is that view's slot in the bindings array; the private
        // constructor reads slot 4 as the RoundTextView, 2 as the AppCompatEditText, 3 as the
        // TagFlowLayout and 1 as the TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.W2, 1);
        sViewsWithIds.put(R.id.O, 2);
        sViewsWithIds.put(R.id.T, 3);
        sViewsWithIds.put(R.id.k, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MineActivityCameraModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are the root at 0 plus the four ids above; with fewer, reading bindings[4]
        // below would throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineActivityCameraModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.project.yuyang.lib.base_view.roundview.RoundTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set dirtyFlags to all ones by this point, and this
        // call replaces that with 1, so a rebind is pending from construction on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, executing only clears the flags, which turns
        // hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout declares no variables, so there is nothing to store.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
