/*
 * Concrete binding for the details layout. It locates thirty id-tagged views plus a root
 * LinearLayout and hands them to HomeActivityProcessHallDetailsBinding. mapBindings fills an
 * Object array indexed by the slots in sViewsWithIds, and the private constructor casts every slot
 * into the superclass constructor, tags the root and schedules a first rebind. dirtyFlags, guarded
 * by this object's lock, is the only state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.project.yuyang.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.home.R;

public class HomeActivityProcessHallDetailsBindingImpl extends HomeActivityProcessHallDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // As a trace, R.id.a3 is stored as slot 1, and bindings[1] is the thirteenth view argument
        // in the private constructor, so that view becomes rlTitle.
        sViewsWithIds.put(R.id.a3, 1);
        sViewsWithIds.put(R.id.J0, 2);
        sViewsWithIds.put(R.id.C7, 3);
        sViewsWithIds.put(R.id.n2, 4);
        sViewsWithIds.put(R.id.U2, 5);
        sViewsWithIds.put(R.id.l3, 6);
        sViewsWithIds.put(R.id.F5, 7);
        sViewsWithIds.put(R.id.X5, 8);
        sViewsWithIds.put(R.id.N6, 9);
        sViewsWithIds.put(R.id.b6, 10);
        sViewsWithIds.put(R.id.M2, 11);
        sViewsWithIds.put(R.id.w3, 12);
        sViewsWithIds.put(R.id.P3, 13);
        sViewsWithIds.put(R.id.P2, 14);
        sViewsWithIds.put(R.id.M1, 15);
        sViewsWithIds.put(R.id.G5, 16);
        sViewsWithIds.put(R.id.f6, 17);
        sViewsWithIds.put(R.id.N1, 18);
        sViewsWithIds.put(R.id.V2, 19);
        sViewsWithIds.put(R.id.x5, 20);
        sViewsWithIds.put(R.id.P1, 21);
        sViewsWithIds.put(R.id.X2, 22);
        sViewsWithIds.put(R.id.T5, 23);
        sViewsWithIds.put(R.id.O1, 24);
        sViewsWithIds.put(R.id.m3, 25);
        sViewsWithIds.put(R.id.U4, 26);
        sViewsWithIds.put(R.id.Q1, 27);
        sViewsWithIds.put(R.id.j3, 28);
        sViewsWithIds.put(R.id.X3, 29);
        sViewsWithIds.put(R.id.R7, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeActivityProcessHallDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 31 is the root in slot 0 plus the thirty mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private HomeActivityProcessHallDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // line3 takes bindings[24] while line4 takes bindings[21]. Moving one entry binds the
        // wrong view, or throws ClassCastException where the types differ.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[27]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.project.yuyang.lib.base_view.roundview.RoundImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.project.yuyang.lib.base_view.roundview.RoundLinearLayout) bindings[28]
            , (com.project.yuyang.lib.base_view.roundview.RoundConstrainLayout) bindings[6]
            , (com.project.yuyang.lib.base_view.roundview.RoundLinearLayout) bindings[25]
            , (com.project.yuyang.lib.base_view.roundview.RoundTextView) bindings[12]
            , (com.project.yuyang.lib.base_view.roundview.RoundTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.project.yuyang.home.ui.view.JustifyTextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.tencent.smtt.sdk.WebView) bindings[30]
            );
        // The base class has no field for the root LinearLayout, so this class keeps it here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind before the constructor returns.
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
        // requestRebind is called after leaving the synchronized block, so scheduling does not
        // hold this object's monitor.
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, because super received a count of 0, so this never
        // triggers a rebind.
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
            // Resetting the flags completes a rebind, since no expression updates any view.
            dirtyFlags = 0x0L;
        }
    }
    /**
     * All bits start set so a fresh instance reports pending bindings; invalidateAll then sets the
     * value to 0x1.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
}
