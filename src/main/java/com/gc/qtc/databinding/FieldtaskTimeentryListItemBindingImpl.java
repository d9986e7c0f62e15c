/*
 * Concrete binding for fieldtask_timeentry_list_item that finds its views once, when it is built.
 * mapBindings uses sViewsWithIds to fill a 10-element array. The private constructor casts each
 * slot into the parent, passing slot 0, the root CardView, as fieldTaskTimeEntriesListCardView
 * instead of keeping a separate root field. There are no variables or observed fields, so the
 * dirty-flag cycle only sets and clears mDirtyFlags.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class FieldtaskTimeentryListItemBindingImpl extends FieldtaskTimeentryListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The card root is absent here because slot 0 always holds the root; these nine entries
        // plus the root give the array size 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.FieldTaskTimeEntryCreatedBy, 2);
        sViewsWithIds.put(R.id.FieldTaskTimeEntryCreatedByLabel, 3);
        sViewsWithIds.put(R.id.FieldTaskTimeEntryHeaderEditIcon, 4);
        sViewsWithIds.put(R.id.FieldTaskTimeEntryHeaderDeleteIcon, 5);
        sViewsWithIds.put(R.id.FieldTaskTimeEntriesWorkDoneOn, 6);
        sViewsWithIds.put(R.id.FieldTaskTimeEntriesDuration, 7);
        sViewsWithIds.put(R.id.FieldTaskTimeEntriesDetailsOfWork, 8);
        sViewsWithIds.put(R.id.separator, 9);
    }
    /**
     * Starts fully set; invalidateAll lowers it to 0x1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public FieldtaskTimeentryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FieldtaskTimeentryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the edit icon is in slot 4 and the delete icon in slot 5, yet bindings[5] is
        // passed first because the parent orders its parameters by name.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[9]
            );
        // The root tag is cleared through the public field because that field is the root itself;
        // setRootTag then records this binding on it.
        this.fieldTaskTimeEntriesListCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called from the constructor so that a first rebind is scheduled.
     */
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
        // There are no variables here, so any id is reported as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent received 0 local fields, so no observed change ever asks for a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // A pass has nothing to bind, so it only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
