/*
 * Binds the views of the mine fragment layout to a MineFragment.ProxyClick handler. Each of 24
 * clickable views gets its own OnClickListener that carries a numeric source id, and every click
 * comes back through onViewClick, which picks the handler method by that id. The constructor takes
 * views from the array that mapBindings fills, hands most of them to the superclass, creates the
 * listeners and calls invalidateAll. Dirty bits in mDirtyFlags, read and written while
 * synchronized on this, decide whether executeBindings attaches the listeners. setClick only
 * stores the handler, which is read again at every click.
 */
package com.project.yuyang.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.mine.BR;
import com.project.yuyang.mine.R;
import com.project.yuyang.mine.generated.callback.OnClickListener;

/**
 * Serves as the OnClickListener.Listener for all of its own listeners, so the choice of handler
 * method happens in one place instead of in each listener.
 */
public class MineFragmentMainBindingImpl extends MineFragmentMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing of that kind to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These nine ids take array slots 25 to 33 in the array that mapBindings fills. The size
        // of 34 passed in the constructor must stay above the highest slot, 33, or the cast of
        // bindings[33] would fail.
        sViewsWithIds.put(R.id.C0, 25);
        sViewsWithIds.put(R.id.O3, 26);
        sViewsWithIds.put(R.id.J3, 27);
        sViewsWithIds.put(R.id.u4, 28);
        sViewsWithIds.put(R.id.O0, 29);
        sViewsWithIds.put(R.id.V0, 30);
        sViewsWithIds.put(R.id.s4, 31);
        sViewsWithIds.put(R.id.I0, 32);
        sViewsWithIds.put(R.id.r4, 33);
    }
    // bit 0x1: click handler changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Each listener field is final and created once in the constructor, and its numeric suffix
     * equals the source id it passes to onViewClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and returns the array of 34 view slots that the private constructor
     * unpacks by index.
     */
    public MineFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private MineFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. None are tracked, which is why
        // onFieldChange always returns false. The casts must follow the superclass constructor's
        // parameter order, and a slot that holds a different view type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (com.project.yuyang.lib.base_view.roundview.RoundConstrainLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.project.yuyang.lib.base_view.roundview.RoundConstrainLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (com.project.yuyang.lib.base_view.roundview.RoundConstrainLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.view.View) bindings[11]
            );
        // Each bound view's tag is reset to null once the views are collected, and setRootTag then
        // stores this binding on the root view.
        this.ibtnOrderInfo.setTag(null);
        this.icKefu.setTag(null);
        this.ivHead.setTag(null);
        this.ivUserinfo.setTag(null);
        this.layoutChangcu.setTag(null);
        this.layoutCollect.setTag(null);
        this.layoutCurriculumVitae.setTag(null);
        this.layoutEvaluate.setTag(null);
        this.layoutFinance.setTag(null);
        this.layoutKefu.setTag(null);
        this.layoutMydevice.setTag(null);
        this.layoutNongji.setTag(null);
        this.layoutPayment.setTag(null);
        this.layoutReceive.setTag(null);
        this.layoutSales.setTag(null);
        this.layoutService.setTag(null);
        this.layoutSetting.setTag(null);
        this.layoutUserinfo.setTag(null);
        // Slots 0, 5, 22, 23 and 24 are kept in this class because the superclass takes no
        // parameter for them. Every one of them except the root ScrollView gets a click listener
        // in executeBindings.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvLabelAuth.setTag(null);
        this.viewOrder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 15);
        mCallback23 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 23);
        mCallback11 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 11);
        mCallback19 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 19);
        mCallback6 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 16);
        mCallback12 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 12);
        mCallback24 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 24);
        mCallback9 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 9);
        mCallback5 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 17);
        mCallback13 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 13);
        mCallback21 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 21);
        mCallback8 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 20);
        mCallback14 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 14);
        mCallback10 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 10);
        mCallback22 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 22);
        mCallback18 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 18);
        mCallback7 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 3);
        // Sets the full-rebind bit so that the first executeBindings() attaches all 24 listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 instead of OR-ing it, so a pending 0x1 is dropped. Nothing is
                // lost, because the full-rebind bit covers everything executeBindings does.
                mDirtyFlags = 0x2L;
        }
        // The flag is set before requestRebind so that the scheduled pass sees it.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No local fields are registered, so no observable change ever reaches here and nothing is
        // marked dirty by this path.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.click is accepted. Any other id returns false so the caller knows this layout
        // has no such variable. A value of the wrong type for BR.click throws a ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.project.yuyang.mine.ui.MineFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.project.yuyang.mine.ui.MineFragment.ProxyClick Click) {
        // Null is allowed here, and later clicks then do nothing because onViewClick checks for a
        // null handler.
        this.mClick = Click;
        synchronized(this) {
            // executeBindings() acts only on 0x2, so this bit attaches nothing. Listeners read mClick at click
            // time, which means the new handler takes effect without reattaching them.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of the bindable click property that it changed.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setClick or invalidateAll that
        // arrives during this pass marks the binding dirty again for the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. They are final and never replaced, so
        // attaching them after construction or invalidateAll is enough. For example, flags 0x3
        // attach them all, while flags 0x1 skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // Some views reach the same action through different ids in onViewClick. ivHead (1),
            // layoutUserinfo (3) and ivUserinfo (4) share one action. The same holds for
            // mboundView5 (5) and layoutSetting (21), for layoutChangcu (7) and mboundView22 (22),
            // and for layoutKefu (20) and mboundView24 (24).
            this.ibtnOrderInfo.setOnClickListener(mCallback10);
            this.icKefu.setOnClickListener(mCallback9);
            this.ivHead.setOnClickListener(mCallback1);
            this.ivUserinfo.setOnClickListener(mCallback4);
            this.layoutChangcu.setOnClickListener(mCallback7);
            this.layoutCollect.setOnClickListener(mCallback18);
            this.layoutCurriculumVitae.setOnClickListener(mCallback17);
            this.layoutEvaluate.setOnClickListener(mCallback15);
            this.layoutFinance.setOnClickListener(mCallback8);
            this.layoutKefu.setOnClickListener(mCallback20);
            this.layoutMydevice.setOnClickListener(mCallback16);
            this.layoutNongji.setOnClickListener(mCallback6);
            this.layoutPayment.setOnClickListener(mCallback12);
            this.layoutReceive.setOnClickListener(mCallback14);
            this.layoutSales.setOnClickListener(mCallback19);
            this.layoutService.setOnClickListener(mCallback13);
            this.layoutSetting.setOnClickListener(mCallback21);
            this.layoutUserinfo.setOnClickListener(mCallback3);
            this.mboundView22.setOnClickListener(mCallback22);
            this.mboundView23.setOnClickListener(mCallback23);
            this.mboundView24.setOnClickListener(mCallback24);
            this.mboundView5.setOnClickListener(mCallback5);
            this.tvLabelAuth.setOnClickListener(mCallback2);
            this.viewOrder.setOnClickListener(mCallback11);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // Click != null
        boolean hasClick = false;
        // Click
        com.project.yuyang.mine.ui.MineFragment.ProxyClick Click = mClick;



        // For example, tapping layoutPayment fires mCallback12, so sourceId is 12 and the handler
        // receives openMyOrderList(1). Ids 12 to 15 pass 1 to 4 in turn.
        switch (sourceId) {
            case 1: {
                // A null handler, as before setClick is first called, makes the click a no-op, and
                // every case repeats this check.
                hasClick = (Click) != (null);
                if (hasClick) {

                    Click.openUserInfo();
                }
                break;
            }
            case 2: {
                hasClick = (Click) != (null);
                if (hasClick) {

                    Click.onCompleteInfoClick();
                }
                break;
            }
            case 3: {
                hasClick = (Click) != (null);
                if (hasClick) {

                    Click.openUserInfo();
                }
                break;
            }
            case 4: {
                hasClick = (Click) != (null);
                if (hasClick) {

                    Click.openUserInfo();
                }
                break;
            }
            case 5: {
                hasClick = (Click) != (null);
                if (hasClick) {

                    Click.openSettings();
                }
                break;
            }
            case 6: {
                hasClick = (Click) != (null);
                if (hasClick) {

                    Click.openAppointList();
                }
                break;
            }
            case 7: {
                hasClick = (Click) != (null);
                if (hasClick) {

                    Click.openWarehouseOrder();
                }
                break;
            }
            case 8: {
                hasClick = (Click) != (null);
                if (hasClick) {

                    Click.openFinancialInsurance();
                }
                break;
            }
            case 9: {
                hasClick = (Click) != (null);
                if (hasClick) {

                    Click.showKefuDialog();
                }
                break;
            }
            case 10: {
                hasClick = (Click) != (null);
                if (hasClick) {




                    // Ids 10 and 11 both pass 0, so ibtnOrderInfo and viewOrder open the same
                    // list.
                    Click.openMyOrderList(0);
                }
                break;
            }
            case 11: {
                hasClick = (Click) != (null);
                if (hasClick) {




                    Click.openMyOrderList(0);
                }
                break;
            }
            case 12: {
                hasClick = (Click) != (null);
                if (hasClick) {




                    Click.openMyOrderList(1);
                }
                break;
            }
            case 13: {
                hasClick = (Click) != (null);
                if (hasClick) {




                    Click.openMyOrderList(2);
                }
                break;
            }
            case 14: {
                hasClick = (Click) != (null);
                if (hasClick) {




                    Click.openMyOrderList(3);
                }
                break;
            }
            case 15: {
                hasClick = (Click) != (null);
                if (hasClick) {




                    Click.openMyOrderList(4);
                }
                break;
            }
            case 16: {
                hasClick = (Click) != (null);
                if (hasClick) {

                    Click.openCameraList();
                }
                break;
            }
            case 17: {
                hasClick = (Click) != (null);
                if (hasClick) {

                    Click.openPersonalResume();
                }
                break;
            }
            case 18: {
                hasClick = (Click) != (null);
                if (hasClick) {

                    Click.openStationManagement();
                }
                break;
            }
            case 19: {
                hasClick = (Click) != (null);
                if (hasClick) {

                    Click.openMyCollect();
                }
                break;
            }
            case 20: {
                hasClick = (Click) != (null);
                if (hasClick) {

                    Click.triggerViewModelAction();
                }
                break;
            }
            case 21: {
                hasClick = (Click) != (null);
                if (hasClick) {

                    Click.openSettings();
                }
                break;
            }
            case 22: {
                hasClick = (Click) != (null);
                if (hasClick) {

                    Click.openWarehouseOrder();
                }
                break;
            }
            case 23: {
                hasClick = (Click) != (null);
                if (hasClick) {

                    Click.openAddressManage();
                }
                break;
            }
            case 24: {
                hasClick = (Click) != (null);
                if (hasClick) {

                    Click.triggerViewModelAction();
                }
                break;
            }
            // Ids outside 1 to 24 are ignored.
            default: {
                break;
            }
        }
    }
}
