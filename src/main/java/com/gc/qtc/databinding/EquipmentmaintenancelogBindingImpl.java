/*
 * Concrete binding for equipmentmaintenancelog. It resolves six slots once from the inflated tree
 * and passes five of them to the abstract parent. It keeps the root ScrollView only so that view's
 * tag can be cleared. There are no includes, variables or observed fields. The one dirty bit is
 * set by invalidateAll and cleared by executeBindings, which binds no values.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EquipmentmaintenancelogBindingImpl extends EquipmentmaintenancelogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Five ids map to slots 1 through 5, and slot 0 is the
        // root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gc.qtc.R.id.equipmentDetailMaintenanceLogPageDetailHeader, 1);
        sViewsWithIds.put(com.gc.qtc.R.id.equipmentMaintenanceLogPageDescription, 2);
        sViewsWithIds.put(com.gc.qtc.R.id.equipmentViewCompletedPM, 3);
        sViewsWithIds.put(com.gc.qtc.R.id.equipmentPMNoRecordsText, 4);
        sViewsWithIds.put(com.gc.qtc.R.id.equipmentPmList, 5);
    }
    /**
     * This is slot 0, the root ScrollView. The parent class has no field for it, so it is held
     * here.
     */
    @NonNull
    private final android.widget.ScrollView rootLayout;

    public EquipmentmaintenancelogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in total: the root plus the five ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EquipmentmaintenancelogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so the slot indices are not sequential: 1, 2,
        // 4, 5, 3.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[3]
            );
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag marks the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1L stands for a full refresh. requestRebind schedules the pass
                // that clears it.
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
        // Any variable id is accepted and reported as set, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
