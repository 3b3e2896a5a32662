/*
 * Builds the binding for R.layout.L by finding the layout's views and handing them, in constructor
 * order, to MinePlaybackListPageBinding. A static table maps each view id to a slot number, and
 * mapBindings walks the view tree once to fill a 64-slot array from that table. The private
 * constructor then casts each slot to its view type. Its dirty-flag bookkeeping is kept under the
 * instance lock and goes through invalidateAll, hasPendingBindings and executeBindings. The class
 * observes no fields and keeps no variables, so a binding pass only clears the flags.
 */
package com.project.yuyang.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.mine.R;

public class MinePlaybackListPageBindingImpl extends MinePlaybackListPageBinding  {

    /**
     * Null because nothing here needs included sub-layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. It is built once, when
     * the class loads, and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers run from 1 to 63 with no gaps or repeats. Slot 0 is left out of this
        // table.
        sViewsWithIds.put(R.id.m3, 1);
        sViewsWithIds.put(R.id.d2, 2);
        sViewsWithIds.put(R.id.t2, 3);
        sViewsWithIds.put(R.id.E4, 4);
        sViewsWithIds.put(R.id.A2, 5);
        sViewsWithIds.put(R.id.D4, 6);
        sViewsWithIds.put(R.id.H, 7);
        sViewsWithIds.put(R.id.G, 8);
        sViewsWithIds.put(R.id.P1, 9);
        sViewsWithIds.put(R.id.Z2, 10);
        sViewsWithIds.put(R.id.p3, 11);
        sViewsWithIds.put(R.id.o3, 12);
        sViewsWithIds.put(R.id.q1, 13);
        sViewsWithIds.put(R.id.s2, 14);
        sViewsWithIds.put(R.id.r2, 15);
        sViewsWithIds.put(R.id.r1, 16);
        sViewsWithIds.put(R.id.P, 17);
        sViewsWithIds.put(R.id.g2, 18);
        sViewsWithIds.put(R.id.F2, 19);
        sViewsWithIds.put(R.id.I1, 20);
        sViewsWithIds.put(R.id.U1, 21);
        sViewsWithIds.put(R.id.D2, 22);
        sViewsWithIds.put(R.id.C2, 23);
        sViewsWithIds.put(R.id.E2, 24);
        sViewsWithIds.put(R.id.B2, 25);
        sViewsWithIds.put(R.id.y, 26);
        sViewsWithIds.put(R.id.S1, 27);
        sViewsWithIds.put(R.id.c, 28);
        sViewsWithIds.put(R.id.T1, 29);
        sViewsWithIds.put(R.id.F, 30);
        sViewsWithIds.put(R.id.U, 31);
        sViewsWithIds.put(R.id.x2, 32);
        sViewsWithIds.put(R.id.y2, 33);
        sViewsWithIds.put(R.id.u2, 34);
        sViewsWithIds.put(R.id.z2, 35);
        sViewsWithIds.put(R.id.v2, 36);
        sViewsWithIds.put(R.id.R, 37);
        sViewsWithIds.put(R.id.w2, 38);
        sViewsWithIds.put(R.id.m, 39);
        sViewsWithIds.put(R.id.Y, 40);
        sViewsWithIds.put(R.id.M1, 41);
        sViewsWithIds.put(R.id.O1, 42);
        sViewsWithIds.put(R.id.N1, 43);
        sViewsWithIds.put(R.id.B, 44);
        sViewsWithIds.put(R.id.p1, 45);
        sViewsWithIds.put(R.id.Q, 46);
        sViewsWithIds.put(R.id.w, 47);
        sViewsWithIds.put(R.id.K1, 48);
        sViewsWithIds.put(R.id.j1, 49);
        sViewsWithIds.put(R.id.h1, 50);
        sViewsWithIds.put(R.id.z, 51);
        sViewsWithIds.put(R.id.x, 52);
        sViewsWithIds.put(R.id.L1, 53);
        sViewsWithIds.put(R.id.k1, 54);
        sViewsWithIds.put(R.id.i1, 55);
        sViewsWithIds.put(R.id.A, 56);
        sViewsWithIds.put(R.id.C, 57);
        sViewsWithIds.put(R.id.D, 58);
        sViewsWithIds.put(R.id.E, 59);
        sViewsWithIds.put(R.id.E1, 60);
        sViewsWithIds.put(R.id.a, 61);
        sViewsWithIds.put(R.id.j3, 62);
        // Slot 63 is the highest number in the table, which is why the array is sized 64 below.
        sViewsWithIds.put(R.id.n, 63);
    }

    /**
     * Calls mapBindings before the private constructor. That way all views are found in one walk
     * of the tree rather than by separate id lookups.
     */
    public MinePlaybackListPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 64 must be at least one more than the highest slot number in sViewsWithIds. A
        // smaller number would leave no room for the top slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private MinePlaybackListPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing here is observed, which matches the
        // empty switch in onFieldChange. The casts must follow the field order of the parent
        // constructor. For example, its first field, autoPlayLayout, takes slot 61, which the
        // table fills from R.id.a.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[63]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[56]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.videogo.widget.CheckTextButton) bindings[40]
            , (com.videogo.widget.PinnedHeaderListView) bindings[50]
            , (com.videogo.widget.PinnedHeaderListView) bindings[55]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageButton) bindings[16]
            , (com.project.yuyang.mine.view.LoadingTextView) bindings[45]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[41]
            , (com.videogo.widget.CheckTextButton) bindings[43]
            , (com.videogo.widget.CheckTextButton) bindings[42]
            , (com.videogo.widget.TitleBar) bindings[9]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.SeekBar) bindings[29]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (com.project.yuyang.mine.view.LoadingView) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.ImageButton) bindings[35]
            , (android.view.TextureView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[62]
            , (com.videogo.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clears the binding tag that mapBindings used to find slot 0. The view is now reached
        // through the field instead.
        this.remoteListPage.setTag(null);

        // Tags the root so that a later bind call on the same view can find this existing binding
        // instead of making a new one.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind. Until executeBindings runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Sets the dirty flags to exactly 1, which replaces the all-ones value the field starts with.
     * It then schedules a binding pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write is made under the instance lock, the same lock that hasPendingBindings
                // and executeBindings use. Calls from different threads therefore see a consistent
                // value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the request to rebind does not run while this object's lock
        // is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending. For example, the flag is 1 right after construction,
        // so the result is true, and after executeBindings it is 0, so the result is false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id but stores nothing, because this class keeps no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the constructor registered 0 local fields. Every change
        // therefore returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a binding pass does here, because there are no expressions
            // to evaluate. Once it runs, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. This initializer runs after the parent constructor returns but
     * before the rest of this class's constructor body, where invalidateAll then sets the flags to
     * 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
