/*
 * Builds the concrete binding for the inventory part form, which holds two included layouts: an
 * inventorylocationautocomplete binding and a singleselect_dropdown binding. mapBindings fills 22
 * slots, creating the included bindings in slots 2 and 3, and the constructor registers both as
 * contained bindings. Each step of the binding cycle fans out to them: invalidateAll,
 * hasPendingBindings and setLifecycleOwner reach both, and executeBindings runs both after
 * clearing its own flags. Bits 0x1 and 0x2 mark changes reported by the two includes, and 0x4
 * marks this layout itself.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gc.qtc.BR;
import com.gc.qtc.R;

/**
 * Binds R.layout.pmmanagepartfrominventory to the fields of PmmanagepartfrominventoryBinding. The
 * layout declares no variables; the included bindings are observed and bound along with this one.
 */
public class PmmanagepartfrominventoryBindingImpl extends PmmanagepartfrominventoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the 22 slots. Each setIncludes call names the slot of the
        // parent view, the include's tag, the slot the include fills and its layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The location include sits directly in the root (slot 0) and fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"inventorylocationautocomplete"},
            new int[] {2},
            new int[] {R.layout.inventorylocationautocomplete});
        // The task dropdown include sits inside the view in slot 1. That view therefore stays in
        // the bindings, and it is the TaskControlLayout passed to the parent.
        sIncludes.setIncludes(1, 
            new String[] {"singleselect_dropdown"},
            new int[] {3},
            new int[] {R.layout.singleselect_dropdown});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.PMAddEditPartTitle, 4);
        sViewsWithIds.put(R.id.PMParttinventoryMasterContainer, 5);
        sViewsWithIds.put(R.id.PMPartinventoryMasterTextview, 6);
        sViewsWithIds.put(R.id.PMPartInventoryControl, 7);
        sViewsWithIds.put(R.id.PMAddPartQuantityLabel, 8);
        sViewsWithIds.put(R.id.PMPartQuantityControl, 9);
        sViewsWithIds.put(R.id.PMPartUnitCostControl, 10);
        sViewsWithIds.put(R.id.PMPartTotalCostControl, 11);
        sViewsWithIds.put(R.id.PMPartVendorControl, 12);
        sViewsWithIds.put(R.id.PMPartCostCodeControl, 13);
        sViewsWithIds.put(R.id.TaskLayout, 14);
        sViewsWithIds.put(R.id.TaskLabelText, 15);
        sViewsWithIds.put(R.id.pmAddPartCheckBoxesContainer, 16);
        sViewsWithIds.put(R.id.PMPartWarrantyCheckBox, 17);
        sViewsWithIds.put(R.id.PMPartCoreCheckBox, 18);
        sViewsWithIds.put(R.id.PMPartCommentsControl, 19);
        sViewsWithIds.put(R.id.PMPartSaveButton, 20);
        sViewsWithIds.put(R.id.PMPartCancelButton, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PmmanagepartfrominventoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: root 0, task container 1, includes 2 and 3, and eighteen id'd views in 4 to
        // 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PmmanagepartfrominventoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one observer slot per included binding: local field 0 is
        // the location include and 1 is the task dropdown, as onFieldChange expects.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[21]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[19]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[18]
            , (com.gc.qtc.usercontrols.CostCodeAutoCompleteControl) bindings[13]
            , (com.gc.qtc.usercontrols.InventoryPartAutoCompleteControl) bindings[7]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[9]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[20]
            , (InventorylocationautocompleteBinding) bindings[2]
            , (SingleselectDropdownBinding) bindings[3]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[11]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[10]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[12]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Marks each include as contained by this binding, so its rebinds are driven by this one's
        // executeBindings.
        setContainedBinding(this.PMPartStockLocationControl);
        setContainedBinding(this.PMPartTaskControl);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // TaskControlLayout carries a binding tag because it holds an include; its tag is cleared
        // just as the root's is.
        this.TaskControlLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is this layout's own flag; bits 0x1L and 0x2L are left to the includes'
                // change callbacks.
                mDirtyFlags = 0x4L;
        }
        PMPartStockLocationControl.invalidateAll();
        PMPartTaskControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include can have work pending while this layout's flags are 0, so both includes are
        // asked before answering false.
        if (PMPartStockLocationControl.hasPendingBindings()) {
            return true;
        }
        if (PMPartTaskControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        PMPartStockLocationControl.setLifecycleOwner(lifecycleOwner);
        PMPartTaskControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping: 0 for the location include and 1 for the task
        // dropdown; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePMPartStockLocationControl((InventorylocationautocompleteBinding) object, fieldId);
            case 1 :
                return onChangePMPartTaskControl((SingleselectDropdownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePMPartStockLocationControl(InventorylocationautocompleteBinding PMPartStockLocationControl, int fieldId) {
        // Only a fieldId equal to BR._all sets 0x1L and returns true; other ids change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePMPartTaskControl(SingleselectDropdownBinding PMPartTaskControl, int fieldId) {
        // The same check, setting 0x2L for the task dropdown.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock, and the includes are executed after the lock is
        // released; executeBindingsOn runs an include's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(PMPartStockLocationControl);
        executeBindingsOn(PMPartTaskControl);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PMPartStockLocationControl
        flag 1 (0x2L): PMPartTaskControl
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
