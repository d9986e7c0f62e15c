/*
 * Turns an inflated R.layout.timeappclockinclockout tree into a TimeappclockinclockoutBinding.
 * sViewsWithIds gives each view id a slot, mapBindings fills a ten-slot array with the views it
 * finds, and the private constructor casts the slots into the parent's fields. mDirtyFlags is read
 * and written under synchronized(this) and tracks whether a binding pass is due. invalidateAll
 * sets it and requests a rebind, hasPendingBindings tests it, and executeBindings clears it
 * without changing any view.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Binds R.layout.timeappclockinclockout to the fields of TimeappclockinclockoutBinding. The layout
 * declares no variables, so a binding pass only clears the dirty flags.
 */
public class TimeappclockinclockoutBindingImpl extends TimeappclockinclockoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 9; slot 0 is kept for the root NestedScrollView, which has no
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.employeeCLockInOutLabel, 1);
        sViewsWithIds.put(R.id.clockInLayout, 2);
        sViewsWithIds.put(R.id.clockInTimeTextView, 3);
        sViewsWithIds.put(R.id.employeeEditTimeLayout, 4);
        sViewsWithIds.put(R.id.clockInOutTimeSelectControl, 5);
        sViewsWithIds.put(R.id.cameraSurfaceView, 6);
        sViewsWithIds.put(R.id.previewView, 7);
        sViewsWithIds.put(R.id.clockInClockOutButton, 8);
        sViewsWithIds.put(R.id.exittButton, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TimeappclockinclockoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover the root at 0 plus the nine ids above; the count must be larger than the
        // highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TimeappclockinclockoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not slot order, so the first argument,
        // cameraSurfaceView, comes from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.gc.qtc.usercontrols.NavigationButtonControl) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.gc.qtc.usercontrols.TimeSelectAutoComplete) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.gc.qtc.usercontrols.NavigationButtonControl) bindings[9]
            , (androidx.camera.view.PreviewView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root, so the view
        // can later be looked up as this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so assigning 0x1L instead of OR-ing it in loses nothing.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this returns true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables declared, this still returns true for any variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset, because there are no expressions whose values could be
            // written to the views.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
