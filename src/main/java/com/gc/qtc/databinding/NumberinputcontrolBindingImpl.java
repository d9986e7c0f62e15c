/*
 * Concrete numberinputcontrol binding that resolves its views once and has no values to push into
 * them. The public constructor has the library walk the root view into a seven-slot array using
 * the id table. The private constructor then casts those slots into the parent's fields. A single
 * dirty-flag long is the only mutable state: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, each under this object's lock.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class NumberinputcontrolBindingImpl extends NumberinputcontrolBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots, leaving slot 0 for the root. For example, the edit text id
     * maps to 5, which the private constructor casts to EditText.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.NumberInputControlCaptionLayout, 1);
        sViewsWithIds.put(R.id.NumberInputControlCaptionText, 2);
        sViewsWithIds.put(R.id.NumberInputControlMandatoryIconLayout, 3);
        sViewsWithIds.put(R.id.NumberInputControlLayout, 4);
        sViewsWithIds.put(R.id.NumberInputControlEditText, 5);
        sViewsWithIds.put(R.id.NumberInputControlSeparator, 6);
    }
    /**
     * The initial value is nonzero, and invalidateAll in the constructor replaces it with 0x1
     * before any bind pass.
     */
    private long mDirtyFlags = -1L;

    public NumberinputcontrolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NumberinputcontrolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (View) bindings[6]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.NumberInputControlMainLayout.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so a bind pass sets no view values.
            mDirtyFlags = 0;
        }
    }
}
