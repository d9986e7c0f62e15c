/*
 * Concrete binding for the hour meter reading layout. It wires twelve id-bearing views into the
 * abstract class's fields and keeps a single dirty flag, since the layout declares no variables or
 * expressions. Construction maps the view tree into an array, hands the views to the superclass,
 * tags the root and marks everything dirty. executeBindings then only clears the flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.NumberInputControl;

public class EquipmenthourmeterreadingBindingImpl extends EquipmenthourmeterreadingBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is left for the root
     * view, so thirteen slots are needed in all.
     */
    @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.enterMeterReadingDescription, 1);
        sViewsWithIds.put(R.id.equipmentHourMeterEquipmentId, 2);
        sViewsWithIds.put(R.id.rememberEquipmentCheckbox, 3);
        sViewsWithIds.put(R.id.capturePositionOnlyCheckbox, 4);
        sViewsWithIds.put(R.id.hourMeterReadingLayout, 5);
        sViewsWithIds.put(R.id.currentHourMeterLabel, 6);
        sViewsWithIds.put(R.id.currentHourMeterValue, 7);
        sViewsWithIds.put(R.id.cumulativeMeterReadingLayout, 8);
        sViewsWithIds.put(R.id.cummulativeHourMeterText, 9);
        sViewsWithIds.put(R.id.hourMeterTextBox, 10);
        sViewsWithIds.put(R.id.chkBesideEquipment, 11);
        sViewsWithIds.put(R.id.houtMeterReadingSubmitBtn, 12);
    }
    @NonNull private final NestedScrollView rootScrollView;
    /**
     * Starts at -1, so the binding reports pending work even before the first invalidateAll. A
     * value of 1 means a rebind is due, and 0 means all bindings have run.
     */
    private long mDirtyFlags = -1;

    public EquipmenthourmeterreadingBindingImpl(@Nullable DataBindingComponent component,
            @NonNull View root) {
        this(component, root, mapBindings(component, root, 13, sIncludes, sViewsWithIds));
    }

    private EquipmenthourmeterreadingBindingImpl(DataBindingComponent component, View root,
            Object[] bindings) {
        // Slots are reordered to match the superclass parameter order. For example, bindings[4],
        // filled by the capturePositionOnlyCheckbox id above, is passed first. Passing 0 local
        // fields means nothing observable is tracked.
        super(component, root, 0, (CheckboxControl) bindings[4], (CheckboxControl) bindings[11],
                (TextView) bindings[9], (LinearLayout) bindings[8], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[1], (EquipmentAutoCompleteControl) bindings[2],
                (LinearLayout) bindings[5], (NumberInputControl) bindings[10], (ButtonControl) bindings[12],
                (CheckboxControl) bindings[3]);
        rootScrollView = (NestedScrollView) bindings[0];
        // Clears the root scroll view's tag. setRootTag then stores this binding on root, so a
        // later bind or lookup on that view can find it.
        rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // no variables
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
