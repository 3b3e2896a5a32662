/*
 * Binding for the agriculture service layout, exposing a MagicIndicator and a ViewPager. It
 * locates both in one mapBindings pass over three slots, using a static id-to-slot table. The
 * layout has no variables, so the rebind methods are no-ops and the binding never reports pending
 * work.
 */
package com.project.yuyang.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.project.yuyang.home.R;

/** Views of layout home_activity_agriculture_service (R.layout.home_activity_agriculture_service); it declares no variables. */
public class HomeActivityAgricultureServiceBinding extends ViewDataBinding {
    /**
     * Slot 0 is the root, and the two ids take slots 1 and 2; the casts in the private constructor
     * depend on these numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.magic_indicator, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    public final MagicIndicator magicIndicator;
    public final ViewPager viewPager;

    public HomeActivityAgricultureServiceBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Requests three slots, the root plus the two id'd views, and forwards the filled array to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /**
     * Casts slot 1 to MagicIndicator and slot 2 to ViewPager, so those ids must name views of
     * those types.
     */
    private HomeActivityAgricultureServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        magicIndicator = (MagicIndicator) bindings[1];
        viewPager = (ViewPager) bindings[2];
        // Records this binding on the root so lookups from the view return it.
        setRootTag(root);
    }

    /**
     * No expressions exist, so a rebind changes nothing.
     */
    @Override
    public void executeBindings() {
    }

    /**
     * Always false, because there is no dirty state to track.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id; the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
