/*
 * Holds the view references for the maintenance-log list row. The constructor maps the inflated
 * tree once, passes the views to the base class and marks the binding dirty. mDirtyFlags is
 * guarded by this object's lock: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it. No variables or observable fields are bound, so a
 * rebind only resets the flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class EquipmentmaintenancelogListitemBindingImpl extends EquipmentmaintenancelogListitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so 7
        // ids need the 8 slots that the constructor requests.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.equipmentPMIntervalTitle, 2);
        sViewsWithIds.put(R.id.equipmentPMDue, 3);
        sViewsWithIds.put(R.id.equipmentPMTemplateName, 4);
        sViewsWithIds.put(R.id.equipmentPMLastPerformedDetails, 5);
        sViewsWithIds.put(R.id.completeServiceButton, 6);
        sViewsWithIds.put(R.id.separator, 7);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll call replaces this with 1 before
     * any rebind runs.
     */
    private long mDirtyFlags = -1L;

    public EquipmentmaintenancelogListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EquipmentmaintenancelogListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // completeServiceButton comes first and is read from bindings[6] because sViewsWithIds put
        // it at 6. The 0 means no observable fields are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[7]
            );
        // mapBindings has already read the root's tag. It is cleared so that setRootTag can store
        // this binding on the root.
        this.equipmentPMListCardView.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
