/*
 * Concrete binding for one fieldtask_list_item row. It finds the ten id-bearing views plus the
 * root in one walk and passes them to FieldtaskListItemBinding. The root is the CardView stored in
 * fieldTaskSearchListCardView, so, unlike the other two bindings, it has no separate root field.
 * Nothing is observed and no variables are kept, so the dirty flag is set by construction and
 * invalidateAll and cleared by executeBindings without any view being written.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class FieldtaskListItemBindingImpl extends FieldtaskListItemBinding  {

    /**
     * Null, so mapBindings handles no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 for the id-bearing views plus root slot 0 give the array size 11 used
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.fieldTaskSearchListHeaderContainer, 2);
        sViewsWithIds.put(R.id.fieldTaskSearchListFTNumber, 3);
        sViewsWithIds.put(R.id.fieldTaskSearchListFTStatus, 4);
        sViewsWithIds.put(R.id.fieldTaskSearchListEntityText, 5);
        sViewsWithIds.put(R.id.fieldTaskSearchListJobsiteText, 6);
        sViewsWithIds.put(R.id.fieldTaskSearchListDetailsText, 7);
        sViewsWithIds.put(R.id.fieldTaskSearchListButtonControl, 8);
        sViewsWithIds.put(R.id.fieldTaskSearchListViewBtn, 9);
        sViewsWithIds.put(R.id.separator, 10);
    }
    /**
     * All bits set at first; any nonzero value means a bind is pending.
     */
    private long mDirtyFlags = -1L;

    public FieldtaskListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array in one pass; for example, the view with id separator
        // ends up in bindings[10].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FieldtaskListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as fieldTaskSearchListCardView, and mainView is
        // bindings[1]; the other casts also follow the parent's alphabetical parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[10]
            );
        // Clears the root's tag through the card field, since the root has no field of its own
        // here, before setRootTag stores this binding on it.
        this.fieldTaskSearchListCardView.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from construction, so hasPendingBindings is true until
        // executeBindings runs.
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
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so any change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag only; the row's views are left as they are.
            mDirtyFlags = 0;
        }
    }
}
