/*
 * Wires the user info screen's seven tappable rows to one click handler. The constructor maps the
 * view tree into a 15-slot array, keeps the root ScrollView and the row LinearLayouts from slots 0
 * to 7, hands slots 8 to 14 to the superclass, and creates one numbered listener per row. The
 * first executeBindings after invalidateAll attaches listener N to row N. On a tap, onViewClick
 * reads the handler stored by setClick at that moment and calls the method for that number, so
 * replacing the handler needs no rebinding.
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

public class MineActivityUserInfoBindingImpl extends MineActivityUserInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 8 to 14 come from ids. Slots 1 to 7 hold rows that have no entry here;
        // mapBindings finds them from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_sex, 10);
        sViewsWithIds.put(R.id.tv_phone, 11);
        sViewsWithIds.put(R.id.tv_province, 12);
        sViewsWithIds.put(R.id.tv_village, 13);
        sViewsWithIds.put(R.id.tv_address, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Each listener carries a fixed number from 1 to 7 that onViewClick switches on, and listener
     * N is only ever attached to row N.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public MineActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MineActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.project.yuyang.mine.generated.callback.OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit that executeBindings tests before attaching
                // listeners; bit 0x1 belongs to the click variable.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted; any other id returns false, telling the caller the variable
        // does not belong to this layout. The cast throws ClassCastException for a value that is
        // not a ProxyClick.
        if (BR.click == variableId) {
            setClick((com.project.yuyang.mine.ui.UserInfoActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.project.yuyang.mine.ui.UserInfoActivity.ProxyClick Click) {
        // onViewClick reads this field on every tap, so the new handler, or null, takes effect on
        // the next tap even before the requested rebind runs.
        this.mClick = Click;
        synchronized(this) {
            // Sets only the variable bit 0x1, which executeBindings does not act on, so calling
            // setClick alone never re-attaches listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so the first pass attaches all seven listeners.
        // After a later setClick they are 0x1, the test fails, and the listeners already attached
        // are left as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // Listener Stub Implementations
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.project.yuyang.mine.ui.UserInfoActivity.ProxyClick click = mClick;
        // With no handler stored, the tap is dropped; the value checked here is the same local
        // copy used in the switch, so a handler cleared meanwhile does not matter.
        if (click == null) {
            return;
        }
        // sourceId is the number given to the listener at construction, so a tap on row 4 arrives
        // as 4 and calls clickPhone; a number outside 1 to 7 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                click.clickHead();
                break;
            }
            case 2: {
                click.clickName();
                break;
            }
            case 3: {
                click.clickSex();
                break;
            }
            case 4: {
                click.clickPhone();
                break;
            }
            case 5: {
                click.clickCity();
                break;
            }
            case 6: {
                click.clickVillage();
                break;
            }
            case 7: {
                click.clickAddress();
                break;
            }
        }
    }
}
