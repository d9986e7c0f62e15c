/*
 * Builds the concrete binding for priority_singleselect. Four view ids map to slots 1 to 4 in the
 * mapBindings array, and the root LinearLayout found by its tag fills slot 0. The constructor
 * passes the typed views to the superclass, clears the root tag, registers the binding on the root
 * and marks it dirty. No variables or observed fields exist, so rebinding only clears mDirtyFlags.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class PrioritySingleselectBindingImpl extends PrioritySingleselectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is not in this table because the root is located by its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.PriorityCaptionText, 1);
        sViewsWithIds.put(R.id.PriorityControlLayout, 2);
        sViewsWithIds.put(R.id.PrioritySpinner, 3);
        sViewsWithIds.put(R.id.PriorityDropDownImage, 4);
    }

    public PrioritySingleselectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slot 0 plus the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrioritySingleselectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes the second argument, PriorityCaptionTextInputLayout. Slots 4
        // and 3 swap places in the list because the superclass takes the image before the spinner.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            );
        // The root is reached through the superclass field that received slot 0, and its lookup
        // tag is cleared here.
        this.PriorityCaptionTextInputLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with value 1 and asks the base class to schedule
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending. After construction the value is 1, and only executeBindings
                // sets it to 0.
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for any variableId. The value is not stored anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so there is never a change to handle.
        return false;
    }

    // No bound expressions; only the dirty flag is cleared
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
