/*
 * Fills the header's view fields from an inflated hierarchy and keeps its one included binding,
 * the status dropdown, in step with this one. ViewDataBinding.mapBindings walks the root into a
 * 52-slot array, using sViewsWithIds to place views that have ids and sIncludes to bind the
 * included layout, and the private constructor casts each slot to its field. A change reported by
 * the dropdown sets bit 0x1 in mDirtyFlags and invalidateAll sets bit 0x2. executeBindings clears
 * the flags and runs the dropdown's pending bindings, setting no values on this layout's own
 * views. Every method that reads or writes mDirtyFlags does so while synchronized on this.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class WorkorderheaderBindingImpl extends WorkorderheaderBinding {

    /**
     * 52 is the size of the slot array, indexes 0 through 51. setIncludes says the view in slot 1
     * holds one included singleselect_dropdown layout whose binding is placed in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(1, 
            new String[] {"singleselect_dropdown"},
            new int[] {2},
            new int[] {R.layout.singleselect_dropdown});
        // Maps each view id to its slot, covering slots 3 through 51. Slots 0 and 1, the root and
        // the include's parent, and slot 2, the included binding, have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.WorkOrderDetailsExpandableControl, 3);
        sViewsWithIds.put(R.id.WorkOrderDetailsMainLayout, 4);
        sViewsWithIds.put(R.id.WorkOrderDetailsExternalWOID, 5);
        sViewsWithIds.put(R.id.workOrderDetailsEquipmentContainer, 6);
        sViewsWithIds.put(R.id.workOrderDetailsEquipmentLayout, 7);
        sViewsWithIds.put(R.id.WorkOrderEntityLabelText, 8);
        sViewsWithIds.put(R.id.WorkOrderEntityValueText, 9);
        sViewsWithIds.put(R.id.woEquipWarrantyMapIconContainer, 10);
        sViewsWithIds.put(R.id.WorkOrderWarrantyImage, 11);
        sViewsWithIds.put(R.id.WorkOrderGotoEquipmentImage, 12);
        sViewsWithIds.put(R.id.workOrderDetailsSeparator1, 13);
        sViewsWithIds.put(R.id.WorkOrderEquipmentCurrentStatus, 14);
        sViewsWithIds.put(R.id.EquipmentStatusSingleSelectControl, 15);
        sViewsWithIds.put(R.id.workorderEquipmentStatusChangeSeparator, 16);
        sViewsWithIds.put(R.id.WorkOrderChangeEquipmentStatusButtonLayout, 17);
        sViewsWithIds.put(R.id.ChangeEquipmentStatusButton, 18);
        sViewsWithIds.put(R.id.separator2, 19);
        sViewsWithIds.put(R.id.WorkOrderDetailsJobLabel, 20);
        sViewsWithIds.put(R.id.WorkOrderDetailsShopLabel, 21);
        sViewsWithIds.put(R.id.WorkOrderDetailsPriorityLabel, 22);
        sViewsWithIds.put(R.id.WorkOrderStatusLabel, 23);
        sViewsWithIds.put(R.id.WorkOrderStatusLayout, 24);
        sViewsWithIds.put(R.id.workorderStatusSeparator, 25);
        sViewsWithIds.put(R.id.WorkOrderForemanLabel, 26);
        sViewsWithIds.put(R.id.WorkOrderForemanSelect, 27);
        sViewsWithIds.put(R.id.WorkOrderForemanSelectUnderline, 28);
        sViewsWithIds.put(R.id.WorkOrderMechanicLabel, 29);
        sViewsWithIds.put(R.id.WorkOrderCreatedOnLabel, 30);
        sViewsWithIds.put(R.id.WorkOrderScheduledOnLabel, 31);
        sViewsWithIds.put(R.id.WorkOrderDueOnLabel, 32);
        sViewsWithIds.put(R.id.WorkOrderCompletedOnLabel, 33);
        sViewsWithIds.put(R.id.WorkOrderTypeLabel, 34);
        sViewsWithIds.put(R.id.WorkOrderDescriptionLabel, 35);
        sViewsWithIds.put(R.id.WorkOrderClosingHourMeterLabel, 36);
        sViewsWithIds.put(R.id.WorkOrderClosingHourMeterTextBox, 37);
        sViewsWithIds.put(R.id.WorkOrderClosingOdometerLabel, 38);
        sViewsWithIds.put(R.id.WorkOrderClosingOdometerTextBox, 39);
        sViewsWithIds.put(R.id.woDetailSignatureLayout, 40);
        sViewsWithIds.put(R.id.woDetailsMechanicSignatureLabel, 41);
        sViewsWithIds.put(R.id.woDetailsMechanicImage, 42);
        sViewsWithIds.put(R.id.woDetailsSupervisorSignatureLabel, 43);
        sViewsWithIds.put(R.id.woDetailsSupervisorImage, 44);
        sViewsWithIds.put(R.id.workOrderDetailsButtonLayout, 45);
        sViewsWithIds.put(R.id.WorkOrderSaveButton, 46);
        sViewsWithIds.put(R.id.WorkOrderMarkCompleteButton, 47);
        sViewsWithIds.put(R.id.WorkOrderMergeWOButton, 48);
        sViewsWithIds.put(R.id.WorkOrderCancelWOButton, 49);
        sViewsWithIds.put(R.id.WorkOrderCloseButton, 50);
        sViewsWithIds.put(R.id.WorkOrderViewInspectionButton, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Parent of the included dropdown, matching index 1 in setIncludes; the shown code uses it
     * only to clear its tag in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings must get the same count, 52, as sIncludes, because the private constructor reads
     * slots up to index 51 and treats slot 0 as the root layout.
     */
    public WorkorderheaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private WorkorderheaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the status dropdown binding is the only observed
        // field; it is field 0 in onFieldChange. Each cast must match the view type at its index, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[18]
            , (com.gc.qtc.usercontrols.EquipmentStatusSingleSelect) bindings[15]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[49]
            , (android.widget.LinearLayout) bindings[17]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[50]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[36]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[37]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[38]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[39]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[33]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[30]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[35]
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[22]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[21]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[14]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[26]
            , (com.gc.qtc.usercontrols.UserSingleSelect) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[47]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[29]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[48]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[46]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[31]
            , (com.gc.qtc.databinding.SingleselectDropdownBinding) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[34]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[51]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[25]
            );
        // Registers the dropdown binding as contained in this one, so a rebind it requests is
        // routed through this binding instead of being scheduled on its own.
        setContainedBinding(this.WorkOrderStatusControl);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the include parent keep no tag once mapped; setRootTag below then attaches
        // this binding to the root instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so that later lookups of a binding for that view
        // can return this instance rather than creating another.
        setRootTag(root);
        // Schedules the first binding pass; until it runs, hasPendingBindings reports true because
        // mDirtyFlags holds 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR. The all-ones starting value and any earlier 0x1 from
                // the dropdown are replaced, which loses nothing because executeBindings treats
                // every bit alike.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh also refreshes the dropdown.
        WorkOrderStatusControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, but the dropdown is asked outside it; a true from
            // either side means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (WorkOrderStatusControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored for any variable id, yet every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handing the same owner to the dropdown makes both bindings observe under one lifecycle.
        WorkOrderStatusControl.setLifecycleOwner(lifecycleOwner);
    }

    // field change callback
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the status dropdown, is observed. Any other id falls through and
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkOrderStatusControl((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkOrderStatusControl(com.gc.qtc.databinding.SingleselectDropdownBinding WorkOrderStatusControl, int fieldId) {
        // fieldId 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // If the constructor's 0x2 is still pending, this makes 0x3; in every case the
                    // flags become non-zero, so hasPendingBindings turns true.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding to request a rebind. A change to a single
            // property, any fieldId other than 0, is ignored and returns false.
            return true;
        }
        return false;
    }

    // executes the pending bindings
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the dropdown executes, so a change reported while it runs
            // sets a bit again and causes a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Only the included binding has work to do; executeBindingsOn runs its pending bindings
        // straight away.
        ViewDataBinding.executeBindingsOn(WorkOrderStatusControl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): WorkOrderStatusControl
        flag 1 (0x2L): null
    flag mapping end*/
}
