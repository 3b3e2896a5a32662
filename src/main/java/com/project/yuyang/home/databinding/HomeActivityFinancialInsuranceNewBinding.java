/*
 * Binds the six id'd views of the finance and insurance screen: a back icon, two RTextView tabs,
 * two plain indicator Views and a ViewPager. The public constructor fills a seven-slot array in
 * one mapBindings pass, and the private one assigns each field from its slot. A dirty flag tracks
 * pending rebinds, but with no variables in the layout, executeBindings only clears it. The screen
 * switches tabs and indicators through these references.
 */
package com.project.yuyang.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.home.R;

/** Binds the id'd views of layout home_activity_financial_insurance_new (the finance and insurance screen); it declares no variables. */
public class HomeActivityFinancialInsuranceNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final com.project.yuyang.lib.base_view.RTextView rtvFinancial;

    @NonNull
    public final com.project.yuyang.lib.base_view.RTextView rtvInsurance;

    /**
     * Typed as plain View, so callers can only use View methods such as visibility or background
     * on the indicators.
     */
    @NonNull
    public final View viewLeftIndicator;

    @NonNull
    public final View viewRightIndicator;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Assigns each id a slot from 1 to 6, with slot 0 kept for the root. For example,
     * R.id.view_pager maps to 6, so bindings[6] becomes viewPager.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.rtv_financial, 2);
        sViewsWithIds.put(R.id.rtv_insurance, 3);
        sViewsWithIds.put(R.id.view_left_indicator, 4);
        sViewsWithIds.put(R.id.view_right_indicator, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    /**
     * Every bit starts set, so hasPendingBindings is true before the first rebind.
     */
    private long mDirtyFlags = -1L;

    public HomeActivityFinancialInsuranceNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests seven slots: the root plus six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * The casts require each id to name a view of the matching type, for instance RTextView at
     * slots 2 and 3.
     */
    private HomeActivityFinancialInsuranceNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBack = (ImageView) bindings[1];
        this.rtvFinancial = (com.project.yuyang.lib.base_view.RTextView) bindings[2];
        this.rtvInsurance = (com.project.yuyang.lib.base_view.RTextView) bindings[3];
        this.viewLeftIndicator = (View) bindings[4];
        this.viewRightIndicator = (View) bindings[5];
        this.viewPager = (androidx.viewpager.widget.ViewPager) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        // The cast of slot 0 just above requires a LinearLayout root. This line stores the binding
        // on that root for later lookup.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clears the flag under the lock shared with hasPendingBindings and invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction or invalidateAll until executeBindings runs.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; it queues executeBindings rather than calling it here.
        requestRebind();
    }

    /**
     * With a local field count of 0, nothing is observed and no change is reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id, because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
