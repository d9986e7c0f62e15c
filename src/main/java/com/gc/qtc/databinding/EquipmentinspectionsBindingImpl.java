/*
 * Concrete binding for the inspections layout that also owns a child binding for the included sort
 * dropdown. It forwards invalidation, pending checks, the lifecycle owner and execution to that
 * child. Dirty bit 0x1 records a change reported by the child, and 0x2 records a full
 * invalidation. With no variables or expressions, executeBindings only clears the bits and runs
 * the child's pending bindings.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.PageDetailHeader;
import com.google.android.material.tabs.TabLayout;

public class EquipmentinspectionsBindingImpl extends EquipmentinspectionsBinding {
    /**
     * Declares that the view in slot 1 holds an include of singleselect_dropdown whose binding
     * goes into slot 2. As a result, mapBindings fills bindings[2] with a
     * SingleselectDropdownBinding rather than a view.
     */
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    static {
        sIncludes.setIncludes(1, new String[] {"singleselect_dropdown"}, new int[] {2}, new int[] {R.layout.singleselect_dropdown});
    }
    /**
     * Gives slots 3 to 16 to the id-bearing views. With the root in slot 0, the include host in
     * slot 1 and the child binding in slot 2, all 17 slots are used.
     */
    @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.equipmentDetailInspectionPageDetailHeader, 3);
        sViewsWithIds.put(R.id.tabContainer, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.inspectionsTabLayout, 6);
        sViewsWithIds.put(R.id.SortByLayout, 7);
        sViewsWithIds.put(R.id.statusMessageContainer, 8);
        sViewsWithIds.put(R.id.equipmentInspectionStatus, 9);
        sViewsWithIds.put(R.id.equipmentInspectionDescriptionText, 10);
        sViewsWithIds.put(R.id.inspectionRecyclerViewContainer, 11);
        sViewsWithIds.put(R.id.equipmentInspectionEmptyText, 12);
        sViewsWithIds.put(R.id.equipmentInspectionList, 13);
        sViewsWithIds.put(R.id.equipmentInspectionOtherContainer, 14);
        sViewsWithIds.put(R.id.equipmentDetailOpenInspectionOtherTitle, 15);
        sViewsWithIds.put(R.id.equipmentInspectionOtherList, 16);
    }
    @NonNull private final RelativeLayout rootLayout;
    @NonNull private final LinearLayout otherLayout;
    private long mDirtyFlags = -1;

    public EquipmentinspectionsBindingImpl(@Nullable DataBindingComponent component,
            @NonNull View root) {
        this(component, root, mapBindings(component, root, 17, sIncludes, sViewsWithIds));
    }

    private EquipmentinspectionsBindingImpl(DataBindingComponent component, View root,
            Object[] bindings) {
        // One local field is declared, index 0, which onFieldChange routes to the dropdown
        // binding. setContainedBinding then makes the child report its changes to this parent.
        super(component, root, 1, (SingleselectDropdownBinding) bindings[2], (LinearLayout) bindings[7],
                (PageDetailHeader) bindings[3], (TextView) bindings[15], (TextView) bindings[10],
                (TextView) bindings[12], (RecyclerView) bindings[13], (LinearLayout) bindings[14],
                (RecyclerView) bindings[16], (TextView) bindings[9], (View) bindings[5],
                (LinearLayout) bindings[11], (TabLayout) bindings[6], (RelativeLayout) bindings[8],
                (FrameLayout) bindings[4]);
        setContainedBinding(SortByControl);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // otherLayout is not in sViewsWithIds, so it is reached only as slot 1, the view hosting
        // the included dropdown.
        otherLayout = (LinearLayout) bindings[1];
        otherLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidating the child as well keeps both sides reporting pending work until the next
        // execution runs them.
        SortByControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending for the parent, even when the parent's own
        // flags are 0.
        if (SortByControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // no variables
        return result;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        SortByControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSortByControl((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSortByControl(com.gc.qtc.databinding.SingleselectDropdownBinding SortByControl, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child runs. A change the child reports during its execution
        // therefore sets bit 0x1 again instead of being lost.
        executeBindingsOn(SortByControl);
    }
}
