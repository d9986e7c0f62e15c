/*
 * Binds the seven named views of a date input layout to the fields of DateinputcontrolBinding and
 * declares no data variables. The static table gives each view id a slot from 1 to 7 in the array
 * that mapBindings fills, with the root in slot 0. The private constructor casts each slot to its
 * widget type and passes the views to the superclass in that constructor's parameter order.
 * invalidateAll sets one dirty bit and requests a rebind, and executeBindings only clears the
 * flags because no expressions are bound.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class DateinputcontrolBindingImpl extends DateinputcontrolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices the private constructor reads, so renumbering an
        // entry here without changing the cast there puts a view in the wrong field or fails the
        // cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.DateInputControlCaptionLayout, 1);
        sViewsWithIds.put(R.id.DateInputControlCaptionText, 2);
        sViewsWithIds.put(R.id.DateInputControlMandatoryIconLayout, 3);
        sViewsWithIds.put(R.id.DateInputControlLayout, 4);
        sViewsWithIds.put(R.id.DateInputControlEditText, 5);
        sViewsWithIds.put(R.id.DateInputControlDateIcon, 6);
        sViewsWithIds.put(R.id.DateInputControlSeparator, 7);
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true from the start. invalidateAll
     * narrows it to 0x1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public DateinputcontrolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root at index 0 plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DateinputcontrolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clears the tag that mapBindings read from the root, then setRootTag links this binding
        // to the root view.
        this.DateInputControlMainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this object's lock, so a thread calling
        // hasPendingBindings sees the last value set here or by executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only resets the flags,
            // and hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observed field exists and no
        // change is reported.
        return false;
    }
}
