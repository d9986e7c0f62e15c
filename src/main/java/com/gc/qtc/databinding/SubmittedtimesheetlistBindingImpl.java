/*
 * Concrete binding for the submittedtimesheetlist layout that looks up its two id views once and
 * binds no data. mapBindings fills a three-slot array, with the root ScrollView in slot 0 and each
 * id at the slot set in the static table. The private constructor passes slots 1 and 2 to the
 * parent and keeps slot 0 in a private field. Dirty tracking still runs, but executeBindings only
 * clears the flag.
 */
package com.gc.qtc.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class SubmittedtimesheetlistBindingImpl extends SubmittedtimesheetlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 must match the indexes read in the constructor, and adding an id here
        // needs a count larger than 3 in the mapBindings call.
        sViewsWithIds.put(R.id.TimeSheetNoResultTextView, 1);
        sViewsWithIds.put(R.id.TimesheetListView, 2);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SubmittedtimesheetlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubmittedtimesheetlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the layout marker tag on the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything.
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
