/*
 * Finds the three common list views in an inflated tree and passes them to the abstract
 * superclass, then runs a binding cycle with nothing to evaluate. mapBindings fills a four-slot
 * array in one walk of the tree. The private constructor casts slots 1 to 3, clears the root's
 * tag, stores the binding on the root and marks it dirty. executeBindings only clears that flag.
 */
package com.project.yuyang.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.project.yuyang.lib.base.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.project.yuyang.home.R;

/** Binds the id'd views of layout home_fragment_common_list; it declares no variables. */
public class HomeFragmentCommonListBindingImpl extends HomeFragmentCommonListBinding {

    /**
     * Indexes 1 to 3 must match the casts in the private constructor. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multiple_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }
    /**
     * -1L sets every bit, so the binding counts as dirty before its first pass.
     */
    private long mDirtyFlags = -1L;

    public HomeFragmentCommonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids, whose largest index is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HomeFragmentCommonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout holds another class under that id.
        super(bindingComponent, root, 0
            , (MultipleStatusView) bindings[1]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root must be a LinearLayout for the cast above. Its tag is then replaced by this
        // binding.
        setRootTag(root);
        // The rebind this requests runs executeBindings, which resets the flag set here.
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
            // Example: 0x1 after invalidateAll gives true, and 0 after executeBindings gives
            // false.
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
        // Every variableId returns false, because the layout declares none.
        return false;
    }
}
