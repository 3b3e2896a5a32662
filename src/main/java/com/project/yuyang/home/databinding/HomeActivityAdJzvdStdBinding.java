/*
 * Holds typed references to the six id'd views of layout home_activity_ad_jzvd_std, looked up once
 * in the constructor. The layout declares no variables, so the binding-cycle overrides do nothing
 * and setVariable accepts none.
 */
package com.project.yuyang.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import xyz.doikki.videoplayer.player.VideoView;

import com.project.yuyang.home.R;

/** Views of layout home_activity_ad_jzvd_std (R.layout.home_activity_ad_jzvd_std); it declares no variables. */
public class HomeActivityAdJzvdStdBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is left for the root,
     * so the array is sized 7, and R.id.player, for example, goes to slot 6, which the constructor
     * reads as player.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.d6, 1);
        sViewsWithIds.put(R.id.O0, 2);
        sViewsWithIds.put(R.id.h3, 3);
        sViewsWithIds.put(R.id.n3, 4);
        sViewsWithIds.put(R.id.B7, 5);
        sViewsWithIds.put(R.id.player, 6);
    }
    public final TextView tvRelaVideo;
    public final ImageView ivClose;
    public final View rllCollect;
    public final View rllShare;
    public final TextView tvTitle;
    public final VideoView player;

    public HomeActivityAdJzvdStdBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private HomeActivityAdJzvdStdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing observable is tracked and onFieldChange never has a
        // change to report.
        super(bindingComponent, root, 0);
        tvRelaVideo = (TextView) bindings[1];
        ivClose = (ImageView) bindings[2];
        rllCollect = (View) bindings[3];
        rllShare = (View) bindings[4];
        tvTitle = (TextView) bindings[5];
        player = (VideoView) bindings[6];
        // Ties this binding to the root view so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
    }

    @Override
    public void executeBindings() {
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that this layout has no variable with that id.
        return false;
    }
}
