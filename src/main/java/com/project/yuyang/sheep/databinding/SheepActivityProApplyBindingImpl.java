/*
 * Binds a form rooted at a ScrollView to eleven child views located by id; the form has no
 * variables or expressions. The static id table assigns each id a slot, and mapBindings fills a
 * twelve-slot array starting from the root. The private constructor casts the slots into the
 * parent's fields, then tags the root and requests a first rebind. The dirty-flag long, read and
 * written under the instance lock, is the only state that changes after construction.
 */
package com.project.yuyang.sheep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.yuyang.sheep.R;

public class SheepActivityProApplyBindingImpl extends SheepActivityProApplyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Eleven ids occupy slots 1 to 11 and the root takes slot 0, giving the length of 12.
        sViewsWithIds.put(R.id.u, 1);
        sViewsWithIds.put(R.id.w, 2);
        sViewsWithIds.put(R.id.r0, 3);
        sViewsWithIds.put(R.id.H0, 4);
        sViewsWithIds.put(R.id.r, 5);
        sViewsWithIds.put(R.id.F, 6);
        sViewsWithIds.put(R.id.v, 7);
        sViewsWithIds.put(R.id.N, 8);
        sViewsWithIds.put(R.id.O, 9);
        sViewsWithIds.put(R.id.P, 10);
        sViewsWithIds.put(R.id.F0, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public SheepActivityProApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SheepActivityProApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class, or construction throws ClassCastException.
        // For example, slot 7 (R.id.v) becomes etNumber as a RegexEditText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (com.project.yuyang.lib.base_view.RegexEditText) bindings[7]
            , (com.project.yuyang.lib.base_view.RegexEditText) bindings[2]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.project.yuyang.lib.base_view.roundview.RoundTextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Nothing is stored, yet every variable id reports success.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
