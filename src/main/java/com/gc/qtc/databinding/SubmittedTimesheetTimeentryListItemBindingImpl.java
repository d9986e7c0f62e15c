/*
 * Builds the time entry list item binding. A single walk of the inflated hierarchy finds the root
 * card in slot 0 and nine identified views in the slots listed in sViewsWithIds, and the
 * constructor passes them upward. The layout has no variables or observed fields, so the other
 * methods only track one pending bit under the instance lock. invalidateAll sets it and schedules
 * a pass, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class SubmittedTimesheetTimeentryListItemBindingImpl extends SubmittedTimesheetTimeentryListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Assigns slots 1 to 9 to the identified views, keeping slot 0 for the root. For example,
        // R.id.submittedTENotes lands in bindings[9].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.submittedTEListHeaderView, 2);
        sViewsWithIds.put(R.id.submittedTEListHeader, 3);
        sViewsWithIds.put(R.id.submittedTEWorkDone, 4);
        sViewsWithIds.put(R.id.submittedTEWorkEntity, 5);
        sViewsWithIds.put(R.id.submittedTEDuration, 6);
        sViewsWithIds.put(R.id.submittedTEStartTime, 7);
        sViewsWithIds.put(R.id.submittedTEEndTime, 8);
        sViewsWithIds.put(R.id.submittedTENotes, 9);
    }

    public SubmittedTimesheetTimeentryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 10: the root plus the nine ids above. A new view id needs both a slot
        // here and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SubmittedTimesheetTimeentryListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's name-sorted parameter order. For example, bindings[6], the
        // duration control, is the second view argument, and the root card, bindings[0], is the
        // last.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The root was stored by super as submittedTimeEntriesListCardView. Its plain tag is
        // cleared through that field, and setRootTag then attaches this binding to the root.
        this.submittedTimeEntriesListCardView.setTag(null);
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
     * With nothing to evaluate, the pass only resets the flags, so hasPendingBindings then returns
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so pending bindings stay true until executeBindings() resets the flags to zero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
