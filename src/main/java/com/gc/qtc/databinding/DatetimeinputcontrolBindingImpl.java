/*
 * Maps the views of the datetimeinputcontrol layout into DatetimeinputcontrolBinding and declares
 * no data variables. The id table assigns seven named views to slots 1 to 7, and mapBindings
 * places the root in slot 0 of an eight-slot array. The private constructor casts each slot to its
 * widget type in the superclass's parameter order. invalidateAll sets a single dirty bit and
 * requests a rebind, and executeBindings, which binds no expressions, only clears the flags.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class DatetimeinputcontrolBindingImpl extends DatetimeinputcontrolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor reads these exact slot numbers, so changing an entry here without
        // matching it there puts the wrong view in a field or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.DateTimeInputControlCaptionLayout, 1);
        sViewsWithIds.put(R.id.DateTimeInputControlCaptionText, 2);
        sViewsWithIds.put(R.id.DateTimeInputControlMandatoryIconLayout, 3);
        sViewsWithIds.put(R.id.DateTimeInputControlLayout, 4);
        sViewsWithIds.put(R.id.DateTimeInputControlEditText, 5);
        sViewsWithIds.put(R.id.DateTimeInputControlDateIcon, 6);
        sViewsWithIds.put(R.id.DateTimeInputControlSeparator, 7);
    }
    /**
     * Starts at -1 (all bits set), so the binding counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public DatetimeinputcontrolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root at index 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DatetimeinputcontrolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. For example, the date icon is slot 6 but the
        // third view argument, and the main layout is the root at slot 0.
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
        // Clears the tag mapBindings read from the root, and setRootTag then links this binding to
        // the root view.
        this.DateTimeInputControlMainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write and the reads in hasPendingBindings and
                // executeBindings from interleaving across threads.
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
            // With no expressions to run, this only resets the flags, so hasPendingBindings is
            // false until invalidateAll is called again.
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist with a local field count of 0, so no change is reported.
        return false;
    }
}
