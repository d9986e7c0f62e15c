/*
 * Concrete binding for the manageoilanalysis layout. It walks the inflated tree once, puts each
 * view into a fixed slot of a 34-entry array and hands the slots to the parent constructor. After
 * that it keeps the included dropdown binding in step with its own rebind cycle. The static tables
 * decide the slots: slot 0 is the root scroll view, slot 1 the layout holding the include, slot 2
 * the included binding, and slots 3 to 33 views found by id. Only the included binding is
 * observed, so invalidation, the pending check, the lifecycle owner and execution each pass
 * through to it.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class ManageoilanalysisBindingImpl extends ManageoilanalysisBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 34 must equal the slot count given to mapBindings, covering indexes 0 to 33.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The three arrays are parallel, one entry per include: inside the view at slot 1, layout
        // singleselect_dropdown is bound into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"singleselect_dropdown"},
            new int[] {2},
            new int[] {R.layout.singleselect_dropdown});
        // Keys are view ids and values are slots; each slot here must match the index the private
        // constructor reads, for example OilAnalysisSubmitButton at 33.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ManageOilAnalysisDescription, 3);
        sViewsWithIds.put(R.id.OilAnalysisEquipmentScanControl, 4);
        sViewsWithIds.put(R.id.OilAnalysisBottleControl, 5);
        sViewsWithIds.put(R.id.metersLayout, 6);
        sViewsWithIds.put(R.id.OilAnalysisHourMeterLayout, 7);
        sViewsWithIds.put(R.id.OilAnalysisHourMeterControl, 8);
        sViewsWithIds.put(R.id.OilAnalysisCurrentMeterReadingLabel, 9);
        sViewsWithIds.put(R.id.OilAnalysisHourMeterReadingValue, 10);
        sViewsWithIds.put(R.id.CurrentHourMeterReadingTimeValue, 11);
        sViewsWithIds.put(R.id.OilAnalysisFuelMeterInputContainer, 12);
        sViewsWithIds.put(R.id.OilAnalysisFuelMeterTextBox, 13);
        sViewsWithIds.put(R.id.OilAnalysisFuelMeterUOMSelectControl, 14);
        sViewsWithIds.put(R.id.CurrentFuelMeterReadingLayout, 15);
        sViewsWithIds.put(R.id.OilAnalysisCurrentFuelMeterReadingLabel, 16);
        sViewsWithIds.put(R.id.OilSampleFuelMeterReadingValue, 17);
        sViewsWithIds.put(R.id.CurrentFuelMeterUnit, 18);
        sViewsWithIds.put(R.id.CurrentFuelMeterReadingTimeValue, 19);
        sViewsWithIds.put(R.id.OilAnalysisOdoMeterInputContainer, 20);
        sViewsWithIds.put(R.id.OilAnalysisOdometerTextBox, 21);
        sViewsWithIds.put(R.id.OilAnalysisOdometerUOMSelectControl, 22);
        sViewsWithIds.put(R.id.CurrentOdoMeterReadingLayout, 23);
        sViewsWithIds.put(R.id.OilAnalysisCurrentOdometerReadingLabel, 24);
        sViewsWithIds.put(R.id.OilSampleOdometerReadingValue, 25);
        sViewsWithIds.put(R.id.CurrentOdoMeterUnit, 26);
        sViewsWithIds.put(R.id.CurrentOdometerTimeValue, 27);
        sViewsWithIds.put(R.id.oilAnalysisChkBoxContainer, 28);
        sViewsWithIds.put(R.id.OilAnalysisOilChangedCheckbox, 29);
        sViewsWithIds.put(R.id.OilAnalysisFilterChangedCheckbox, 30);
        sViewsWithIds.put(R.id.OilAnalysisComponentTextBox, 31);
        sViewsWithIds.put(R.id.ComponentLabel, 32);
        sViewsWithIds.put(R.id.OilAnalysisSubmitButton, 33);
    }
    /**
     * Root of the tree at slot 0; it has no public field and is kept here only so its tag can be
     * cleared.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ManageoilanalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array by walking root; the 34 here, the two static tables and
        // the indexes read below must all agree or a view lands in the wrong field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ManageoilanalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count: one observed field, id 0, the included binding.
        // Arguments follow the parent constructor's parameter order, not slot order;
        // ComponentLabel comes second but is read from slot 32.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (com.gc.qtc.databinding.SingleselectDropdownBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (com.gc.qtc.usercontrols.QRCodeScanControl) bindings[5]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (com.gc.qtc.usercontrols.EquipmentAutoCompleteControl) bindings[4]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[30]
            , (android.widget.LinearLayout) bindings[12]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[13]
            , (com.gc.qtc.usercontrols.UOMTypeSingleSelect) bindings[14]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[21]
            , (com.gc.qtc.usercontrols.UOMTypeSingleSelect) bindings[22]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[29]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            );
        // Views that carried a binding tag have it cleared; setRootTag then stores this binding on
        // root so later lookups for that view find it.
        this.ComponentControlLayout.setTag(null);
        // Registers the included binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.ComponentSelectControl);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll touches ComponentSelectControl, which is only assigned
        // by the parent constructor call above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: called from the constructor it replaces the all-ones
                // initial value with flag 1 alone, and any pending flag 0 is dropped because
                // executeBindings reads no single flag.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because this binding's rebind does nothing but
        // re-execute the child.
        ComponentSelectControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout counts as pending here; for example, flags of 0 with
        // the dropdown not yet bound still yields true.
        if (ComponentSelectControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id, known or not, reports true and leaves the binding
        // unchanged.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets observable data in the included layout follow the same
        // lifecycle as this one.
        ComponentSelectControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only one, matching the count of 1 given to the parent
            // constructor.
            case 0 :
                return onChangeComponentSelectControl((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentSelectControl(com.gc.qtc.databinding.SingleselectDropdownBinding ComponentSelectControl, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0; returning true tells the base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to one named property of the dropdown does not schedule a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change arriving during execution sets
            // them again and is handled by the next pass.
            mDirtyFlags = 0;
        }
        // This layout has no binding expressions of its own; executing the included binding is the
        // only work.
        androidx.databinding.ViewDataBinding.executeBindingsOn(ComponentSelectControl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ComponentSelectControl
        flag 1 (0x2L): null
    flag mapping end*/
}
