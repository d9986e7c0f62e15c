/*
 * Fills PmtimeentrylistItemBinding's fields from an inflated time-entry list item and binds no
 * data. mapBindings walks the view tree into an 11-slot array, with slots 1 to 10 taken from the
 * id map and slot 0 holding the root CardView. The private constructor casts each slot into the
 * superclass fields. mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the instance lock.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class PmtimeentrylistItemBindingImpl extends PmtimeentrylistItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.PMTimeEntryHeader, 1);
        sViewsWithIds.put(R.id.PMWorkDoneOnTextView, 2);
        sViewsWithIds.put(R.id.PMTEDurationHeader, 3);
        sViewsWithIds.put(R.id.PMTEStartEndTime, 4);
        sViewsWithIds.put(R.id.PMTEPerformedBy, 5);
        sViewsWithIds.put(R.id.PMTimeEntryNotes, 6);
        sViewsWithIds.put(R.id.PMTEButtonContainer, 7);
        sViewsWithIds.put(R.id.PMTEEditBtn, 8);
        sViewsWithIds.put(R.id.PMTEDeleteBtn, 9);
        sViewsWithIds.put(R.id.separator, 10);
    }
    private long mDirtyFlags = -1L;

    public PmtimeentrylistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slot 0 plus the ten ids mapped above, so an id added to the map needs
        // a matching increase here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PmtimeentrylistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            );
        // The root is also a public field here, so its layout tag is cleared through
        // PMTimeEntriesCardView rather than through a separate private root field.
        this.PMTimeEntriesCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it asks the library for a later executeBindings()
        // pass instead of running one here.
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
     * Ignores both arguments and returns true for every call.
     */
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
            // Only clears the flags; no view values are written.
            mDirtyFlags = 0;
        }
    }
}
