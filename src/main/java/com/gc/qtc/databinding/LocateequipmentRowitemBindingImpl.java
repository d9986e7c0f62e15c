/*
 * Concrete binding for the locate-equipment row: it maps the layout's views into an array, hands
 * them to the parent constructor and runs binding passes that have no expressions to evaluate.
 * invalidateAll sets a dirty bit and requests a rebind, executeBindings clears the bit, and
 * hasPendingBindings reports whether it is still set.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class LocateequipmentRowitemBindingImpl extends LocateequipmentRowitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings; slot 0 is kept for the
        // root CardView, so six ids give the seven slots asked for below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.locateEquipmentNavigationTurnListItem, 1);
        sViewsWithIds.put(R.id.locateEquipmentNavigationTurnImage, 2);
        sViewsWithIds.put(R.id.locateEquipmentNavigationHtmlInstructionCount, 3);
        sViewsWithIds.put(R.id.locateEquipmentNavigationHtmlInstruction, 4);
        sViewsWithIds.put(R.id.locateEquipmentNavigationDuration, 5);
        sViewsWithIds.put(R.id.separator3, 6);
    }

    /**
     * Starts with every bit set so the binding counts as pending before anything runs; the
     * constructor narrows it to 0x1 through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LocateequipmentRowitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LocateequipmentRowitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this binding watches no observable fields,
        // which is also why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.locateEquipmentNavigationTurnListCardView.setTag(null);
        // Attaches this binding to the root view so that binding the same view again can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, here, in hasPendingBindings and in
        // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
