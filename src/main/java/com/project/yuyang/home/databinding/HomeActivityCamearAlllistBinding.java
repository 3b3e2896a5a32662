/*
 * Holds the views of the all-cameras list layout: a back icon, a location selector row with its
 * area name TextView, a CommonTabLayout, a SmartRefreshLayout and the camera RecyclerView. It
 * resolves each view directly with findViewById in the constructor. The layout has no variables,
 * so the binding never has pending work and its rebind methods are empty.
 */
package com.project.yuyang.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.project.yuyang.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Views of the all-cameras screen (layout home_activity_camear_alllist); it declares no variables. */
public class HomeActivityCamearAlllistBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llSelectLoction;
    @NonNull
    public final TextView tvAreaName;
    @NonNull
    public final CommonTabLayout ctlTab;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView carmerRecyclerView;

    /**
     * Each findViewById searches the root and its descendants for the given id and returns the
     * first match.
     */
    public HomeActivityCamearAlllistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        ivBack = root.findViewById(R.id.iv_back);
        llSelectLoction = root.findViewById(R.id.ll_select_loction);
        tvAreaName = root.findViewById(R.id.tv_area_name);
        ctlTab = root.findViewById(R.id.ctl_tab);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        carmerRecyclerView = root.findViewById(R.id.carmer_recycler_view);
        // Clears any tag already set on the root before the binding stores itself there.
        root.setTag(null);
        // Records this binding on the root view for later lookup.
        setRootTag(root);
    }

    /**
     * Nothing is bound, so a rebind changes no view.
     */
    @Override
    protected void executeBindings() {
    }

    /**
     * Always false, because no dirty state exists.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Has no flag to set and schedules no rebind.
     */
    @Override
    public void invalidateAll() {
    }

    /**
     * No observables are registered, so no change is ever handled.
     */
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
