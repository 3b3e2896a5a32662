/*
 * Concrete binding for the reservation order details layout. The public constructor resolves all
 * id'd views in one mapBindings pass over ten slots. The private constructor casts slots 1 to 9 to
 * their types and hands them to the abstract parent. A one-bit dirty flag records pending rebinds:
 * invalidateAll sets it and schedules a rebind, and executeBindings only clears it, since the
 * layout has no variables.
 */
package com.project.yuyang.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import com.project.yuyang.lib.base.MultipleStatusView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.widget.TextView;

import com.project.yuyang.home.R;

/** Binds the id'd views of layout home_activity_agri_reservation_order_details; it declares no variables. */
public class HomeActivityAgriReservationOrderDetailsBindingImpl extends HomeActivityAgriReservationOrderDetailsBinding {

    /**
     * Assigns each id a slot from 1 to 9; slot 0 is the root. A slot number here must line up with
     * the cast and position used in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.multipleView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvOrder, 6);
        sViewsWithIds.put(R.id.tvTotalAreaNum, 7);
        sViewsWithIds.put(R.id.tvTotalMu, 8);
        sViewsWithIds.put(R.id.tvTotalUserNum, 9);
    }
    /**
     * Starts with all bits set, so the binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HomeActivityAgriReservationOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests ten slots: the root plus nine id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private HomeActivityAgriReservationOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TextView arguments follow slot order 5 to 9, matching the mapping above; for
        // example, slot 7 holds the tvTotalAreaNum view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (MultipleStatusView) bindings[2]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root so bind on that view returns this instance.
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so a rebind only resets the flag to zero.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from invalidateAll until the scheduled executeBindings runs.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock; it queues executeBindings rather than running it inline.
        requestRebind();
    }

    /**
     * With a local field count of 0, no observable is watched and every call reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Rejects every variable id, since the layout declares none.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
