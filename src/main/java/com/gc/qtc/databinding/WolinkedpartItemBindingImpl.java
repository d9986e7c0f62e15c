/*
 * Binds one part-list item layout. The public constructor runs mapBindings over the inflated tree,
 * which fills an eight-slot array: the root goes in slot 0 and the seven id-mapped views go in the
 * slots set in the static block. The private constructor hands those views to the parent. There
 * are no variables or observed fields, so the dirty flag only records whether executeBindings has
 * run since the last invalidateAll, and executeBindings just clears it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class WolinkedpartItemBindingImpl extends WolinkedpartItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be distinct and below the count of 8 passed to mapBindings, because
        // slot 0 is kept for the root: 7 ids plus the root make 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.WorkOrderPartHeader, 2);
        sViewsWithIds.put(R.id.WorkOrderPartNameLabel, 3);
        sViewsWithIds.put(R.id.WorkOrderPartHeaderViewIcon, 4);
        sViewsWithIds.put(R.id.WorkOrderPartTaskLabel, 5);
        sViewsWithIds.put(R.id.WorkOrderPartQuantityLabel, 6);
        sViewsWithIds.put(R.id.WorkOrderPartCommentsLabel, 7);
    }

    public WolinkedpartItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WolinkedpartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, slot 7, is the view with id WorkOrderPartCommentsLabel. The CardView
        // in slot 0 is the root, which the next line reaches through fieldTaskPartListCardView.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the root CardView's plain tag, and setRootTag then records this binding on the
        // root view.
        this.fieldTaskPartListCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set. The field starts with all bits set, so pending bindings
                // are reported until executeBindings clears it.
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
        // Accepts any variable id and reports it as handled without storing anything, since no
        // variables are declared here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindings
    }
}
