/*
 * Concrete binding for the part item card. It looks up the card's views once by id, hands them to
 * the parent's fields, and keeps a dirty flag for the rebind cycle. Nothing is bound from data
 * here, so a rebind only clears that flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public class PmPerformedPartItemBindingImpl extends PmPerformedPartItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included, so no slots are filled from include tags.
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and the constructor reads slots by these
        // numbers. For example, pmPartEditBtn goes to slot 8 and is passed on as bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pmPartItemContainer, 1);
        sViewsWithIds.put(R.id.pmPartHeaderContainer, 2);
        sViewsWithIds.put(R.id.pmPartNameHeader, 3);
        sViewsWithIds.put(R.id.pmPartCostHeader, 4);
        sViewsWithIds.put(R.id.pmPartItemVendor, 5);
        sViewsWithIds.put(R.id.pmPartItemNotes, 6);
        sViewsWithIds.put(R.id.pmPartButtonContainer, 7);
        sViewsWithIds.put(R.id.pmPartEditBtn, 8);
        sViewsWithIds.put(R.id.pmPartDeleteBtn, 9);
        sViewsWithIds.put(R.id.pmPartListDivider, 10);
    }

    /**
     * -1 has every bit set, so a new binding reports pending bindings even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public PmPerformedPartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: slot 0 plus the ten id slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PmPerformedPartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count. Slot 0, which no id maps to, is used as the card
        // view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (CardView) bindings[0]
            , (TextView) bindings[4]
            , (ButtonControl) bindings[9]
            , (ButtonControl) bindings[8]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (LabelValueControl) bindings[6]
            , (LabelValueControl) bindings[5]
            , (View) bindings[10]
            , (TextView) bindings[3]
            );
        // Clears the card view's tag once the lookup is done.
        this.pmPartCardView.setTag(null);
        // Tags the root with this binding so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once. Until that runs,
        // hasPendingBindings stays true.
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
            // Nothing is stored; the result is true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change reaches here to trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag and touches no view. hasPendingBindings then reports false
            // until invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
}
