/*
 * Fills the three view fields of MineActivityCommonListBinding. mapBindings builds a four-slot
 * array from the root. The private constructor passes slots 2, 3 and 1 to the base constructor and
 * keeps slot 0 as the root LinearLayout. The layout has no variables, so dirtyFlags only tracks
 * whether a rebind is pending. invalidateAll sets that flag, and executeBindings clears it.
 */
package com.project.yuyang.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.mine.R;

public class MineActivityCommonListBindingImpl extends MineActivityCommonListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers decide the fields: the id stored with 1 becomes refreshLayout, the one with 2
    // multipleView, and the one with 3 recyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.p2, 1);
    sViewsWithIds.put(R.id.H1, 2);
    sViewsWithIds.put(R.id.n2, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public MineActivityCommonListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Four slots: the root at 0 plus the three ids above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MineActivityCommonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (com.project.yuyang.lib.base.MultipleStatusView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 1, marking a rebind as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // There are no expressions to evaluate, so the only effect is that hasPendingBindings
        // returns false afterwards.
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
