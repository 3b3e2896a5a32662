/*
 * Binding for the expert introduction layout, exposing a head ImageView, name and introduction
 * TextViews, and a RecyclerView. It locates the four views in one mapBindings pass over five
 * slots, using a static id-to-slot table. The layout has no variables, so the rebind methods do
 * nothing and the binding never reports pending work.
 */
package com.project.yuyang.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.home.R;

/** Views of layout home_activity_expert_introduce (R.layout.home_activity_expert_introduce); it declares no variables. */
public class HomeActivityExpertIntroduceBinding extends ViewDataBinding {
    /**
     * Slot 0 is the root, and the four ids take slots 1 to 4; the casts in the private constructor
     * rely on these numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_introduce, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    public final ImageView ivHead;
    public final TextView tvName;
    public final TextView tvIntroduce;
    public final RecyclerView recyclerView;

    /**
     * Requests five slots, the root plus four id'd views, and passes the filled array on.
     */
    public HomeActivityExpertIntroduceBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Each cast assumes the id names a view of that type; for example, slot 4 must be a
     * RecyclerView.
     */
    private HomeActivityExpertIntroduceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivHead = (ImageView) bindings[1];
        tvName = (TextView) bindings[2];
        tvIntroduce = (TextView) bindings[3];
        recyclerView = (RecyclerView) bindings[4];
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
    }

    /**
     * Nothing to bind, so a rebind leaves every view unchanged.
     */
    @Override
    public void executeBindings() {
    }

    /**
     * Always false, since there is no dirty flag.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for any id; no variables are declared.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
