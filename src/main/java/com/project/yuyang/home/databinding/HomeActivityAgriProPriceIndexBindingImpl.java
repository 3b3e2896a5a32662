/*
 * Builds the concrete binding for layout home_activity_agri_pro_price_index: it finds four id'd
 * views, passes them cast to the superclass and runs the dirty-flag cycle. Because no variables
 * exist, a binding pass only resets the flag.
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
import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.viewpager.widget.ViewPager;

import com.project.yuyang.home.R;

/** Binds the id'd views of layout home_activity_agri_pro_price_index; it declares no variables. */
public class HomeActivityAgriProPriceIndexBindingImpl extends HomeActivityAgriProPriceIndexBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers decide which cast each view gets below; for example R.id.viewPager goes to
        // slot 4 and is cast to ViewPager, and since slot 0 is the root, mapBindings is sized 5.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivMoreGoods, 2);
        sViewsWithIds.put(R.id.magicIndicator, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    /**
     * Any nonzero value means a binding pass is pending.
     */
    private long mDirtyFlags = -1L;

    public HomeActivityAgriProPriceIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HomeActivityAgriProPriceIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (MagicIndicator) bindings[3]
            , (ViewPager) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Needed so that hasPendingBindings reports true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag only; no view is written, since nothing is bound to the views.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The requestRebind below schedules the pass that clears this flag again.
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
