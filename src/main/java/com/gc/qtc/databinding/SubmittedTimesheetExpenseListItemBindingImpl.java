/*
 * Builds the expense list item binding. It walks the inflated hierarchy once and hands the parent
 * constructor the root card from slot 0 and the seven identified views from the slots in
 * sViewsWithIds. With no variables or observed fields, the remaining methods only track a
 * pending-rebind bit. invalidateAll sets it and schedules a pass, executeBindings clears it, and
 * hasPendingBindings tests it. All of these hold the instance lock while touching mDirtyFlags.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class SubmittedTimesheetExpenseListItemBindingImpl extends SubmittedTimesheetExpenseListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Slots 1 to 7 hold the identified views and slot 0 is the root card. For example,
        // R.id.expensePhotosLayout lands in bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.expenseListExpenses, 2);
        sViewsWithIds.put(R.id.expenseListExpenseDate, 3);
        sViewsWithIds.put(R.id.expenseListAmount, 4);
        sViewsWithIds.put(R.id.expenseImagePathsContainer, 5);
        sViewsWithIds.put(R.id.expensePhotosLayout, 6);
        sViewsWithIds.put(R.id.noAttachmentsMessage, 7);
    }

    public SubmittedTimesheetExpenseListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 8: the root plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SubmittedTimesheetExpenseListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's name-sorted parameter order. So bindings[5], the image
        // container, comes first, and the root card, bindings[0], comes sixth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // super has already stored the root in expensesListCardView, so its plain tag is cleared
        // through that field before setRootTag attaches this binding to the root.
        this.expensesListCardView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts any id and stores nothing, because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) 
    {
        return true;
    }

    /**
     * Returning false means no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to evaluate. Clearing the flags is what makes hasPendingBindings return
     * false after the pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so bindings count as pending until the constructor narrows the flags and
     * executeBindings() clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
