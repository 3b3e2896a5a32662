/*
 * Binds a scrolling menu layout to a MineFragment.ProxyClick handler. The constructor resolves the
 * layout's views into fields, wraps each of nineteen clickable views in a listener that carries
 * its own source id, and schedules a first bind. executeBindings attaches those listeners only
 * when the full-rebind bit is set, and invalidateAll is what sets it. A click comes back through
 * onViewClick, which switches on the source id and calls the matching ProxyClick method on the
 * handler setClick stored last. The dirty-flag word is the state shared by the setters, the
 * pending check and executeBindings, and it is read and written under the object's lock.
 */
package com.project.yuyang.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.yuyang.mine.BR;
import com.project.yuyang.mine.R;

/**
 * Implements the callback listener interface so each wrapped OnClickListener routes back into this
 * instance's onViewClick with its source id.
 */
public class MineFragmentMainbakBindingImpl extends MineFragmentMainbakBinding implements com.project.yuyang.mine.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are merged into this binding, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for views that are found by id. Slots
     * 20 to 28 are filled this way, and the rest are located by the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must match the slot the constructor casts for that view. For example,
        // slot 20 is passed to the base constructor as a ConstraintLayout, so a wrong index gives
        // a ClassCastException or the wrong view.
        sViewsWithIds.put(R.id.C0, 20);
        sViewsWithIds.put(R.id.O3, 21);
        sViewsWithIds.put(R.id.J3, 22);
        sViewsWithIds.put(R.id.u4, 23);
        sViewsWithIds.put(R.id.O0, 24);
        sViewsWithIds.put(R.id.V0, 25);
        sViewsWithIds.put(R.id.s4, 26);
        sViewsWithIds.put(R.id.I0, 27);
        sViewsWithIds.put(R.id.r4, 28);
    }
    // flag 0 (0x1L): click, flag 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Like mboundView0, these views have no field on the base binding and are held only here so
     * they can receive listeners.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener field is created once in the constructor and reused across rebinds. The source
     * id it carries is the number in its name minus 24, so mCallback39 carries 15 and mCallback27
     * carries 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public MineFragmentMainbakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 29 slots, one per
        // tagged or id-mapped view. The private constructor below only casts entries out of that
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the views to the base binding in the order its constructor declares them, with 0
     * observable local fields because nothing observable is bound. The casts must agree with the
     * view types in the layout.
     */
    private MineFragmentMainbakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (com.project.yuyang.lib.base_view.roundview.RoundConstrainLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.project.yuyang.lib.base_view.roundview.RoundConstrainLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (com.project.yuyang.lib.base_view.roundview.RoundConstrainLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.view.View) bindings[8]
            );
        // Clears the binding marker tags that mapBindings matched, for every view located by tag,
        // which covers slots 0 to 19.
        this.ibtnOrderInfo.setTag(null);
        this.ivHead.setTag(null);
        this.ivUserinfo.setTag(null);
        this.layoutAgriculturalMachinery.setTag(null);
        this.layoutCollect.setTag(null);
        this.layoutCurriculumVitae.setTag(null);
        this.layoutEvaluate.setTag(null);
        this.layoutFinance.setTag(null);
        this.layoutMydevice.setTag(null);
        this.layoutPayment.setTag(null);
        this.layoutReceive.setTag(null);
        this.layoutSales.setTag(null);
        this.layoutService.setTag(null);
        this.layoutStorage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.viewOrder.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 3);
        // Each listener passes its source id, from 1 to 19, back to onViewClick, so these ids must
        // stay in step with the switch cases there.
        mCallback39 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 15);
        mCallback25 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 13);
        mCallback35 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 11);
        mCallback43 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 19);
        mCallback33 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 9);
        mCallback29 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 5);
        mCallback30 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 6);
        mCallback42 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 18);
        mCallback40 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 16);
        mCallback38 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 14);
        mCallback28 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 4);
        mCallback36 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 12);
        mCallback26 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 10);
        mCallback32 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 8);
        mCallback41 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 17);
        mCallback31 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 7);
        // Sets the full-rebind bit so that the first executeBindings attaches all listeners.
        // Without it the views would never receive click handlers.
        invalidateAll();
    }

    /**
     * Overwrites the dirty word with only the full-rebind bit, which also drops a pending click
     * bit. This loses nothing because executeBindings reacts only to 0x2L. It then schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, that is, from construction or a setter until
     * executeBindings clears the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the variable id BR.b and routes it to setClick. Any other id returns false.
     * Passing an object for BR.b that is not a ProxyClick throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.b == variableId) {
            setClick((com.project.yuyang.mine.ui.MineFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler before raising the click bit, so any later click sees the new value. Null
     * is allowed and turns every click into a no-op. The 0x1L bit causes no listener work in
     * executeBindings, because the listeners read mClick at click time.
     */
    @Override
    public void setClick(@Nullable com.project.yuyang.mine.ui.MineFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a change notification never causes a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty word under the lock, so flags raised while the views are being
     * bound stay set for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full rebind, after invalidateAll. A setClick on its own
        // leaves them untouched because they already point at this binding.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ibtnOrderInfo.setOnClickListener(mCallback31);
            this.ivHead.setOnClickListener(mCallback25);
            this.ivUserinfo.setOnClickListener(mCallback26);
            this.layoutAgriculturalMachinery.setOnClickListener(mCallback28);
            this.layoutCollect.setOnClickListener(mCallback39);
            this.layoutCurriculumVitae.setOnClickListener(mCallback38);
            this.layoutEvaluate.setOnClickListener(mCallback36);
            this.layoutFinance.setOnClickListener(mCallback30);
            this.layoutMydevice.setOnClickListener(mCallback37);
            this.layoutPayment.setOnClickListener(mCallback33);
            this.layoutReceive.setOnClickListener(mCallback35);
            this.layoutSales.setOnClickListener(mCallback40);
            this.layoutService.setOnClickListener(mCallback34);
            this.layoutStorage.setOnClickListener(mCallback29);
            this.mboundView17.setOnClickListener(mCallback41);
            this.mboundView18.setOnClickListener(mCallback42);
            this.mboundView19.setOnClickListener(mCallback43);
            this.mboundView3.setOnClickListener(mCallback27);
            this.viewOrder.setOnClickListener(mCallback32);
        }
    }

    /**
     * Reads mClick once into a local, so a concurrent setClick cannot swap or null it between the
     * null check and the call. Source ids without a case fall through the switch and do nothing.
     */
    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.project.yuyang.mine.ui.MineFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        switch(sourceId) {
            // Worked path: tapping ivHead fires mCallback25, which carries id 1, so this case
            // calls openUserInfo. ivUserinfo reaches the same method through id 2.
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.openUserInfo();
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    click.openUserInfo();
                }
                break;
            }
            case 3: {
                if (clickJavaLangObjectNull) {
                    click.openSettings();
                }
                break;
            }
            case 4: {
                if (clickJavaLangObjectNull) {
                    click.openAppointList();
                }
                break;
            }
            case 5: {
                if (clickJavaLangObjectNull) {
                    click.openWarehouseOrder();
                }
                break;
            }
            case 6: {
                if (clickJavaLangObjectNull) {
                    click.openFinancialInsurance();
                }
                break;
            }
            // Ids 7 and 8 both open the order list at 0, from ibtnOrderInfo and viewOrder. Ids 9
            // to 12 pass 1 to 4 instead. For example, layoutPayment fires mCallback33 with id 9,
            // which gives openMyOrderList(1).
            case 7: {
                if (clickJavaLangObjectNull) {
                    click.openMyOrderList(0);
                }
                break;
            }
            case 8: {
                if (clickJavaLangObjectNull) {
                    click.openMyOrderList(0);
                }
                break;
            }
            case 9: {
                if (clickJavaLangObjectNull) {
                    click.openMyOrderList(1);
                }
                break;
            }
            case 10: {
                if (clickJavaLangObjectNull) {
                    click.openMyOrderList(2);
                }
                break;
            }
            case 11: {
                if (clickJavaLangObjectNull) {
                    click.openMyOrderList(3);
                }
                break;
            }
            case 12: {
                if (clickJavaLangObjectNull) {
                    click.openMyOrderList(4);
                }
                break;
            }
            case 13: {
                if (clickJavaLangObjectNull) {
                    click.openCameraList();
                }
                break;
            }
            case 14: {
                if (clickJavaLangObjectNull) {
                    click.openPersonalResume();
                }
                break;
            }
            case 15: {
                if (clickJavaLangObjectNull) {
                    click.openStationManagement();
                }
                break;
            }
            case 16: {
                if (clickJavaLangObjectNull) {
                    click.openMyCollect();
                }
                break;
            }
            // openWarehouseOrder is also reached by id 5 from layoutStorage. Here the click comes
            // from mboundView17.
            case 17: {
                if (clickJavaLangObjectNull) {
                    click.openWarehouseOrder();
                }
                break;
            }
            case 18: {
                if (clickJavaLangObjectNull) {
                    click.openAddressManage();
                }
                break;
            }
            // mboundView19 fires id 19, the highest source id any listener carries.
            case 19: {
                if (clickJavaLangObjectNull) {
                    click.triggerViewModelAction();
                }
                break;
            }
        }
    }
}
