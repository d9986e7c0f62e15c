/*
 * Connects the open-time-entry list item layout to the view fields of
 * OpentimeentrylistItemBinding, with no bound variables or observed fields. The static id table
 * tells mapBindings which slot of a 12-entry array each view lands in. The private constructor
 * casts those slots into the base fields. invalidateAll then marks one dirty bit, and the
 * scheduled executeBindings simply clears it.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class OpentimeentrylistItemBindingImpl extends OpentimeentrylistItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root CardView, so ids start at slot 1. These numbers must stay in step
        // with the casts in the private constructor and with the count of 12 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tsTimeEntryItemContainer, 1);
        sViewsWithIds.put(R.id.OpenTimeEntryListHeader, 2);
        sViewsWithIds.put(R.id.OpenTimeEntryDateText, 3);
        sViewsWithIds.put(R.id.OpenTimeEntryCloseIcon, 4);
        sViewsWithIds.put(R.id.openTimeEntriesWorkDoneEntity, 5);
        sViewsWithIds.put(R.id.OpenTimeEntryListEntityNameLabel, 6);
        sViewsWithIds.put(R.id.OpenTimeEntryDurationLabel, 7);
        sViewsWithIds.put(R.id.OpenTimeEntryNotesLabel, 8);
        sViewsWithIds.put(R.id.tsOpenTEButtonContainer, 9);
        sViewsWithIds.put(R.id.OpenTimeEntryAddButton, 10);
        sViewsWithIds.put(R.id.separator, 11);
    }

    public OpentimeentrylistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OpentimeentrylistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so bindings[10]
        // comes first. The leading 0 means no observable fields, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.openTimeEntriesListCardView.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs once super returns and sets every bit. This call
        // narrows the flags to 0x1 and schedules the first rebind.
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
            // Stays true from construction until the scheduled executeBindings zeroes the flags.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock as invalidateAll, so a flag set during
        // this pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
