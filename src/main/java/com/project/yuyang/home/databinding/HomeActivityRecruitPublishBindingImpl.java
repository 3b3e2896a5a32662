/*
 * Concrete binding for the recruit publish layout, whose root is a ScrollView. mapBindings
 * collects the root and eighteen id-tagged children into an array, and the private constructor
 * casts every slot into the superclass fields. Unlike the other layouts, the root has its own
 * public field, so no separate root reference is kept. dirtyFlags tracks pending work:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * checks it.
 */
package com.project.yuyang.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.home.R;

public class HomeActivityRecruitPublishBindingImpl extends HomeActivityRecruitPublishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // As a trace, R.id.d0 maps to slot 1, and bindings[1] is the seventh view argument in the
        // private constructor, so that view becomes etName.
        sViewsWithIds.put(R.id.d0, 1);
        sViewsWithIds.put(R.id.Y, 2);
        sViewsWithIds.put(R.id.A2, 3);
        sViewsWithIds.put(R.id.E2, 4);
        sViewsWithIds.put(R.id.G2, 5);
        sViewsWithIds.put(R.id.W, 6);
        sViewsWithIds.put(R.id.c0, 7);
        sViewsWithIds.put(R.id.j0, 8);
        sViewsWithIds.put(R.id.g0, 9);
        sViewsWithIds.put(R.id.V, 10);
        sViewsWithIds.put(R.id.f0, 11);
        sViewsWithIds.put(R.id.D, 12);
        sViewsWithIds.put(R.id.k6, 13);
        sViewsWithIds.put(R.id.I0, 14);
        sViewsWithIds.put(R.id.q, 15);
        sViewsWithIds.put(R.id.R1, 16);
        sViewsWithIds.put(R.id.L3, 17);
        sViewsWithIds.put(R.id.A3, 18);
    }

    public HomeActivityRecruitPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 19 is the root in slot 0 plus the eighteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HomeActivityRecruitPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // radioGroup, rbDailyWage and rbMonthPay take slots 3, 4 and 5. A misplaced entry binds
        // the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.project.yuyang.lib.base_view.roundview.RoundTextView) bindings[15]
            , (com.project.yuyang.lib.base_view.roundview.RoundConstrainLayout) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (com.project.yuyang.lib.base_view.roundview.RoundTextView) bindings[18]
            , (com.project.yuyang.lib.base_view.roundview.RoundTextView) bindings[17]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[13]
            );
        // The root is already held in the scrollView field, so its tag is cleared through that
        // field.
        this.scrollView.setTag(null);
        // Stores this binding on the root so it can be retrieved from that view.
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        this.invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so scheduling does not hold this object's lock.
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because super received a local field count of 0 and nothing is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression sets any view, so clearing the flags is the whole rebind, and
            // hasPendingBindings then returns false.
            dirtyFlags = 0x0L;
        }
    }
    /**
     * Every bit starts set so hasPendingBindings is true until a rebind runs; the constructor's
     * invalidateAll lowers it to 0x1.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
}
