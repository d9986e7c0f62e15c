/*
 * Concrete binding for the inspection template list item. The constructor maps the inflated view
 * tree into an array, hands each slot to the parent constructor and then marks the binding dirty.
 * No variables or observable fields are stored, so the cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears a flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

public class InspectiontemplateListItemBindingImpl extends InspectiontemplateListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array built by mapBindings. Slot 0 is
        // reserved for the root, which is why these slots start at 1 and the array is sized 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inspectionTemplateListMainContainer, 1);
        sViewsWithIds.put(R.id.inspectionTemplateListName, 2);
        sViewsWithIds.put(R.id.inspectionTemplateListDetails, 3);
        sViewsWithIds.put(R.id.inspectionTemplateListSelectBtn, 4);
        sViewsWithIds.put(R.id.inspectionTemplateListPDFBtn, 5);
    }

    public InspectiontemplateListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InspectiontemplateListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order. The details text is
        // slot 3, the main container slot 1, the name slot 2, the PDF button slot 5, the select
        // button slot 4, and the root RelativeLayout slot 0.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (ButtonControl) bindings[5]
            , (ButtonControl) bindings[4]
            , (RelativeLayout) bindings[0]
            );
        this.mainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 makes hasPendingBindings report true until executeBindings
                // sets it back to 0.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
