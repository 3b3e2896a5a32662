/*
 * Links the views of one screen layout to the fields of SheepActivitySlaughterBinding. mapBindings
 * walks the root and fills a 12-slot array: slot 0 holds the outer LinearLayout, and slots 1 to 11
 * hold the views listed in sViewsWithIds. The private constructor casts each slot into a
 * superclass field. Nothing is bound to data, so the dirty flag only records that a rebind is
 * pending: the constructor sets it, and executeBindings clears it without touching any view.
 */
package com.project.yuyang.sheep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.sheep.R;

public class SheepActivitySlaughterBindingImpl extends SheepActivitySlaughterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its slot in the bindings array and must match the index the private
        // constructor casts. For example, R.id.checkbox lands in slot 10, the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctl_tab, 1);
        sViewsWithIds.put(R.id.view_unit, 2);
        sViewsWithIds.put(R.id.tv_lable_ID, 3);
        sViewsWithIds.put(R.id.tv_lable_variety, 4);
        sViewsWithIds.put(R.id.tv_lable_age, 5);
        sViewsWithIds.put(R.id.tv_lable_sex, 6);
        sViewsWithIds.put(R.id.tv_lable_opt, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.view_all, 9);
        sViewsWithIds.put(R.id.checkbox, 10);
        sViewsWithIds.put(R.id.tv_del, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SheepActivitySlaughterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is slot 0 for the outer layout plus the 11 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SheepActivitySlaughterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (com.flyco.tablayout.CommonTabLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later binding lookups on that view find this
        // instance.
        setRootTag(root);
        // Moves mDirtyFlags from its all-ones initial value to 1 and requests a rebind;
        // hasPendingBindings stays true until executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
