/*
 * Builds the concrete binding for previousmydaytask_item. The static table gives ten view ids the
 * slots 1 to 10 in the array that mapBindings fills. The root LinearLayout takes slot 0 and is
 * kept in the private field mboundView0 rather than exposed. After handing the typed views to the
 * superclass, the constructor clears the root tag, registers the binding on the root and marks it
 * dirty. With no variables or observed fields, executeBindings only resets mDirtyFlags.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class PreviousmydaytaskItemBindingImpl extends PreviousmydaytaskItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of the puts: the expand control is 1 and the delete button is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mydayTaskExpandControl, 1);
        sViewsWithIds.put(R.id.myDayTaskItemContainer, 2);
        sViewsWithIds.put(R.id.myDayTaskStartDateTimeText, 3);
        sViewsWithIds.put(R.id.myDayTaskEndDateTimeText, 4);
        sViewsWithIds.put(R.id.myDayTaskEquipmentText, 5);
        sViewsWithIds.put(R.id.myDayTaskJobsiteText, 6);
        sViewsWithIds.put(R.id.myDayTaskJobtaskText, 7);
        sViewsWithIds.put(R.id.myDayTaskDetailsText, 8);
        sViewsWithIds.put(R.id.myDayEditButton, 9);
        sViewsWithIds.put(R.id.myDayDeleteButton, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PreviousmydaytaskItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots hold slot 0 for the root and slots 1 to 10 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PreviousmydaytaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, the delete button in slot
        // 10 is passed first and the expand control in slot 1 is passed last.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[10]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[9]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[1]
            );
        // Slot 0 holds the tagged root found by mapBindings. The cast fails if the root is not a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the lookup tag now that the view is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, which later runs executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flag. The constructor's invalidateAll sets it to 1, so a new
            // binding always reports pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending. 1 is enough because executeBindings does not
            // test any bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and nothing is reported as
        // changed.
        return false;
    }

    // No bound expressions; only the dirty flag is cleared
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
