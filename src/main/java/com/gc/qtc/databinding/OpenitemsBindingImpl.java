/*
 * Binds the open-items screen layout to typed view references and carries no data variables. The
 * public constructor has mapBindings gather the root NestedScrollView and fourteen id-tagged views
 * into one array. The private constructor hands those slots to the parent as typed fields, and a
 * single dirty flag then drives a rebind cycle in which executeBindings only clears it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class OpenitemsBindingImpl extends OpenitemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // these fourteen ids fill slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.openItemsWelcomeText, 1);
        sViewsWithIds.put(R.id.newUpdateVersionLayout, 2);
        sViewsWithIds.put(R.id.openItemsPageDescription, 3);
        sViewsWithIds.put(R.id.noResultLayout, 4);
        sViewsWithIds.put(R.id.noItemFoundText, 5);
        sViewsWithIds.put(R.id.mainViewLayout, 6);
        sViewsWithIds.put(R.id.conversationLabelTextValue, 7);
        sViewsWithIds.put(R.id.dspatchJobsLabelTextValue, 8);
        sViewsWithIds.put(R.id.equipmentMoveLabelTextValue, 9);
        sViewsWithIds.put(R.id.fieldTaskLabelTextValue, 10);
        sViewsWithIds.put(R.id.inspectionLabelTextValue, 11);
        sViewsWithIds.put(R.id.pmLabelTextValue, 12);
        sViewsWithIds.put(R.id.timesheetLabelTextValue, 13);
        sViewsWithIds.put(R.id.workOrderLabelTextValue, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public OpenitemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: fourteen id slots plus slot 0 for the root scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OpenitemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent constructor's parameter order, not slot order, so bindings[7],
        // the conversationLabelTextValue view, comes first; the 0 is the count of observed local
        // fields.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[10]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[12]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[13]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[14]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root scroll view's tag, then setRootTag links the root view back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings reports true until executeBindings() clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock on this, so hasPendingBindings and executeBindings() see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues a pass that ends in executeBindings(), which resets the flag set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; once construction is done, only invalidateAll
            // (writing 1) and executeBindings (writing 0) touch the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view writes, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
