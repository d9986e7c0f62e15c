/*
 * Builds the concrete binding for equipmentmoves_list. A static table maps each view id to a slot,
 * ViewDataBinding.mapBindings fills a 15-slot array from the inflated tree, and the private
 * constructor casts those slots into the base class fields. The layout declares no variables or
 * observed fields, so the rebind cycle tracks only one dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class EquipmentmovesListBindingImpl extends EquipmentmovesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots index the array returned by mapBindings, and slot 0 is kept for the root, so ids
        // take 1 to 14. For example, R.id.assignedCheckBox maps to slot 6, and bindings[6] becomes
        // the first view argument of the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout, 1);
        sViewsWithIds.put(R.id.equipmentMoveListFilterByText, 2);
        sViewsWithIds.put(R.id.equipmentMoveStatusLayout, 3);
        sViewsWithIds.put(R.id.equipmentMoveSearchLayout, 4);
        sViewsWithIds.put(R.id.draftCheckBox, 5);
        sViewsWithIds.put(R.id.assignedCheckBox, 6);
        sViewsWithIds.put(R.id.transitCheckBox, 7);
        sViewsWithIds.put(R.id.deliveredCheckBox, 8);
        sViewsWithIds.put(R.id.completedCheckBox, 9);
        sViewsWithIds.put(R.id.equipmentMoveSearchButton, 10);
        sViewsWithIds.put(R.id.showMyMovesCheckBox, 11);
        sViewsWithIds.put(R.id.equipmentMoveListListStatusContainer, 12);
        sViewsWithIds.put(R.id.equipmentMoveListListStatus, 13);
        sViewsWithIds.put(R.id.equipmentMoveList, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public EquipmentmovesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root in slot 0 plus the fourteen id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EquipmentmovesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers zero observable fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[6]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[9]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[8]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[11]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[7]
            );
        // The root is not in the id table; it arrives in slot 0 and is kept here as the
        // ScrollView.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the marker tag left by inflation before setRootTag stores this binding on the
        // root view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so hasPendingBindings reports true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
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
        // With no variables declared, the id and value are not examined and true is returned for
        // every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
