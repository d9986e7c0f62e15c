/*
 * Builds the concrete time input control binding. At construction it maps the view tree once into
 * an array, hands the matching slots to the base class fields and marks itself dirty. No variables
 * or observable fields are handled: setVariable and onFieldChange only return constants, and
 * executeBindings just clears the dirty flag. hasPendingBindings therefore reports true from
 * construction until the first executeBindings, and again after each invalidateAll.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class TimeinputcontrolBindingImpl extends TimeinputcontrolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not listed
     * because the code below reads the root from it, so the listed slots run from 1 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.TimeInputControlCaptionLayout, 1);
        sViewsWithIds.put(R.id.TimeInputControlCaptionText, 2);
        sViewsWithIds.put(R.id.TimeInputControlMandatoryIconLayout, 3);
        sViewsWithIds.put(R.id.TimeInputControlLayout, 4);
        sViewsWithIds.put(R.id.TimeInputControlEditText, 5);
        sViewsWithIds.put(R.id.TimeInputControlDateIcon, 6);
        sViewsWithIds.put(R.id.TimeInputControlSeparator, 7);
    }

    public TimeinputcontrolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is one root slot plus the seven ids registered above. A smaller count would
        // leave no room for slot 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TimeinputcontrolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order:
        // TimeInputControlDateIcon is registered as slot 6 but passed third.
        // TimeInputControlMainLayout comes from slot 0, the root itself. The local field count of
        // 0 matches onFieldChange never reacting to anything.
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
        // Clears the root view's tag before setRootTag associates this binding with root.
        this.TimeInputControlMainLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already run once super returns, so this call replaces the
        // all-ones starting value of mDirtyFlags with 1 and schedules a rebind.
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
        // Stores nothing and returns true for every variableId.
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
            // Clearing the flag is the whole binding pass. After it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
