/*
 * Supplies the concrete binding behind TimesheetlistItemBinding. sViewsWithIds maps twelve view
 * ids to slots, mapBindings fills a thirteen-slot array from the inflated item, and the private
 * constructor casts each slot to its field type. No separate rootView field is kept, because the
 * root in slot 0 is the CardView stored as tsListCardView. Nothing is bound, so mDirtyFlags only
 * marks one empty pass.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class TimesheetlistItemBindingImpl extends TimesheetlistItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 12 with 0 left for the root; the size 13 in the public constructor
        // must stay one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.tsListHeaderContainer, 2);
        sViewsWithIds.put(R.id.TimesheetNameText, 3);
        sViewsWithIds.put(R.id.TimesheetDateControl, 4);
        sViewsWithIds.put(R.id.TimesheetStatusControl, 5);
        sViewsWithIds.put(R.id.TimesheetTotalExpenseControl, 6);
        sViewsWithIds.put(R.id.TimesheetTotalDurationControl, 7);
        sViewsWithIds.put(R.id.timesheetTimesheetListBtnContainer, 8);
        sViewsWithIds.put(R.id.TimesheetDeleteButton, 9);
        sViewsWithIds.put(R.id.TimesheetDetailsButton, 10);
        sViewsWithIds.put(R.id.labelTextInputSeparator, 11);
        sViewsWithIds.put(R.id.separator, 12);
    }

    public TimesheetlistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TimesheetlistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, not slot order: slot 4 comes first and the
        // root, slot 0, comes second to last.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[9]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[12]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The root's tag is cleared through tsListCardView, which is the root; setRootTag then
        // attaches this binding to that view.
        this.tsListCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to the single used bit.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which sets the flag back to 0.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; only clear the dirty flags
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        // Accepts any id and stores nothing, as no variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        return false;
    }
}
