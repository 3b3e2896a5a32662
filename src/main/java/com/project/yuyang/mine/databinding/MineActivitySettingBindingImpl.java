/*
 * Concrete binding for R.layout.y. A single mapBindings pass over the tree fills an eleven-slot
 * array. Ten slots go up to the parent constructor as the public views, and slot 0, the root
 * ConstraintLayout, is kept privately. The layout has no variables, so the only state is a dirty
 * flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.project.yuyang.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.lib.base_view.roundview.RoundTextView;
import com.project.yuyang.mine.R;

public class MineActivitySettingBindingImpl extends MineActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.c1, 1);
        sViewsWithIds.put(R.id.X0, 2);
        sViewsWithIds.put(R.id.D0, 3);
        sViewsWithIds.put(R.id.M0, 4);
        sViewsWithIds.put(R.id.B0, 5);
        sViewsWithIds.put(R.id.C3, 6);
        sViewsWithIds.put(R.id.A4, 7);
        sViewsWithIds.put(R.id.k4, 8);
        sViewsWithIds.put(R.id.Q0, 9);
        // Ids map to slots 1 through 10. Adding the root in slot 0 gives the size 11 passed to
        // mapBindings below.
        sViewsWithIds.put(R.id.h, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public MineActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MineActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are filled out of slot order. For example, btnLoginOut takes
        // slot 10, layoutServiceAgreement takes slot 1, upgradeApp takes slot 7 and tvVersion
        // takes slot 8. Any change to the static map must be mirrored here index for index,
        // because a wrong slot of the same type compiles and binds silently.
        super(bindingComponent, root, 0
            , (RoundTextView) bindings[10]
            , (LinearLayoutCompat) bindings[5]
            , (LinearLayoutCompat) bindings[4]
            , (LinearLayoutCompat) bindings[9]
            , (LinearLayoutCompat) bindings[2]
            , (LinearLayoutCompat) bindings[3]
            , (LinearLayoutCompat) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (LinearLayoutCompat) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just bit 0x1 under the lock, which is enough to make hasPendingBindings
                // true.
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
        // Reports success for any variable id while storing nothing.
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
