/*
 * Supplies the concrete binding behind TimesheetnotesdocumentsBinding. sViewsWithIds gives eight
 * view ids slots 1 to 8, mapBindings fills a nine-slot array from the inflated page, and the
 * private constructor casts the slots up to the parent. The NestedScrollView root from slot 0 is
 * kept in its own field. Nothing is bound, so mDirtyFlags only marks one empty pass.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class TimesheetnotesdocumentsBindingImpl extends TimesheetnotesdocumentsBinding  {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timesheetHeader, 1);
        sViewsWithIds.put(R.id.TimesheetAddNoteLayout, 2);
        sViewsWithIds.put(R.id.TimesheetNotesLabel, 3);
        sViewsWithIds.put(R.id.TimesheetAddNoteContainer, 4);
        sViewsWithIds.put(R.id.TimesheetAddNoteIcon, 5);
        sViewsWithIds.put(R.id.TimesheetNotesPageDescription, 6);
        sViewsWithIds.put(R.id.TimesheetNotesNoStatus, 7);
        sViewsWithIds.put(R.id.TimesheetNotesList, 8);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    public TimesheetnotesdocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is one above the highest slot, 8, leaving slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TimesheetnotesdocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, e.g. slot 4, then 5, then 2. The 0
        // local fields matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.gc.qtc.usercontrols.TimesheetHeader) bindings[1]
            );
        // The root's tag is cleared once mapping is done. setRootTag then attaches this binding to
        // the root so a later lookup returns this instance.
        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the single used bit
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means the empty bind pass has not run yet.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        // No fields are observed, so nothing here marks the binding dirty.
        return false;
    }
}
