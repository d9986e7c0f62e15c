/*
 * Concrete numberspinner binding that locates its nine views once and has no values to bind into
 * them. The public constructor asks the library to walk the root into a nine-slot array using the
 * id table. The private constructor then casts each slot into the matching parent field. Its one
 * piece of mutable state, the dirty-flag long, is set by invalidateAll, read by hasPendingBindings
 * and cleared by executeBindings, each under this object's lock.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class NumberspinnerBindingImpl extends NumberspinnerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id its slot, with slot 0 kept for the root. For example, stepperIncreament maps
     * to 4 and stepperDecreament to 5, and the private constructor passes slot 5 before slot 4 to
     * match the parent's parameter order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.numberStepperCaptionText, 1);
        sViewsWithIds.put(R.id.numberStepperControlLayout, 2);
        sViewsWithIds.put(R.id.numberStepperHoursText, 3);
        sViewsWithIds.put(R.id.stepperIncreament, 4);
        sViewsWithIds.put(R.id.stepperDecreament, 5);
        sViewsWithIds.put(R.id.numberPickerMinutes, 6);
        sViewsWithIds.put(R.id.numberPickerMinutesSelect, 7);
        sViewsWithIds.put(R.id.minutesDropDownImage, 8);
    }
    private long mDirtyFlags = -1L;

    public NumberspinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NumberspinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[6]
            , (AppCompatSpinner) bindings[7]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.numberStepperLayout.setTag(null);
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
        // Returns true for any variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
