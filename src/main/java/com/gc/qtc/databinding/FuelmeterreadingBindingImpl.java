/*
 * Finds the seven id-bearing views of R.layout.fuelmeterreading in the constructor and hands them
 * to the parent's fields. It also manages one dirty flag checked by the binding library. The
 * static sViewsWithIds table assigns each view id a slot in the array filled by mapBindings, and
 * the private constructor reads those slots by number. The root is a NestedScrollView kept
 * privately. With nothing to observe, executeBindings only resets the flag.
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
 * Binds R.layout.fuelmeterreading to the fields of FuelmeterreadingBinding. The layout declares no
 * variables, so a binding pass only clears the dirty flags.
 */
public class FuelmeterreadingBindingImpl extends FuelmeterreadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 7 because slot 0 holds the root. Changing a slot number means
        // changing the cast that reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.FuelMeterReadingDescription, 1);
        sViewsWithIds.put(R.id.FuelStationSelectControl, 2);
        sViewsWithIds.put(R.id.FuelMeterControllerSelectControl, 3);
        sViewsWithIds.put(R.id.FuelMeterSelectControl, 4);
        sViewsWithIds.put(R.id.FuelMeterReadingTimeControl, 5);
        sViewsWithIds.put(R.id.FuelMeterVolumeControl, 6);
        sViewsWithIds.put(R.id.FuelMeterSubmitButton, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FuelmeterreadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root plus seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FuelmeterreadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent constructor's order, not slot order. For example, slot 3
        // comes first because FuelMeterControllerSelectControl is the first parameter, and slot 2
        // comes last for FuelStationSelectControl.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.gc.qtc.usercontrols.DateTimeInputControl) bindings[5]
            , (com.gc.qtc.usercontrols.FuelMeterAutoCompleteControl) bindings[4]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[7]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[6]
            , (com.gc.qtc.usercontrols.FuelStationAutoCompleteControl) bindings[2]
            );
        // The root of this layout is a NestedScrollView, not a LinearLayout. This cast must match
        // the layout's top element.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's layout tag. setRootTag then stores this binding on the root so the
        // binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so 0x1 means everything is dirty. requestRebind
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, when invalidateAll sets 0x1, until executeBindings
            // sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 means nothing is observed, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The lock matches the one in invalidateAll, so a concurrent invalidation is not lost
            // halfway through the reset.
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
