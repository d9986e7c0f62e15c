/*
 * Concrete binding for one equipment list row. It maps five id-bearing views plus the root into
 * six slots and keeps a single dirty flag. With no variables or expressions, executeBindings only
 * clears that flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class EquipmentlistRowitemBindingImpl extends EquipmentlistRowitemBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 go to the column views. Slot 0 is the root, which the constructor passes as
     * equipmentFuelingTransactionsListMainView.
     */
    @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.equipmentListColumnContent_Equipment, 1);
        sViewsWithIds.put(R.id.equipmentListColumnContent_Make, 2);
        sViewsWithIds.put(R.id.equipmentListColumnContent_Model, 3);
        sViewsWithIds.put(R.id.equipmentListColumnContent_ViewDetail, 4);
        sViewsWithIds.put(R.id.equipmentListColumnContent_LocateEquipment, 5);
    }
    private long mDirtyFlags = -1;

    public EquipmentlistRowitemBindingImpl(@Nullable DataBindingComponent component,
            @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private EquipmentlistRowitemBindingImpl(DataBindingComponent component, View root,
            Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[5], the LocateEquipment icon, comes before bindings[2], the make text, and
        // bindings[4], the view-detail icon, goes last.
        super(component, root, 0, (RelativeLayout) bindings[0], (TextView) bindings[1],
                (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[3],
                (ImageView) bindings[4]);
        // The root is a public field here, so its tag is cleared through that field before
        // setRootTag stores this binding on root.
        equipmentFuelingTransactionsListMainView.setTag(null);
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
        // Resetting to 0 makes hasPendingBindings return false until invalidateAll sets the flag
        // to 1 again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
