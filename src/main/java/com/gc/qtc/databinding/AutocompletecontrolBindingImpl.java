/*
 * Binds the views of an autocomplete input layout to typed fields. The static id table tells
 * mapBindings which views to collect into a seven-slot array, and the constructor hands those
 * slots to the parent class in the parent's own parameter order. Binding state is one long of
 * dirty bits guarded by the instance lock: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it. No variables or observed fields
 * exist, so a rebind only clears the flags.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class AutocompletecontrolBindingImpl extends AutocompletecontrolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to a slot in the bindings array. Slot 0 is not in this table; it
        // holds the view passed on as AutoCompleteLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.AutoCompleteCaptionText, 1);
        sViewsWithIds.put(R.id.AutoCompleteControlLayout, 2);
        sViewsWithIds.put(R.id.AutoCompleteControlLayoutContainer, 3);
        sViewsWithIds.put(R.id.AutoCompleteTextViewControl, 4);
        sViewsWithIds.put(R.id.AutoCompletedropdownImage, 5);
        sViewsWithIds.put(R.id.AutoCompleteQRScanImage, 6);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flag rather than OR-ing it, so any earlier state is discarded.
            // hasPendingBindings then stays true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        // request a rebind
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
            // Reports every id as set without storing the value, because this class keeps no
            // variable fields.
            return variableSet;
    }

    // No observable fields are bound in this layout.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AutocompletecontrolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 plus the six ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AutocompletecontrolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // AutoCompleteQRScanImage is slot 6 but is the fifth view argument, cast to QRCodeControl.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.gc.qtc.usercontrols.QRCodeControl) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tag that marked this view for mapBindings.
        this.AutoCompleteLayout.setTag(null);
        // tag the root view with this binding
        setRootTag(root);
        // Runs after the field initializer has set every bit, and replaces that value with the
        // single invalidate bit.
        invalidateAll();
    }

    // Executes pending bindings; this layout has no bound expressions.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
