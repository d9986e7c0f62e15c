/*
 * Supplies the concrete CosttypeSingleselectBinding for a layout with no variables. The
 * constructor maps the inflated views into a six-slot array, hands them to the parent's fields and
 * marks the binding dirty. mDirtyFlags, read and written under the binding's monitor, is the only
 * state: invalidateAll sets it, hasPendingBindings reports whether it is nonzero and
 * executeBindings clears it.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class CosttypeSingleselectBindingImpl extends CosttypeSingleselectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers line up with the casts below: R.id.SingleSelectSpinner goes to slot 4,
        // which is cast to AppCompatSpinner and becomes SingleSelectSpinner. Slot 0 is the root
        // that becomes SelectSelectMainLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.CaptionText, 1);
        sViewsWithIds.put(R.id.ControlLayout, 2);
        sViewsWithIds.put(R.id.AutoCompleteControlLayout, 3);
        sViewsWithIds.put(R.id.SingleSelectSpinner, 4);
        sViewsWithIds.put(R.id.DropDownImage, 5);
    }

    public CosttypeSingleselectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CosttypeSingleselectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            );
        // Clears the root's plain tag once mapping has used it; setRootTag then records this
        // binding on the root.
        this.SelectSelectMainLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1, so the binding reports pending work until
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
        // No variable ids exist for this layout, so the value is dropped and true is returned for
        // any id.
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
