/*
 * Binds the ten id'd views of the application form: product, township and loan-use TextViews,
 * name, phone, ID card, village and amount EditTexts, an RTextView submit button and a pictures
 * container. The public constructor fills an eleven-slot array in one mapBindings pass, and the
 * private one assigns each field from its slot. A dirty flag tracks pending rebinds, but since the
 * layout has no variables, executeBindings only clears it. Callers read input from the EditTexts
 * and attach listeners through these fields.
 */
package com.project.yuyang.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.home.R;

/** Binds the id'd views of layout home_activity_apply_loan (the loan and insurance application forms); it declares no variables. */
public class HomeActivityApplyLoanBinding extends ViewDataBinding {
    /**
     * Declared first but filled from slot 10; field order is irrelevant, only the slot number in
     * the mapping counts.
     */
    @NonNull
    public final LinearLayout llPictures;

    @NonNull
    public final TextView tvProduct;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etIdCard;

    @NonNull
    public final TextView tvTownship;

    @NonNull
    public final EditText etVillage;

    @NonNull
    public final TextView tvLoanUse;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final com.project.yuyang.lib.base_view.RTextView btnSubmit;

    /**
     * Gives each id a slot from 1 to 10, with slot 0 reserved for the root. For example,
     * R.id.btn_submit maps to 9, so bindings[9] is cast to RTextView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_product, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_id_card, 4);
        sViewsWithIds.put(R.id.tv_township, 5);
        sViewsWithIds.put(R.id.et_village, 6);
        sViewsWithIds.put(R.id.tv_loan_use, 7);
        sViewsWithIds.put(R.id.et_amount, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
        sViewsWithIds.put(R.id.ll_pictures, 10);
    }
    /**
     * All bits start set, so hasPendingBindings is true before the first rebind.
     */
    private long mDirtyFlags = -1L;

    public HomeActivityApplyLoanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests eleven slots: the root plus ten id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * Each cast assumes the id names a view of that type; for example, slot 4 must be an EditText
     * for etIdCard.
     */
    private HomeActivityApplyLoanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvProduct = (TextView) bindings[1];
        this.etName = (EditText) bindings[2];
        this.etPhone = (EditText) bindings[3];
        this.etIdCard = (EditText) bindings[4];
        this.tvTownship = (TextView) bindings[5];
        this.etVillage = (EditText) bindings[6];
        this.tvLoanUse = (TextView) bindings[7];
        this.etAmount = (EditText) bindings[8];
        this.btnSubmit = (com.project.yuyang.lib.base_view.RTextView) bindings[9];
        this.llPictures = (LinearLayout) bindings[10];
        ((ScrollView) bindings[0]).setTag(null);
        // The cast of slot 0 just above requires the form's root to be a ScrollView. This line
        // stores the binding on the root for later lookup.
        setRootTag(root);
        // Marks the binding dirty and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clears the flag under the lock shared with hasPendingBindings and invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings has run.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; it schedules executeBindings rather than calling it directly.
        requestRebind();
    }

    /**
     * The local field count is 0, so no observable change ever arrives to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for any id, since the form layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
