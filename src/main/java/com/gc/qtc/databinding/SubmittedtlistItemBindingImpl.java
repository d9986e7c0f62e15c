/*
 * Concrete binding for the submittedtlist_item layout: it maps ten id views plus the root into an
 * eleven-slot array once and binds no data afterwards. Unlike the other two bindings here, the
 * root CardView has a public field, so slot 0 feeds tsListCardView and there is no private root
 * field. A rebind only clears the dirty flag.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class SubmittedtlistItemBindingImpl extends SubmittedtlistItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the ids start at 1; the count of 11 passed to mapBindings is the
        // highest slot, 10, plus one.
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.tsListHeaderContainer, 2);
        sViewsWithIds.put(R.id.TimesheetNameText, 3);
        sViewsWithIds.put(R.id.TimesheetDateControl, 4);
        sViewsWithIds.put(R.id.TimesheetStatusControl, 5);
        sViewsWithIds.put(R.id.TimesheetTotalExpenseControl, 6);
        sViewsWithIds.put(R.id.TimesheetTotalDurationControl, 7);
        sViewsWithIds.put(R.id.timesheetTimesheetListBtnContainer, 8);
        sViewsWithIds.put(R.id.TimesheetDetailsButton, 9);
        sViewsWithIds.put(R.id.labelTextInputSeparator, 10);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public SubmittedtlistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SubmittedtlistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: TimesheetDateControl, the
        // first view parameter, comes from slot 4, where its id was put.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The root is reached through the parent's field here, and its layout marker tag is
        // cleared before setRootTag stores this binding on it.
        this.tsListCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 marks a rebind as pending, and requestRebind then schedules
                // executeBindings.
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
}
