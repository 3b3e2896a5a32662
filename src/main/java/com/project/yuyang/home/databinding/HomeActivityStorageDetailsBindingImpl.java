/*
 * Supplies the concrete binding for the layout declared in HomeActivityStorageDetailsBinding. The
 * public constructor asks ViewDataBinding.mapBindings to walk the root and fill a 43-slot array.
 * The private constructor then casts those slots into the parent's typed fields. executeBindings
 * writes to no view, so the dirty-flag methods only track whether a rebind was requested.
 * mDirtyFlags is the only mutable instance state, and it is read and written under the instance
 * lock.
 */
package com.project.yuyang.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.home.R;

public class HomeActivityStorageDetailsBindingImpl extends HomeActivityStorageDetailsBinding {

    /**
     * No included layouts are mapped, so this stays null and mapBindings fills no include slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id in the layout to its slot in the bindings array. Slot 0 is not in this
     * table; the constructor reads the root from it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root ScrollView, taken from slot 0. It is kept only in this private field and is not
     * exposed through the parent's public fields.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Starts at -1L with every bit set, so hasPendingBindings() reports pending work even before the constructor
     * calls invalidateAll().
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Slots run from 1 to 42 without gaps, which together with slot 0 gives the 43 passed to
        // mapBindings. Adding a view needs a new put, a larger count and a matching cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.n2, 1);
        sViewsWithIds.put(R.id.a3, 2);
        sViewsWithIds.put(R.id.J0, 3);
        sViewsWithIds.put(R.id.U2, 4);
        sViewsWithIds.put(R.id.l3, 5);
        sViewsWithIds.put(R.id.F5, 6);
        sViewsWithIds.put(R.id.M2, 7);
        sViewsWithIds.put(R.id.M1, 8);
        sViewsWithIds.put(R.id.G5, 9);
        sViewsWithIds.put(R.id.f6, 10);
        sViewsWithIds.put(R.id.N1, 11);
        sViewsWithIds.put(R.id.V2, 12);
        sViewsWithIds.put(R.id.x5, 13);
        sViewsWithIds.put(R.id.P1, 14);
        sViewsWithIds.put(R.id.X2, 15);
        sViewsWithIds.put(R.id.T5, 16);
        sViewsWithIds.put(R.id.O1, 17);
        sViewsWithIds.put(R.id.G, 18);
        sViewsWithIds.put(R.id.D3, 19);
        sViewsWithIds.put(R.id.s4, 20);
        sViewsWithIds.put(R.id.L2, 21);
        sViewsWithIds.put(R.id.k2, 22);
        sViewsWithIds.put(R.id.H6, 23);
        sViewsWithIds.put(R.id.R6, 24);
        sViewsWithIds.put(R.id.A1, 25);
        sViewsWithIds.put(R.id.z2, 26);
        sViewsWithIds.put(R.id.d3, 27);
        sViewsWithIds.put(R.id.J6, 28);
        sViewsWithIds.put(R.id.c3, 29);
        sViewsWithIds.put(R.id.K4, 30);
        sViewsWithIds.put(R.id.J5, 31);
        sViewsWithIds.put(R.id.H, 32);
        sViewsWithIds.put(R.id.D4, 33);
        sViewsWithIds.put(R.id.E4, 34);
        sViewsWithIds.put(R.id.F4, 35);
        sViewsWithIds.put(R.id.G4, 36);
        sViewsWithIds.put(R.id.W3, 37);
        sViewsWithIds.put(R.id.m3, 38);
        sViewsWithIds.put(R.id.U4, 39);
        sViewsWithIds.put(R.id.Q1, 40);
        sViewsWithIds.put(R.id.j3, 41);
        sViewsWithIds.put(R.id.X3, 42);
    }

    /**
     * Builds the bindings array first, because the private constructor needs every slot before it
     * can call super.
     */
    public HomeActivityStorageDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private HomeActivityStorageDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Each cast picks the slot that sViewsWithIds gave to that view's id. For example, R.id.G
        // is put at 18, so bindings[18] becomes clBxk, and R.id.H is at 32, so bindings[32]
        // becomes clTitle. A wrong index whose view has a different type fails at runtime with a
        // ClassCastException. Two TextView slots swapped would pass without error.
        super(bindingComponent, root, 0,
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[18], 
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[32], 
            (android.widget.ImageView) bindings[3], 
            (com.project.yuyang.lib.base_view.roundview.RoundConstrainLayout) bindings[25], 
            (android.view.View) bindings[8], 
            (android.view.View) bindings[11], 
            (android.view.View) bindings[17], 
            (android.view.View) bindings[14], 
            (android.view.View) bindings[40], 
            (android.widget.LinearLayout) bindings[22], 
            (android.widget.FrameLayout) bindings[1], 
            (com.project.yuyang.lib.base_view.roundview.RoundConstrainLayout) bindings[26], 
            (com.project.yuyang.lib.base_view.roundview.RoundConstrainLayout) bindings[21], 
            (androidx.recyclerview.widget.RecyclerView) bindings[7], 
            (com.project.yuyang.lib.base_view.roundview.RoundImageView) bindings[4], 
            (android.widget.RelativeLayout) bindings[12], 
            (com.project.yuyang.lib.base_view.roundview.RoundLinearLayout) bindings[29], 
            (android.widget.RelativeLayout) bindings[15], 
            (com.project.yuyang.lib.base_view.roundview.RoundLinearLayout) bindings[27], 
            (android.widget.RelativeLayout) bindings[2], 
            (com.project.yuyang.lib.base_view.roundview.RoundLinearLayout) bindings[41], 
            (com.project.yuyang.lib.base_view.roundview.RoundConstrainLayout) bindings[5], 
            (com.project.yuyang.lib.base_view.roundview.RoundLinearLayout) bindings[38], 
            (com.project.yuyang.lib.base_view.roundview.RoundTextView) bindings[19], 
            (androidx.recyclerview.widget.RecyclerView) bindings[37], 
            (androidx.recyclerview.widget.RecyclerView) bindings[42], 
            (android.widget.TextView) bindings[20], 
            (android.widget.TextView) bindings[33], 
            (android.widget.TextView) bindings[34], 
            (android.widget.TextView) bindings[35], 
            (android.widget.TextView) bindings[36], 
            (android.widget.TextView) bindings[30], 
            (com.project.yuyang.home.ui.view.JustifyTextView) bindings[39], 
            (android.widget.TextView) bindings[13], 
            (android.widget.TextView) bindings[6], 
            (android.widget.TextView) bindings[9], 
            (android.widget.TextView) bindings[31], 
            (android.widget.TextView) bindings[16], 
            (android.widget.TextView) bindings[10], 
            (android.widget.TextView) bindings[23], 
            (android.widget.TextView) bindings[28], 
            (android.widget.TextView) bindings[24]);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag on the root ScrollView, which mapBindings read while locating it.
        this.mboundView0.setTag(null);
        // setRootTag records this binding on root so that a later lookup on the same view can find
        // it. invalidateAll runs last, after every field is assigned, so the first rebind sees a
        // complete binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true while any dirty bit is set. The read happens under the lock, so it sees writes
     * made by invalidateAll() and executeBindings() on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the dirty flag under the lock, then calls requestRebind() after releasing it, so requestRebind() never runs
     * inside the lock taken here.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Clears every dirty bit, so hasPendingBindings() returns false until invalidateAll() runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The parent was given zero local fields, so no observable is registered and this returns
     * false for every change without requesting a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

    /**
     * Returns true for every variableId and discards the value; nothing in this class stores a
     * variable.
     */
    @Override
    public boolean setVariable(int variableId,  @Nullable Object variable)  {

        return true;
    }
}
