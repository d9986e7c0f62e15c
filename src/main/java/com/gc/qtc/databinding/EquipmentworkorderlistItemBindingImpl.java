/*
 * Concrete binding for the equipment work-order list item. A static table places eleven view IDs
 * in slots 1 to 11, and mapBindings fills a 12-slot array with the root RelativeLayout in slot 0.
 * The private constructor then casts every slot into the parent's fields. No variables or
 * observable fields exist, so invalidating and rebinding only set and clear a dirty flag.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class EquipmentworkorderlistItemBindingImpl extends EquipmentworkorderlistItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers here must match the indexes cast below; e.g. workOrderNumber goes to slot 2
        // and is cast to TextView.
        sViewsWithIds.put(R.id.equipmentWorkOrderListHeaderView, 1);
        sViewsWithIds.put(R.id.workOrderNumber, 2);
        sViewsWithIds.put(R.id.workOrderEditImageView, 3);
        sViewsWithIds.put(R.id.equipmentWOStatus, 4);
        sViewsWithIds.put(R.id.equipmentWOShop, 5);
        sViewsWithIds.put(R.id.equipmentWOCreatedOn, 6);
        sViewsWithIds.put(R.id.equipmentWOScheduledOn, 7);
        sViewsWithIds.put(R.id.equipmentWODueOn, 8);
        sViewsWithIds.put(R.id.equipmentWOClosingHourMeter, 9);
        sViewsWithIds.put(R.id.equipmentWODescription, 10);
        sViewsWithIds.put(R.id.separator, 11);
    }
    /**
     * -1 marks bindings as pending until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public EquipmentworkorderlistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is slot 0 for the root plus the 11 mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EquipmentworkorderlistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0; bindings[0] is the root, so the item layout's outermost view
        // must be a RelativeLayout, which becomes mainView.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[10]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // mainView is the root here, so this clears the root's own tag before setRootTag runs.
        this.mainView.setTag(null);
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
        // Ignores the value for any ID and still reports success.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
