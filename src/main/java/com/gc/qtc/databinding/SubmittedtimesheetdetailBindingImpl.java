/*
 * Concrete binding for the submittedtimesheetdetail layout: it finds each view by id once, hands
 * the views to the parent's fields, and after that binds no data. The static table maps each view
 * id to a slot in the array that mapBindings fills while walking the inflated tree, and the
 * private constructor reads those slots back in the parent's parameter order. Nothing is observed
 * and executeBindings only clears the dirty flag, so a rebind changes no view.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class SubmittedtimesheetdetailBindingImpl extends SubmittedtimesheetdetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root and the ids take slots 1 to 18, so the size passed to
        // mapBindings must stay 19, one more than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.submittedTimesheetDetailsMainView, 1);
        sViewsWithIds.put(R.id.submittedTimesheetDetailTimeSheetName, 2);
        sViewsWithIds.put(R.id.submittedTimesheetDetailTimesheetStartDate, 3);
        sViewsWithIds.put(R.id.submittedTimesheetDetailTimesheetEndDate, 4);
        sViewsWithIds.put(R.id.submittedTimesheetDetailTimesheetCurrentStatus, 5);
        sViewsWithIds.put(R.id.submittedTimesheetDetailTimesheetTotalHoursReported, 6);
        sViewsWithIds.put(R.id.submittedTimesheetDetailTimesheetTotalExpenses, 7);
        sViewsWithIds.put(R.id.additionalAttributeLayout, 8);
        sViewsWithIds.put(R.id.tsAdditionalInformationContainer, 9);
        sViewsWithIds.put(R.id.timesheetBtnContainer, 10);
        sViewsWithIds.put(R.id.submittedTimeEntriesBtn, 11);
        sViewsWithIds.put(R.id.submittedExpensesBtn, 12);
        sViewsWithIds.put(R.id.submittedNotesBtn, 13);
        sViewsWithIds.put(R.id.tsListHeader, 14);
        sViewsWithIds.put(R.id.timeEntryNoStatus, 15);
        sViewsWithIds.put(R.id.tsTimeEntriesList, 16);
        sViewsWithIds.put(R.id.tsTimeSheetExpenseList, 17);
        sViewsWithIds.put(R.id.tsTimeSheetNotesList, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SubmittedtimesheetdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SubmittedtimesheetdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order, not slot order: R.id.submittedExpensesBtn was put at
        // 12, so bindings[12] is passed second and ends up in submittedExpensesBtn. The leading
        // zero is the count of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[12]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[13]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[11]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            );
        // Slot 0 holds the root NestedScrollView; it has no public field and is kept only here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout marker tag that the library uses to recognise bound views, just before
        // setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty so a first pass of executeBindings is scheduled; here that
        // pass only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. The field starts at -1, so
                // hasPendingBindings already reports true before this runs.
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
        // Returns true for any id and stores nothing, because this binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is zero), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, under the same lock invalidateAll uses; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
