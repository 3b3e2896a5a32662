/*
 * Holds typed references to six views of the address form, found by id straight from the root
 * view. With no variables declared, every binding hook is empty or returns false.
 */
package com.project.yuyang.home.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.home.R;

/** Views of the address form (layout home_activity_address_edit); it declares no variables. */
public class HomeActivityAddressEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final EditText etArea;
    @NonNull
    public final EditText etDetail;
    @NonNull
    public final CheckBox cbDefault;
    @NonNull
    public final TextView tvSave;

    public HomeActivityAddressEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each lookup searches root's whole tree, so the @NonNull marks hold only if the layout
        // contains every one of these ids.
        etName = root.findViewById(R.id.et_name);
        etMobile = root.findViewById(R.id.et_mobile);
        etArea = root.findViewById(R.id.et_area);
        etDetail = root.findViewById(R.id.et_detail);
        cbDefault = root.findViewById(R.id.cb_default);
        tvSave = root.findViewById(R.id.tv_save);
        // Clears any tag left on the root before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since there are no variables or observed fields that could go stale.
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
