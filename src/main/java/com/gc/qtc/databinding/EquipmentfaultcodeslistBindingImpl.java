/*
 * Binds the fault-code list screen layout. A static table gives each of the 24 id-bearing views a
 * slot, mapBindings fills a 25-slot array from the view tree, and the private constructor casts
 * the slots and passes them to the superclass. The root ScrollView has no id, so it is held only
 * here, as mboundView0. There are no variables or observables, so the dirty flag only tracks
 * whether a rebind is pending. invalidateAll sets it, requestRebind schedules executeBindings, and
 * executeBindings clears it.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class EquipmentfaultcodeslistBindingImpl extends EquipmentfaultcodeslistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 24 are assigned here and slot 0 is the root. A new view needs the next free
        // slot, and the 25 passed to mapBindings must stay above the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.equipmentDetailFaultCodePageDetailHeader, 1);
        sViewsWithIds.put(R.id.faultCodesPageDescription, 2);
        sViewsWithIds.put(R.id.faultCodesList, 3);
        sViewsWithIds.put(R.id.faultCodesDetailContainer, 4);
        sViewsWithIds.put(R.id.faultCodesDetailLabel, 5);
        sViewsWithIds.put(R.id.faultCodesIncidentTime, 6);
        sViewsWithIds.put(R.id.faultCodesMakeModel, 7);
        sViewsWithIds.put(R.id.faultCodesJobsite, 8);
        sViewsWithIds.put(R.id.faultCodesModule, 9);
        sViewsWithIds.put(R.id.faultCodesComponent, 10);
        sViewsWithIds.put(R.id.faultCodesSPN, 11);
        sViewsWithIds.put(R.id.faultCodesFMI, 12);
        sViewsWithIds.put(R.id.faultCodesFmiDescription, 13);
        sViewsWithIds.put(R.id.faultCodesDescription, 14);
        sViewsWithIds.put(R.id.faultCodesOccurance, 15);
        sViewsWithIds.put(R.id.faultCodesSeverity, 16);
        sViewsWithIds.put(R.id.faultCodesIncidentHourMeter, 17);
        sViewsWithIds.put(R.id.faultCodesIncidentFuelMeter, 18);
        sViewsWithIds.put(R.id.faultCodesIncidentOdoMeter, 19);
        sViewsWithIds.put(R.id.faultCodesLastReportDate, 20);
        sViewsWithIds.put(R.id.faultCodesClosedBy, 21);
        sViewsWithIds.put(R.id.faultCodesClosedOn, 22);
        sViewsWithIds.put(R.id.faultCodesLoadNextBtn, 23);
        sViewsWithIds.put(R.id.faultCodesBackToList, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public EquipmentfaultcodeslistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private EquipmentfaultcodeslistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, so slots are reordered:
        // faultCodesBackToList is slot 24 but comes second. The 0 means no observable fields are
        // tracked. Each cast must match the layout's view type, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[1]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[24]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[21]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[22]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[10]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[12]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[13]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[18]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[17]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[19]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[23]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[11]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[16]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag on the root. setRootTag then stores this binding on root, so later
        // binding lookups for that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because no variables need separate bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts with all bits set, so bindings count as pending until executeBindings() stores 0.
        // Every read and write holds the lock on this.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
