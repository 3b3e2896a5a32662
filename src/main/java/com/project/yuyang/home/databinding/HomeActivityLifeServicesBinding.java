/*
 * Finds the six id'd views of the life services layout and stores them in public final fields,
 * then runs a binding cycle that only sets and clears a dirty flag. The same class declares the
 * fields and fills them. The public constructor has mapBindings walk the root once; the private
 * one casts each slot into its field, clears the root's layout tag, stores itself on the root and
 * marks itself dirty. executeBindings evaluates nothing, since no variables exist.
 */
package com.project.yuyang.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.home.R;

/** Binds the id'd views of layout home_activity_life_services (the life services screen (also the consulting screen)); it declares no variables. */
public class HomeActivityLifeServicesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llSelectLoction;

    @NonNull
    public final TextView tvAreaName;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Slots 1 to 6 follow the order of the fields, and the private constructor reads the same
     * indexes. Slot 0 belongs to the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_select_loction, 2);
        sViewsWithIds.put(R.id.tv_area_name, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.magic_indicator, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    /**
     * All bits set at the start means a pending first pass.
     */
    private long mDirtyFlags = -1L;

    public HomeActivityLifeServicesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids. The size must be larger than the highest index,
        // which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private HomeActivityLifeServicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the view under that id has another type. A slot
        // stays null when no view in the tree carries the id.
        this.ivBack = (ImageView) bindings[1];
        this.llSelectLoction = (LinearLayout) bindings[2];
        this.tvAreaName = (TextView) bindings[3];
        this.etSearch = (EditText) bindings[4];
        this.magicIndicator = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5];
        this.viewPager = (androidx.viewpager.widget.ViewPager) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        // The root must be a LinearLayout, or the cast just above throws. Its layout tag is
        // replaced by this binding so that lookups on the root find it.
        setRootTag(root);
        // Marks the binding dirty at once, so hasPendingBindings stays true until the requested
        // executeBindings clears the flag.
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
            // Reads under the lock that invalidateAll and executeBindings use when they write the
            // flag.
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
        // Returns false for every id, because the layout declares no variables.
        return false;
    }
}
