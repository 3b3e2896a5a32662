/*
 * Concrete binding for the camera playback layout: a static table maps each view id to an array
 * slot, mapBindings fills an 18-slot array from the inflated tree, and the private constructor
 * casts each slot to the type the parent constructor expects. Slot 0 holds the root LinearLayout.
 * The layout carries no binding expressions, so the dirty-flag cycle (invalidateAll sets a bit,
 * executeBindings clears it) performs no view updates.
 */
package com.project.yuyang.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.mine.R;

public class MineActivityYscameraPlayBindingImpl extends MineActivityYscameraPlayBinding  {

    /**
     * Stays null, so no included layouts are resolved while the array is filled.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 17 because slot 0 is kept for the root; with the root that makes 18
        // slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_2, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.view_play_view, 3);
        sViewsWithIds.put(R.id.realplay_sv, 4);
        sViewsWithIds.put(R.id.vertical_angle, 5);
        sViewsWithIds.put(R.id.horizontal_angle, 6);
        sViewsWithIds.put(R.id.layout_back, 7);
        sViewsWithIds.put(R.id.layout_rotate, 8);
        sViewsWithIds.put(R.id.btn_rotate, 9);
        sViewsWithIds.put(R.id.tv_rotate, 10);
        sViewsWithIds.put(R.id.ptz_control_view, 11);
        sViewsWithIds.put(R.id.ptz_control_ly, 12);
        sViewsWithIds.put(R.id.ptz_top_btn, 13);
        sViewsWithIds.put(R.id.ptz_left_btn, 14);
        sViewsWithIds.put(R.id.ptz_flip_btn, 15);
        sViewsWithIds.put(R.id.ptz_right_btn, 16);
        sViewsWithIds.put(R.id.ptz_bottom_btn, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineActivityYscameraPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 here must equal one more than the highest slot in sViewsWithIds, or the last
        // views would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MineActivityYscameraPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: for example, bindings[9]
        // (btn_rotate) comes first as the ImageView. Zero observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (com.project.yuyang.mine.view.PtzControlAngleView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[13]
            , (android.view.SurfaceView) bindings[4]
            , (com.videogo.widget.CheckTextButton) bindings[10]
            , (com.project.yuyang.mine.view.PtzControlAngleView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marks the root for mapping, once its slot has been read.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
