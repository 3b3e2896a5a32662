/*
 * Holds the search field, the search and category TextViews and the FrameLayout content container
 * of the agriculture mall layout. It resolves each view directly with findViewById in the
 * constructor, rather than with mapBindings. The layout has no variables or expressions, so the
 * binding never has pending work and its rebind methods do nothing.
 */
package com.project.yuyang.home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.home.R;

/** Views of the mall and goods search screens (layout home_activity_agriculture_mall); it declares no variables. */
public class HomeActivityAgricultureMallBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final FrameLayout flContent;

    /**
     * findViewById searches the root and its descendants and returns the first view with each id.
     */
    public HomeActivityAgricultureMallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        etSearch = root.findViewById(R.id.et_search);
        tvSearch = root.findViewById(R.id.tv_search);
        tvCategory = root.findViewById(R.id.tv_category);
        flContent = root.findViewById(R.id.fl_content);
        // Clears any tag on the root before the binding records itself there.
        root.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
    }

    /**
     * Nothing to bind, so a rebind pass changes no view.
     */
    @Override
    protected void executeBindings() {
    }

    /**
     * Always false, so callers waiting on pending bindings proceed at once.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Has no dirty state to reset and schedules no rebind.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
