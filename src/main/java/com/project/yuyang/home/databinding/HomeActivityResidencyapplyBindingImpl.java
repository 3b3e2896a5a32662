/*
 * Finds seven id'd views of the residency apply layout and stores them in public final fields,
 * then runs a binding cycle that only sets and clears a dirty flag. The public constructor fills
 * an eight-slot array through mapBindings. The private one casts the slots into the fields,
 * replaces the root's tag with this binding and marks itself dirty. There are no variables, so
 * executeBindings only resets the flag.
 */
package com.project.yuyang.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.home.R;

/** Binds the id'd views of layout home_activity_residencyapply (the residency application screen); it declares no variables. */
public class HomeActivityResidencyapplyBindingImpl extends ViewDataBinding {
    @NonNull
    public final View ivTopView;

    @NonNull
    public final ImageView viewBlack;

    @NonNull
    public final View clHall;

    @NonNull
    public final View clIndex;

    @NonNull
    public final View clSupply;

    @NonNull
    public final View clSupply2;

    @NonNull
    public final View cllogistics;

    /**
     * Slots 1 to 7 follow the order of the field declarations, and the private constructor reads
     * the same indexes. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_top_view, 1);
        sViewsWithIds.put(R.id.view_black, 2);
        sViewsWithIds.put(R.id.cl_hall, 3);
        sViewsWithIds.put(R.id.cl_index, 4);
        sViewsWithIds.put(R.id.cl_supply, 5);
        sViewsWithIds.put(R.id.cl_supply2, 6);
        sViewsWithIds.put(R.id.cllogistics, 7);
    }
    /**
     * Starts with all bits set, so the first check reports pending work.
     */
    private long mDirtyFlags = -1L;

    public HomeActivityResidencyapplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private HomeActivityResidencyapplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Casting to View accepts any widget. Of the seven casts, only viewBlack in slot 2 depends
        // on the widget class in the layout, since it must be an ImageView.
        this.ivTopView = (View) bindings[1];
        this.viewBlack = (ImageView) bindings[2];
        this.clHall = (View) bindings[3];
        this.clIndex = (View) bindings[4];
        this.clSupply = (View) bindings[5];
        this.clSupply2 = (View) bindings[6];
        this.cllogistics = (View) bindings[7];
        ((LinearLayout) bindings[0]).setTag(null);
        // The cast above requires the root to be a LinearLayout. After its layout tag is cleared,
        // the root holds this binding for later lookups.
        setRootTag(root);
        // Sets the flag to 0x1 and asks for a rebind, whose executeBindings clears the flag to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock used by the writes in invalidateAll and
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
