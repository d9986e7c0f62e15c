/*
 * Binds the inspection item layout, whose root is a LinearLayout with six child views. The public
 * constructor maps the views once into a seven-slot array. The private constructor casts the slots
 * and passes them to the superclass in the superclass's parameter order. A single dirty flag under
 * the instance lock links invalidateAll, hasPendingBindings and executeBindings. With no variables
 * or observed fields, a rebind only clears that flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

public class AssetinspectionsitemBindingImpl extends AssetinspectionsitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow these numbers, with 0 taken by the root; the highest slot is 6, so
        // mapBindings gets an array size of 7.
        sViewsWithIds.put(R.id.inspectionTemplateName, 1);
        sViewsWithIds.put(R.id.inspectionPerformedByLabel, 2);
        sViewsWithIds.put(R.id.inspectionPerformedBy, 3);
        sViewsWithIds.put(R.id.inspectionPerformedOnLabel, 4);
        sViewsWithIds.put(R.id.inspectionPerformedOn, 5);
        sViewsWithIds.put(R.id.viewInspectionButton, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public AssetinspectionsitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // maps the layout's views into the bindings array by their ids
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AssetinspectionsitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slots:
        // inspectionPerformedBy gets bindings[3] and inspectionTemplateName gets bindings[1], so
        // keep both lists in step when editing.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (ButtonControl) bindings[6]
            );
        // Slot 0 is the root LinearLayout, which has no entry in sViewsWithIds.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, marking the binding dirty and requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit covers the whole binding because no variables exist.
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
        // Accepts any variable id and ignores the value, returning true.
        boolean variableSet = true;
            return variableSet;
    }

    // field change callback; this layout observes no fields
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executes pending bindings; this layout has no bound expressions
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten with 1 by invalidateAll in the constructor; any nonzero value means bindings are
     * pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
