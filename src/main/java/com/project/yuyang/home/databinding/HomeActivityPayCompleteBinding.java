/*
 * Finds the five text views of the payment result layout by id in the constructor and stores the
 * binding on the root. No variables exist, so the binding methods have nothing to evaluate, and
 * the binding never reports pending work.
 */
package com.project.yuyang.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.home.R;

/** Views of the payment result screen (layout home_activity_pay_complete); it declares no variables. */
public class HomeActivityPayCompleteBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPayStatus;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView rtvBackHome;
    @NonNull
    public final TextView rtvLookOrder;

    public HomeActivityPayCompleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // findViewById searches the root and all of its descendants. Assigning the result to a
        // TextView field casts it, which throws ClassCastException if the view under that id has
        // another type. The result is null when no view has that id.
        tvPayStatus = root.findViewById(R.id.tv_pay_status);
        tvOrderNo = root.findViewById(R.id.tv_order_no);
        tvTotalPrice = root.findViewById(R.id.tv_total_price);
        rtvBackHome = root.findViewById(R.id.rtv_back_home);
        rtvLookOrder = root.findViewById(R.id.rtv_look_order);
        // The root's tag is cleared first, then setRootTag stores this binding on the root for
        // later lookups.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No dirty state is kept, so this is always false.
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
