/*
 * Gives the order details layout a binding that has no view fields and no variables, so its
 * binding cycle never has work pending.
 */
package com.project.yuyang.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.project.yuyang.home.R;

/** Views of layout home_activity_order_details (R.layout.O); it declares no variables. */
public class HomeActivityOrderDetailsBinding extends ViewDataBinding {
    /**
     * The table is empty, so mapBindings looks up no ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    }

    public HomeActivityOrderDetailsBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Size 1 holds only the root slot, since the table has no entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private HomeActivityOrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Stores this binding on the root so that DataBindingUtil can return it from the view.
        setRootTag(root);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays false because invalidateAll records no state and nothing else marks the binding
        // dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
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
