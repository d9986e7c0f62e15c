/*
 * Concrete item binding that resolves twelve views in one mapBindings pass and keeps a dirty flag
 * with no expressions to evaluate. sViewsWithIds gives each view that has an id a slot from 1 to
 * 11, and the CardView root takes slot 0. The private constructor passes the slots to the parent
 * in the parent's field order. invalidateAll and executeBindings then move the flag between 1 and
 * 0.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public class FaultcodeListItemBindingImpl extends FaultcodeListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The constructor indexes by these slot numbers; for example, closeBtn is slot 10 yet the
        // parent's first view argument. Adding a view means updating this table, the array size 12
        // and the constructor together.
        sViewsWithIds.put(R.id.faultCodeLayout, 1);
        sViewsWithIds.put(R.id.faultCodeEquipment, 2);
        sViewsWithIds.put(R.id.faultCodeIncidentTime, 3);
        sViewsWithIds.put(R.id.faultCodeModule, 4);
        sViewsWithIds.put(R.id.faultCodeSPN, 5);
        sViewsWithIds.put(R.id.faultCodeFMI, 6);
        sViewsWithIds.put(R.id.faultCodeSeverity, 7);
        sViewsWithIds.put(R.id.faultCodeButtons, 8);
        sViewsWithIds.put(R.id.viewMapBtn, 9);
        sViewsWithIds.put(R.id.closeBtn, 10);
        sViewsWithIds.put(R.id.dismissBtn, 11);
    }

    public FaultcodeListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FaultcodeListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ButtonControl) bindings[10], (ButtonControl) bindings[11], (LinearLayout) bindings[8], (CardView) bindings[0], (LabelValueControl) bindings[2], (LabelValueControl) bindings[6], (LabelValueControl) bindings[3], (LinearLayout) bindings[1], (LabelValueControl) bindings[4], (LabelValueControl) bindings[5], (LabelValueControl) bindings[7], (ButtonControl) bindings[9]);
        // The card is both the root and a public field, so its tag is cleared through that field
        // and no separate root reference is kept.
        faultCodeCardView.setTag(null);
        setRootTag(root);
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
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object value, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
