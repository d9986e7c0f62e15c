/*
 * Concrete binding for replaceequipmentmeter that resolves its five controls and root scroll view
 * once, then tracks a single dirty flag. No variables or observable fields are bound. Because of
 * that, a binding pass only resets the flag and setVariable ignores its value.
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
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextAreaControl;

public class ReplaceequipmentmeterBindingImpl extends ReplaceequipmentmeterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 hold the controls; slot 0 is the root, taken as rootScrollView below.
        sViewsWithIds.put(R.id.repalceEquipmentMeterEquipmentId, 1);
        sViewsWithIds.put(R.id.replaceEquipmentMeterCurrentMeterLabel, 2);
        sViewsWithIds.put(R.id.replaceEquipmentMeterNewMeterInput, 3);
        sViewsWithIds.put(R.id.replaceEquipmentMeterReasonInput, 4);
        sViewsWithIds.put(R.id.replaceEquipmentMeterSubmitBtn, 5);
    }
    @NonNull
    private final NestedScrollView rootScrollView;
    /**
     * -1L makes hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ReplaceequipmentmeterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 covers the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReplaceequipmentmeterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EquipmentAutoCompleteControl) bindings[1]
                , (TextView) bindings[2]
                , (NumberInputControl) bindings[3]
                , (TextAreaControl) bindings[4]
                , (ButtonControl) bindings[5]
        );
        // The root comes from slot 0 and must be a NestedScrollView, or this cast throws.
        this.rootScrollView = (NestedScrollView) bindings[0];
        // Clears the root view's tag; setRootTag then tags the root with this binding.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so changes never dirty the binding.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
