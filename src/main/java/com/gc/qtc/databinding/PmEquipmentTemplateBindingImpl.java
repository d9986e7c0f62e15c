/*
 * Implements the PM equipment template binding. The static table places the header, message text
 * and list in slots 1 to 3, and mapBindings fills a four-slot array from the inflated tree. The
 * constructor hands those three views to the superclass and keeps the root LinearLayout. The
 * instance-locked dirty flag is the only state: invalidateAll sets it, executeBindings clears it,
 * and a rebind changes no view.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.PageDetailHeader;

public class PmEquipmentTemplateBindingImpl extends PmEquipmentTemplateBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the bindings[] indices in the constructor. For example, the list
        // gets slot 3 and is passed as bindings[3], first in the super call because the superclass
        // parameters come in field order.
        sViewsWithIds.put(R.id.pmEquipmentTemplatePageHeader, 1);
        sViewsWithIds.put(R.id.pmListMessageTextView, 2);
        sViewsWithIds.put(R.id.equipmentPmList, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1L sets all bits, so a new binding reports pending work until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public PmEquipmentTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PmEquipmentTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ListView) bindings[3],
            (PageDetailHeader) bindings[1],
            (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the new binding with one pending rebind request.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit, then calls requestRebind outside the lock.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returns false for any field id, since no observable fields are registered and none can
        // mark the binding dirty.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
