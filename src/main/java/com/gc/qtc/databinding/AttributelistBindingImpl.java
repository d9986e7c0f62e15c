/*
 * Wires the attribute list screen layout: a LinearLayout root, a PageDetailHeader, a TextView and
 * a ListView. The public constructor sizes a four-slot array for mapBindings, which uses
 * sViewsWithIds to place the three views with ids in slots 1 to 3. The private constructor then
 * passes slots 3, 2 and 1 to the base class. The root's tag is replaced with this binding and a
 * rebind is requested. A single dirty flag under this instance's lock shows whether a rebind is
 * pending, and executeBindings does nothing but clear it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class AttributelistBindingImpl extends AttributelistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers begin at 1 because mapBindings keeps slot 0 for the root.
        sViewsWithIds.put(R.id.equipmentDetailAttributePageDetailHeader, 1);
        sViewsWithIds.put(R.id.equipmentAttributeListStatus, 2);
        sViewsWithIds.put(R.id.equipmentAttributeList, 3);
    }
    /**
     * Starts at -1, all bits set, so the binding reports pending bindings even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AttributelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AttributelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameter order differs from the slot order: the ListView is slot
        // 3, the status TextView slot 2 and the header slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag makes room for setRootTag, which stores this binding so it can
        // be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes the flag under the lock; requestRebind below runs after the lock is
                // released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any id and value without storing them.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 finishes the rebind; no view properties are changed.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
