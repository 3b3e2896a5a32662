/*
 * Builds HomeActivityVideoSearchBinding from an inflated R.layout.l0 tree. The static table gives
 * thirteen ids the slots 1 to 13. mapBindings gathers those views into a 14-slot array, with the
 * root LinearLayout in slot 0. The private constructor casts the slots in the base constructor's
 * parameter order and then tags the root. No values are bound, so the dirty-flag methods only
 * track whether a pass is pending.
 */
package com.project.yuyang.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.project.yuyang.home.R;
import com.project.yuyang.lib.base_view.roundview.RoundLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeActivityVideoSearchBindingImpl extends HomeActivityVideoSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 13 without gaps or repeats. Adding an id means using slot 14 and
        // raising the array size passed to mapBindings to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.J0, 1);
        sViewsWithIds.put(R.id.f2, 2);
        sViewsWithIds.put(R.id.i1, 3);
        sViewsWithIds.put(R.id.h0, 4);
        sViewsWithIds.put(R.id.j6, 5);
        sViewsWithIds.put(R.id.O7, 6);
        sViewsWithIds.put(R.id.v, 7);
        sViewsWithIds.put(R.id.w7, 8);
        sViewsWithIds.put(R.id.x7, 9);
        sViewsWithIds.put(R.id.y7, 10);
        sViewsWithIds.put(R.id.z7, 11);
        sViewsWithIds.put(R.id.p2, 12);
        sViewsWithIds.put(R.id.I7, 13);
    }
    /**
     * -1L marks a pass as pending before invalidateAll or executeBindings has run.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HomeActivityVideoSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 14 covers the thirteen mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeActivityVideoSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order differs from slot order: change comes from slot 7 but is passed
        // first, and ivBack from slot 1 is passed third. A mismatched view class fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[7]
            , (EditText) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (RoundLinearLayout) bindings[2]
            , (MagicIndicator) bindings[12]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (ViewPager) bindings[13]
            , (LinearLayout) bindings[6]
            );
        // The layout's root view must be a LinearLayout for this cast.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag mapBindings read on the root before setRootTag attaches this binding to
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests an initial pass, which will only clear the flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No bound expressions exist, so clearing the flags under the lock is the whole
                // pass.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass has been requested and not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single flag bit, then asks the base class to schedule executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Nothing is observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

}
