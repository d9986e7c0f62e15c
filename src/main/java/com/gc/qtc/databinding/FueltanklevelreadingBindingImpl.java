/*
 * Builds the fuel tank level reading binding from an inflated NestedScrollView tree and tracks one
 * dirty flag, but writes no values into the views. The public constructor locates the root and
 * five views with mapBindings. The private constructor casts them, passes them to the parent,
 * attaches the binding to the root and calls invalidateAll. executeBindings later only resets the
 * flag to 0.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.FuelStationAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelTankAutoCompleteControl;
import com.gc.qtc.usercontrols.NumberInputControl;

public class FueltanklevelreadingBindingImpl extends FueltanklevelreadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the five ids slots 1 to 5. The array size passed to mapBindings is 6 so that slot
        // 0 can hold the root NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.FuelTankLevelDescription, 1);
        sViewsWithIds.put(R.id.FuelStationSelectControl, 2);
        sViewsWithIds.put(R.id.FuelTankSelectControl, 3);
        sViewsWithIds.put(R.id.FuelTankLevelVolumeTextBox, 4);
        sViewsWithIds.put(R.id.FuelTankLevelSubmitButton, 5);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    /**
     * Starts at -1, becomes 1 through invalidateAll in the constructor, and drops to 0 when
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    public FueltanklevelreadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FueltanklevelreadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are taken in the parent's parameter order: FuelStationSelectControl from slot
        // 2, FuelTankLevelDescription from slot 1, FuelTankLevelSubmitButton from slot 5,
        // FuelTankLevelVolumeTextBox from slot 4 and FuelTankSelectControl from slot 3. Each cast
        // must match the view's real type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (FuelStationAutoCompleteControl) bindings[2]
            , (TextView) bindings[1]
            , (ButtonControl) bindings[5]
            , (NumberInputControl) bindings[4]
            , (FuelTankAutoCompleteControl) bindings[3]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the plain tag on the root, the one mapBindings read while locating views.
        // setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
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
        // sIncludes is null, so this object's own flag is the only pending state to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports success for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
