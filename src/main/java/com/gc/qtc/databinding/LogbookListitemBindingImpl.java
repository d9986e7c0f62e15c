/*
 * Builds the binding for a logbook list item. The public constructor maps the root and twelve
 * views that carry ids into a 13-slot array. The private constructor casts each slot and passes
 * the views to LogbookListitemBinding in that class's parameter order. There are no variables or
 * observed fields, so mDirtyFlags only records whether a rebind is pending: invalidateAll sets it
 * and executeBindings clears it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class LogbookListitemBindingImpl extends LogbookListitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are indices into the bindings array. For example, logBookDate goes to
        // slot 7, which the private constructor casts to LabelValueControl and passes as the
        // fourth view.
        sViewsWithIds.put(R.id.relativeLayout, 1);
        sViewsWithIds.put(R.id.logBookListHeaderView, 2);
        sViewsWithIds.put(R.id.logBookListHeaderText, 3);
        sViewsWithIds.put(R.id.logBookHeaderEditIcon, 4);
        sViewsWithIds.put(R.id.logBookHeaderDeleteIcon, 5);
        sViewsWithIds.put(R.id.logBookNoteType, 6);
        sViewsWithIds.put(R.id.logBookDate, 7);
        sViewsWithIds.put(R.id.logBookDescription, 8);
        sViewsWithIds.put(R.id.logBookAttachmentContainer, 9);
        sViewsWithIds.put(R.id.logBookAttachmentStatus, 10);
        sViewsWithIds.put(R.id.logBookAttachmentsLayout, 11);
        sViewsWithIds.put(R.id.separator, 12);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call leaves it at 1 before any
     * rebind runs.
     */
    private long mDirtyFlags = -1L;

    public LogbookListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is root slot 0 plus slots 1 to 12 above; every id listed must fit below
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LogbookListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException during construction if the layout's view in that
        // slot has another type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[12]
            );
        // Slot 0 is the root CardView, passed as the eighth view and reachable as logBookList. Its
        // tag is cleared, then setRootTag links the root to this binding and invalidateAll
        // schedules the first rebind.
        this.logBookList.setTag(null);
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
            // Reads the flag under the same instance lock that invalidateAll and executeBindings
            // use to write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored here; true is returned for any id or value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags to 0 is all executeBindings does here, and afterwards hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        return false;
    }

}
