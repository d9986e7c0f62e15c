/*
 * Concrete open_inspection_rowitem binding that finds its ten views once and has nothing to bind
 * into them afterward. The public constructor lets the library walk the root view into a ten-slot
 * array guided by the id table. The private constructor then casts each slot into the parent's
 * field. The dirty-flag long is its only mutable state: invalidateAll sets it and requests a
 * rebind, hasPendingBindings tests it and executeBindings resets it, all under this object's lock.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public class OpenInspectionRowitemBindingImpl extends OpenInspectionRowitemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 9 by view id, leaving slot 0 for the root card view. For example,
     * openInspectionHourMeter maps to 6, which becomes the hour meter argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.openInspectionTemplateName, 1);
        sViewsWithIds.put(R.id.openInspectionScheduledDetailsContainer, 2);
        sViewsWithIds.put(R.id.openInspectionScheduledOn, 3);
        sViewsWithIds.put(R.id.openInspectionScheduledBy, 4);
        sViewsWithIds.put(R.id.openInspectionMeterContainer, 5);
        sViewsWithIds.put(R.id.openInspectionHourMeter, 6);
        sViewsWithIds.put(R.id.openInspectionOdoMeter, 7);
        sViewsWithIds.put(R.id.completedInspectionBtnControl, 8);
        sViewsWithIds.put(R.id.openInspectionListseparator, 9);
    }
    private long mDirtyFlags = -1L;

    public OpenInspectionRowitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OpenInspectionRowitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ButtonControl) bindings[8]
            , (LabelValueControl) bindings[6]
            , (View) bindings[9]
            , (LinearLayout) bindings[5]
            , (LabelValueControl) bindings[7]
            , (LabelValueControl) bindings[4]
            , (LinearLayout) bindings[2]
            , (LabelValueControl) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the card view's tag before setRootTag stores this binding on the root view.
        this.actionableInspectionCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Reports no change for any field id.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, so a pass leaves every view as inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
