/*
 * Wires an inflated R.layout.m0 tree into the seven fields of HomeActivityVillageRecruitBinding.
 * The static table puts seven ids in slots 1 to 7. mapBindings fills an 8-slot array with those
 * views and the root LinearLayoutCompat in slot 0. The private constructor casts the slots into
 * the base constructor. Nothing is bound, so invalidateAll, executeBindings and hasPendingBindings
 * just set, clear and read a dirty flag.
 */
package com.project.yuyang.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.project.yuyang.home.R;
import com.project.yuyang.lib.base_view.roundview.RoundTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeActivityVillageRecruitBindingImpl extends HomeActivityVillageRecruitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 are used once each, and slot 0 is left for the root. A new id would take
        // slot 8 and need an array size of 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.J0, 1);
        sViewsWithIds.put(R.id.Y1, 2);
        sViewsWithIds.put(R.id.P4, 3);
        sViewsWithIds.put(R.id.p2, 4);
        sViewsWithIds.put(R.id.I7, 5);
        sViewsWithIds.put(R.id.p1, 6);
        sViewsWithIds.put(R.id.q, 7);
    }
    /**
     * All bits set, so a pass counts as pending from construction on.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public HomeActivityVillageRecruitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 equals the seven mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeActivityVillageRecruitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order; btnSure, for example, comes from slot 7
        // but is passed first. A view of another class fails its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (RoundTextView) bindings[7]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (MagicIndicator) bindings[4]
            , (TextView) bindings[3]
            , (ViewPager) bindings[5]
            );
        // Requires the root view to be a LinearLayoutCompat.
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the root tag mapBindings used, then setRootTag ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // With no bound expressions, a pass is only this reset.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L keeps hasPendingBindings true until the scheduled pass runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No case exists, so every change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId yields true, and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

}
