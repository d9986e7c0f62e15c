/*
 * Concrete binding for the inspection row layout, with no variables and no observable fields. The
 * public constructor has mapBindings sort the row's views into a four-slot array using the id
 * table. The private constructor passes those slots to the superclass in its parameter order.
 * Nothing is bound to the views, so the rebind pass that invalidateAll schedules only resets the
 * dirty mask.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class OtheropeninspectionRowitemBindingImpl extends OtheropeninspectionRowitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the template name in slot 1, the button control in 2 and the separator in 3. The
        // root needs no entry because it fills slot 0, which the constructor casts to CardView.
        sViewsWithIds.put(R.id.openInspectionTemplateName, 1);
        sViewsWithIds.put(R.id.completedInspectionBtnControl, 2);
        sViewsWithIds.put(R.id.openInspectionListseparator, 3);
    }

    public OtheropeninspectionRowitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OtheropeninspectionRowitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. For example, bindings[2], the button control,
        // fills the second parameter, and bindings[1], the template name, fills the last.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root is also an exposed field, so its tag is cleared through
        // actionableInspectionCardView rather than a private copy.
        this.actionableInspectionCardView.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, because this binding has no variables.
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
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows the mask to 0x1, and it
     * stays nonzero until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
