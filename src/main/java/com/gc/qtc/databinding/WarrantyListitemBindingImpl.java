/*
 * Concrete warranty list row binding that maps the row's views into an array and passes them to
 * WarrantyListitemBinding. It holds no variables, so its binding cycle only sets, reports and
 * clears one dirty flag under the instance's monitor.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class WarrantyListitemBindingImpl extends WarrantyListitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each child ID a slot from 1 to 11 in the bindings array, with slot 0 kept for
        // the root. For example, R.id.separator maps to 11, and bindings[11] becomes separator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 1);
        sViewsWithIds.put(R.id.warrantyName, 2);
        sViewsWithIds.put(R.id.warrantyManufacturer, 3);
        sViewsWithIds.put(R.id.warrantyPartNumber, 4);
        sViewsWithIds.put(R.id.warrantyStartDate, 5);
        sViewsWithIds.put(R.id.warrantyEndDate, 6);
        sViewsWithIds.put(R.id.warrantyHours, 7);
        sViewsWithIds.put(R.id.warrantyOdometer, 8);
        sViewsWithIds.put(R.id.warrantyStatus, 9);
        sViewsWithIds.put(R.id.warrantyListViewDetailButton, 10);
        sViewsWithIds.put(R.id.separator, 11);
    }

    public WarrantyListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the 11 mapped IDs. No included layouts are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WarrantyListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot 0, the root RelativeLayout, is handed to the superclass as tiresListMainView
        // rather than kept in a separate field. Each index must agree with the static map.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[10]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            );
        // Clears the root's tag after mapBindings has read it, then re-tags the root with this
        // binding on the next line.
        this.tiresListMainView.setTag(null);
        setRootTag(root);
        // Replaces the -1 set by the field initializer with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used, and any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs and resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, executing the bindings just clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
