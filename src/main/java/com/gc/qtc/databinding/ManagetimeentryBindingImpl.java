/*
 * Binds the views of the managetimeentry layout to the fields of ManagetimeentryBinding and keeps
 * five included layouts (three singleselect_dropdown, one fieldtaskautocomplete, one
 * inspectionautocomplete) in step with this binding. The static tables tell mapBindings which view
 * or included binding sits at each of 45 array slots. The constructor casts those slots into the
 * parent's fields, registers the included bindings as contained, and marks everything dirty. A
 * change reported by an included binding sets one bit of mDirtyFlags through onFieldChange.
 * executeBindings then clears the bits and runs each included binding, since this binding sets no
 * view values of its own.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.gc.qtc.R;

public class ManagetimeentryBindingImpl extends ManagetimeentryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 45 slots that mapBindings fills below; the count must stay one above the
        // highest slot used, which is 44.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        // Inside the container at slot 1, a singleselect_dropdown is included and its binding is
        // stored at slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"singleselect_dropdown"},
            new int[] {5},
            new int[] {R.layout.singleselect_dropdown});
        // The container at slot 2 holds two includes, so its binding slots 7 and 8 line up with
        // the two layout names in the same order.
        sIncludes.setIncludes(2, 
            new String[] {"fieldtaskautocomplete", "inspectionautocomplete"},
            new int[] {7, 8},
            new int[] {R.layout.fieldtaskautocomplete,
                R.layout.inspectionautocomplete});
        sIncludes.setIncludes(3, 
            new String[] {"singleselect_dropdown"},
            new int[] {6},
            new int[] {R.layout.singleselect_dropdown});
        sIncludes.setIncludes(4, 
            new String[] {"singleselect_dropdown"},
            new int[] {9},
            new int[] {R.layout.singleselect_dropdown});
        // Only views with ids are listed here, at slots 10 to 44; slots 0 to 4 are the root and
        // the four containers, and 5 to 9 are the included bindings declared above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.TimeEntryTitle, 10);
        sViewsWithIds.put(R.id.WorkDoneByTextBox, 11);
        sViewsWithIds.put(R.id.workDoneOnTextInput, 12);
        sViewsWithIds.put(R.id.StartTimeSelectControl, 13);
        sViewsWithIds.put(R.id.EndTimeSelectControl, 14);
        sViewsWithIds.put(R.id.DurationTextBox, 15);
        sViewsWithIds.put(R.id.TaskLayout, 16);
        sViewsWithIds.put(R.id.TaskLabelText, 17);
        sViewsWithIds.put(R.id.EntityTypeSelectControl, 18);
        sViewsWithIds.put(R.id.tsPickEnityContainer, 19);
        sViewsWithIds.put(R.id.EntityAssetAutocompleteControl, 20);
        sViewsWithIds.put(R.id.EntityEquipmentAutocompleteControl, 21);
        sViewsWithIds.put(R.id.EntityAttachmentAutocompleteControl, 22);
        sViewsWithIds.put(R.id.EntityGeofenceAutoCompleteControl, 23);
        sViewsWithIds.put(R.id.EntityJobTaskSelectControl, 24);
        sViewsWithIds.put(R.id.EntityShopAutoCompleteControl, 25);
        sViewsWithIds.put(R.id.TimeOffEntityLayout, 26);
        sViewsWithIds.put(R.id.TimeOffLabel, 27);
        sViewsWithIds.put(R.id.EntityEquipmentMoveAutoCompleteControl, 28);
        sViewsWithIds.put(R.id.EntityPMPerformedAutoCompleteControl, 29);
        sViewsWithIds.put(R.id.EntityWorkOrderAutoCompleteControl, 30);
        sViewsWithIds.put(R.id.WorkDoneOnEntityTypeLabelValue, 31);
        sViewsWithIds.put(R.id.WorkDoneOnEntityLabelValue, 32);
        sViewsWithIds.put(R.id.EntityPhasecodeSelectControl, 33);
        sViewsWithIds.put(R.id.TimeEntryCostTypeSelectControl, 34);
        sViewsWithIds.put(R.id.TimeEntryCostCodeAutoCompleteControl, 35);
        sViewsWithIds.put(R.id.TimeEntryRepairTypeSelectControl, 36);
        sViewsWithIds.put(R.id.TimeEntryIncludeMealBreakCheckbox, 37);
        sViewsWithIds.put(R.id.IncludeMealBreakLayout, 38);
        sViewsWithIds.put(R.id.TimeEntryMealBreakStartTime, 39);
        sViewsWithIds.put(R.id.MealBreakDurationLayout, 40);
        sViewsWithIds.put(R.id.MealBreakLabel, 41);
        sViewsWithIds.put(R.id.DetailsOfWorkTextArea, 42);
        sViewsWithIds.put(R.id.TimeEntrySaveButton, 43);
        sViewsWithIds.put(R.id.TimeEntryCancelButton, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ManagetimeentryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array passed on has 45 entries, and each entry is a view or an included binding
        // placed by the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ManagetimeentryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one for each included binding, and it
        // matches cases 0 to 4 in onFieldChange. The casts follow the parent constructor's
        // parameter order, not slot order; for example, the first argument is slot 42, the details
        // text area, and the last is slot 12, the date input.
        super(bindingComponent, root, 5
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[42]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[15]
            , (com.gc.qtc.usercontrols.TimeSelectAutoComplete) bindings[14]
            , (com.gc.qtc.usercontrols.AssetAutoCompleteControl) bindings[20]
            , (com.gc.qtc.usercontrols.AttachmentAutoCompleteControl) bindings[22]
            , (com.gc.qtc.usercontrols.EquipmentAutoCompleteControl) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (FieldtaskautocompleteBinding) bindings[7]
            , (com.gc.qtc.usercontrols.GeofenceAutoCompleteControl) bindings[23]
            , (InspectionautocompleteBinding) bindings[8]
            , (com.gc.qtc.usercontrols.JobTaskSingleSelect) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (com.gc.qtc.usercontrols.PhaseCodeSingleSelect) bindings[33]
            , (com.gc.qtc.usercontrols.ShopAutoCompleteControl) bindings[25]
            , (com.gc.qtc.usercontrols.EntityTypeSingleSelect) bindings[18]
            , (com.gc.qtc.usercontrols.WorkOrderAutoCompleteControl) bindings[30]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (com.gc.qtc.usercontrols.TimeSelectAutoComplete) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (SingleselectDropdownBinding) bindings[5]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[44]
            , (com.gc.qtc.usercontrols.CostCodeAutoCompleteControl) bindings[35]
            , (com.gc.qtc.usercontrols.CostTypeSingleSelect) bindings[34]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[37]
            , (SingleselectDropdownBinding) bindings[9]
            , (com.gc.qtc.usercontrols.TimeSelectAutoComplete) bindings[39]
            , (com.gc.qtc.usercontrols.RepairTypeSingleSelect) bindings[36]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (SingleselectDropdownBinding) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[11]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[32]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[31]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[19]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[12]
            );
        // Each included binding is registered as contained in this one before the flags are set,
        // so its later changes and rebinds are handled as part of this binding.
        setContainedBinding(this.EntityFieldTaskAutoCompleteControl);
        setContainedBinding(this.EntityInspectionAutoCompleteControl);
        // Clears the tag that was used to locate this container while the layout was being mapped.
        this.TaskControlLayout.setTag(null);
        setContainedBinding(this.TaskNameControl);
        setContainedBinding(this.TimeEntryMealBreakDuration);
        setContainedBinding(this.TimeOffEntityTypeControl);
        // Containers 2 to 4 hold the included layouts but have no public field in the parent, so
        // they are kept only here in order to clear their tags.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.timeEntryMainLayout.setTag(null);
        // Attaches this binding to the root view, so that it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the included bindings are bound
        // before the screen is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) is the whole-binding flag. The five per-include bits (0x1 to 0x10)
                // are overwritten rather than ORed in, because each include is invalidated
                // directly below.
                mDirtyFlags = 0x20L;
        }
        TaskNameControl.invalidateAll();
        TimeOffEntityTypeControl.invalidateAll();
        EntityFieldTaskAutoCompleteControl.invalidateAll();
        EntityInspectionAutoCompleteControl.invalidateAll();
        TimeEntryMealBreakDuration.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame end in a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, but each included binding is asked outside it, so
        // a true result can come from either this binding or any of the five included ones.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (TaskNameControl.hasPendingBindings()) {
            return true;
        }
        if (TimeOffEntityTypeControl.hasPendingBindings()) {
            return true;
        }
        if (EntityFieldTaskAutoCompleteControl.hasPendingBindings()) {
            return true;
        }
        if (EntityInspectionAutoCompleteControl.hasPendingBindings()) {
            return true;
        }
        if (TimeEntryMealBreakDuration.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Takes no variables: both arguments are ignored, and the result is true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner, including null, is passed to the parent and then to all five included
        // bindings, so they all follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        TaskNameControl.setLifecycleOwner(lifecycleOwner);
        TimeOffEntityTypeControl.setLifecycleOwner(lifecycleOwner);
        EntityFieldTaskAutoCompleteControl.setLifecycleOwner(lifecycleOwner);
        EntityInspectionAutoCompleteControl.setLifecycleOwner(lifecycleOwner);
        TimeEntryMealBreakDuration.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot of an included binding: 0 is TimeOffEntityTypeControl,
        // 1 is the inspection control, 2 is the meal-break duration, 3 is TaskNameControl and 4 is
        // the field-task control. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeOffEntityTypeControl((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
            case 1 :
                return onChangeEntityInspectionAutoCompleteControl((com.gc.qtc.databinding.InspectionautocompleteBinding) object, fieldId);
            case 2 :
                return onChangeTimeEntryMealBreakDuration((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
            case 3 :
                return onChangeTaskNameControl((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
            case 4 :
                return onChangeEntityFieldTaskAutoCompleteControl((com.gc.qtc.databinding.FieldtaskautocompleteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeOffEntityTypeControl(com.gc.qtc.databinding.SingleselectDropdownBinding TimeOffEntityTypeControl, int fieldId) {
        // Only fieldId 0 counts: it sets bit 0x1 and returns true to ask for a rebind. Any other
        // fieldId leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntityInspectionAutoCompleteControl(com.gc.qtc.databinding.InspectionautocompleteBinding EntityInspectionAutoCompleteControl, int fieldId) {
        // Same rule as above: fieldId 0 sets bit 0x2, for example changing 0x20 into 0x22.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeEntryMealBreakDuration(com.gc.qtc.databinding.SingleselectDropdownBinding TimeEntryMealBreakDuration, int fieldId) {
        // fieldId 0 sets bit 0x4, the meal-break duration dropdown.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskNameControl(com.gc.qtc.databinding.SingleselectDropdownBinding TaskNameControl, int fieldId) {
        // fieldId 0 sets bit 0x8, the task name dropdown.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntityFieldTaskAutoCompleteControl(com.gc.qtc.databinding.FieldtaskautocompleteBinding EntityFieldTaskAutoCompleteControl, int fieldId) {
        // fieldId 0 sets bit 0x10, the field-task autocomplete.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the included bindings run, so a change raised during their
        // pass sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This is the whole pass: each included binding runs in a fixed order (task name, time-off
        // type, field task, inspection, meal break), and no view of this layout is set here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.TaskNameControl);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.TimeOffEntityTypeControl);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.EntityFieldTaskAutoCompleteControl);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.EntityInspectionAutoCompleteControl);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.TimeEntryMealBreakDuration);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeOffEntityTypeControl
        flag 1 (0x2L): EntityInspectionAutoCompleteControl
        flag 2 (0x4L): timeEntryMealBreakDuration
        flag 3 (0x8L): TaskNameControl
        flag 4 (0x10L): EntityFieldTaskAutoCompleteControl
        flag 5 (0x20L): null
    flag mapping end*/
}
