/*
 * Fills the eight view fields of MineActivityCollectBinding from a mapped view tree. The public
 * constructor asks mapBindings for a nine-slot array keyed by sViewsWithIds. The private
 * constructor hands slots 1 to 8 to the base constructor in its parameter order and keeps slot 0
 * as the root LinearLayout. With no variables or observable fields, dirtyFlags is the only state,
 * guarded by the instance lock in invalidateAll, hasPendingBindings and executeBindings.
 */
package com.project.yuyang.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.mine.R;

public class MineActivityCollectBindingImpl extends MineActivityCollectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id's value is its slot in the bindings array. For example, the id stored with 7 is read
    // as bindings[7] and becomes checkbox, and the id stored with 2 becomes tvEidt.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.s0, 1);
    sViewsWithIds.put(R.id.I3, 2);
    sViewsWithIds.put(R.id.p2, 3);
    sViewsWithIds.put(R.id.H1, 4);
    sViewsWithIds.put(R.id.n2, 5);
    sViewsWithIds.put(R.id.G4, 6);
    sViewsWithIds.put(R.id.r, 7);
    sViewsWithIds.put(R.id.E3, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public MineActivityCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Nine slots are the root at 0 plus the ids stored with 1 through 8.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private MineActivityCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are listed in the base constructor's parameter order, not in slot order.
      super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.project.yuyang.lib.base.MultipleStatusView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a flag write here from racing with executeBindings clearing the flags.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing in the layout is bound to data, so this only clears the pending state.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout declares no variables, so there is nothing to store.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
