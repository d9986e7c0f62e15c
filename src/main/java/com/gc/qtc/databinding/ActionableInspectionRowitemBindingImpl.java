/*
 * Concrete binding for the inspection row: it locates the row's views once, hands them to the
 * abstract parent and runs a dirty-flag cycle that has no data to push. Construction maps the view
 * tree into a 14-slot array by id and casts each slot into the parent's constructor. It then tags
 * the root and calls invalidateAll, which sets the dirty flag and requests a rebind.
 * executeBindings later clears the flag under the same lock that hasPendingBindings reads, so
 * pending work is reported only between an invalidation and the next execution.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class ActionableInspectionRowitemBindingImpl extends ActionableInspectionRowitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no include slots to fill.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, which has no
        // entry here, so the ids take slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionableInspectionTemplateName, 1);
        sViewsWithIds.put(R.id.actionableInspectionTaskDetails, 2);
        sViewsWithIds.put(R.id.actionableInspectionPerformedOnContainer, 3);
        sViewsWithIds.put(R.id.actionablePerformedOnLabel, 4);
        sViewsWithIds.put(R.id.actionableInspectionPerformedOn, 5);
        sViewsWithIds.put(R.id.actionableInspectionMeterContainer, 6);
        sViewsWithIds.put(R.id.actionableInspectionHourMeter, 7);
        sViewsWithIds.put(R.id.actionableInspectionOdoMeter, 8);
        sViewsWithIds.put(R.id.actionableInspectionObservationContainer, 9);
        sViewsWithIds.put(R.id.actionableInspectionObservationLabel, 10);
        sViewsWithIds.put(R.id.actionableInspectionObservation, 11);
        sViewsWithIds.put(R.id.actionableInspectionDetailBtnControl, 12);
        sViewsWithIds.put(R.id.actionableInspectionListseparator, 13);
    }
    /**
     * Starts at -1L with all bits set, so hasPendingBindings is true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActionableInspectionRowitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root in slot 0 plus the 13 ids above. The array must be built
        // before the private constructor can pass its entries to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActionableInspectionRowitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parent's parameter type in the parent's parameter order, not
        // slot order. For example, bindings[12] goes first because
        // R.id.actionableInspectionDetailBtnControl maps to 12 and the button control is the first
        // view parameter. A wrong index either fails with ClassCastException or puts one TextView
        // into another's field.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[12]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The root LinearLayout has no id entry, so it is kept in a private field rather than a
        // public one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's existing tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because 0 local fields were registered, so no observable change is tracked.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x1 is used. It is set under the same lock that hasPendingBindings and executeBindings use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written here.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and ignores the value, reporting true for every call.
        boolean variableSet = true;
        return variableSet;
    }
}
