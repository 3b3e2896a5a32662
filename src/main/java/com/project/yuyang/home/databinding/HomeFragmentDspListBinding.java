/*
 * Finds the list and refresh views of the dsp list layout by slot and stores them in public
 * fields. No variables exist, so the binding never has pending work.
 */
package com.project.yuyang.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.project.yuyang.home.R;

/** Views of layout home_fragment_dsp_list (R.layout.p0); it declares no variables. */
public class HomeFragmentDspListBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 are read by the private constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public HomeFragmentDspListBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Size 3: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HomeFragmentDspListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A slot stays null if no view in the tree has that id. A view of another type makes the
        // cast throw ClassCastException.
        recyclerView = (RecyclerView) bindings[1];
        refreshLayout = (SmartRefreshLayout) bindings[2];
        // Stores this binding on the root so that lookups from the view return it.
        setRootTag(root);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing ever marks the binding dirty, so this is always false.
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
