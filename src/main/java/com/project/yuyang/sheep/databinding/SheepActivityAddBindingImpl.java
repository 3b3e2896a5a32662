/*
 * Concrete binding for the add-sheep layout. A static table gives every view with an id a slot
 * index, and mapBindings fills a fifteen-slot array from the root view. The private constructor
 * casts each slot and passes it to the superclass in parameter order. The layout declares no
 * variables and no observed fields, so executeBindings only clears the dirty flag and a rebind
 * changes nothing on screen.
 */
package com.project.yuyang.sheep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.sheep.R;

public class SheepActivityAddBindingImpl extends SheepActivityAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes are registered, so the counter's root is found by id like any other view and
        // is wrapped in its own binding in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the constructor; for example, flow_shed lands in
        // slot 1 and becomes flowShed.
        sViewsWithIds.put(R.id.flow_shed, 1);
        sViewsWithIds.put(R.id.flow_sort, 2);
        sViewsWithIds.put(R.id.flow_age, 3);
        sViewsWithIds.put(R.id.et_age, 4);
        sViewsWithIds.put(R.id.flow_sex, 5);
        sViewsWithIds.put(R.id.radio_group, 6);
        sViewsWithIds.put(R.id.et_key, 7);
        sViewsWithIds.put(R.id.layout_edit, 8);
        sViewsWithIds.put(R.id.layout_sheep_pro, 9);
        sViewsWithIds.put(R.id.tv_title_mother, 10);
        sViewsWithIds.put(R.id.layout_mother, 11);
        sViewsWithIds.put(R.id.select_mother_sheep, 12);
        sViewsWithIds.put(R.id.view_line_mother, 13);
        sViewsWithIds.put(R.id.btn_sure, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public SheepActivityAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: slot 0 for the root plus the fourteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SheepActivityAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the matching superclass parameter type in declared order; slot 8, the
        // counter's root, is instead wrapped by ViewNumEditBinding.bind, and an empty slot stays
        // null.
        super(bindingComponent, root, 0
            , (com.project.yuyang.lib.base_view.roundview.RoundTextView) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[3]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[1]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[2]
            , bindings[8] != null ? com.project.yuyang.lib.databinding.ViewNumEditBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which here only clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough since nothing else is tracked. The field starts with every bit
                // set, and this narrows it to 1. executeBindings then resets it to 0, after which
                // hasPendingBindings reports false.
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
        // Returns true for any id without storing anything, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
