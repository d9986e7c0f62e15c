/*
 * Turns the 20-slot view tree of the manageexpense layout into the typed fields of
 * ManageexpenseBinding. The root NestedScrollView sits in slot 0. Container slot 1 holds an
 * included task_singleselect binding in slot 2, and views with ids fill slots 3–19. No variables
 * are declared. The only state is mDirtyFlags: bit 0x1 marks a change reported by the included
 * binding, and bit 0x2 marks a full rebind. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on the included binding, so the parent and the included
 * binding stay in step.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.gc.qtc.BR;
import com.gc.qtc.R;

public class ManageexpenseBindingImpl extends ManageexpenseBinding  {

    /**
     * Holds 20 slots; the call below says the view in slot 1 includes task_singleselect, whose
     * binding is stored in slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"task_singleselect"},
            new int[] {2},
            new int[] {com.gc.qtc.R.layout.task_singleselect});
        // Maps each view id to its slot, so mapBindings can find views that have ids but no
        // binding tag; the slots run from 3 to 19 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ManageExpenseDateControl, 3);
        sViewsWithIds.put(R.id.ManageExpenseAmountControl, 4);
        sViewsWithIds.put(R.id.ManageExpenseCostCodeControl, 5);
        sViewsWithIds.put(R.id.ExpenseEntityEquipmentContainer, 6);
        sViewsWithIds.put(R.id.ManageExpenseEquipmentControl, 7);
        sViewsWithIds.put(R.id.ManageExpenseEquipmentCostCodeControl, 8);
        sViewsWithIds.put(R.id.tsExpenseAssignEntityJobsiteContainer, 9);
        sViewsWithIds.put(R.id.ManageExpenseGeofenceControl, 10);
        sViewsWithIds.put(R.id.ExpensePhaseCodeContainer, 11);
        sViewsWithIds.put(R.id.ManageExpensePhasecodeControl, 12);
        sViewsWithIds.put(R.id.ExpenseWorkOrderContainer, 13);
        sViewsWithIds.put(R.id.ManageExpenseWorkorderControl, 14);
        sViewsWithIds.put(R.id.ManageExpenseNotesControl, 15);
        sViewsWithIds.put(R.id.ManageExpenseAttachmentControl, 16);
        sViewsWithIds.put(R.id.ManageExpenseAttachmentsListControl, 17);
        sViewsWithIds.put(R.id.ManageExpenseSaveButton, 18);
        sViewsWithIds.put(R.id.ManageExpenseCancelButton, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ManageexpenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object[20] using sIncludes and sViewsWithIds,
        // then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ManageexpenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the included binding. Each cast index must match the
        // superclass parameter order; for example, swapping the two ButtonControl slots 18 and 19
        // would compile but wire save and cancel the wrong way round.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[4]
            , (com.gc.qtc.usercontrols.AttachmentPhotoSelect) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[19]
            , (com.gc.qtc.usercontrols.CostCodeAutoCompleteControl) bindings[5]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[3]
            , (com.gc.qtc.usercontrols.EquipmentAutoCompleteControl) bindings[7]
            , (com.gc.qtc.usercontrols.CostCodeAutoCompleteControl) bindings[8]
            , (com.gc.qtc.usercontrols.GeofenceSingleSelect) bindings[10]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[15]
            , (com.gc.qtc.usercontrols.PhaseCodeSingleSelect) bindings[12]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[18]
            , (com.gc.qtc.databinding.TaskSingleselectBinding) bindings[2]
            , (com.gc.qtc.usercontrols.WorkOrderAutoCompleteControl) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.ExpenseWorkOrderTaskContainer.setTag(null);
        // Registers the included binding as local field 0, so its invalidations reach
        // onFieldChange.
        setContainedBinding(this.ManageExpenseWorkOrderTaskControl);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind already covers a pending 0x1 from
                // the included binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidating only this binding would leave the included one with stale pending state.
        ManageExpenseWorkOrderTaskControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included binding still needs a
        // rebind.
        if (ManageExpenseWorkOrderTaskControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes the same lifecycle as its parent.
        ManageExpenseWorkOrderTaskControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so variableId and variable are never read and the result is
        // true for every id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists (the count passed to super is 1), so any other id falls
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeManageExpenseWorkOrderTaskControl((com.gc.qtc.databinding.TaskSingleselectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManageExpenseWorkOrderTaskControl(com.gc.qtc.databinding.TaskSingleselectBinding ManageExpenseWorkOrderTaskControl, int fieldId) {
        // Only a whole-binding invalidation of the included layout marks this binding dirty and
        // asks for a rebind; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change that arrives during
            // execution sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        // No expressions are bound here, so the only work is running the included binding's
        // pending bindings at once.
        executeBindingsOn(ManageExpenseWorkOrderTaskControl);
    }
    /* flag mapping
        flag 0 (0x1L): ManageExpenseWorkOrderTaskControl
        flag 1 (0x2L): null
    flag mapping end*/
}
