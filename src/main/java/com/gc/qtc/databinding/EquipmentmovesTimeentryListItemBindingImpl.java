/*
 * Binds the views of the equipment-move time-entry list item layout to the typed fields of its
 * abstract base; there are no variables or expressions to evaluate. The constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into a nine-slot array, using the static id
 * table to place each identified view in its slot. It then passes those slots to the base
 * constructor. The dirty flags only track whether the first rebind is still pending, and
 * executeBindings just clears them.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class EquipmentmovesTimeentryListItemBindingImpl extends EquipmentmovesTimeentryListItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the eight
        // ids take slots 1 to 8, and mapBindings is given a size of 9 to hold them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.equipmentMovesTimeEntryHeaderLayout, 2);
        sViewsWithIds.put(R.id.equipmentMovesTimeEntryHeaderText, 3);
        sViewsWithIds.put(R.id.equipmentMovesTimeEntryHeaderEditIcon, 4);
        sViewsWithIds.put(R.id.equipmentMovesTimeEntryHeaderDeleteIcon, 5);
        sViewsWithIds.put(R.id.equipmentMovesTimeEntryEntryDate, 6);
        sViewsWithIds.put(R.id.equipmentMovesTimeEntryDuration, 7);
        sViewsWithIds.put(R.id.equipmentMovesTimeEntryComments, 8);
    }
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to the
     * single bit this binding uses.
     */
    private long mDirtyFlags = -1L;

    public EquipmentmovesTimeentryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EquipmentmovesTimeentryListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the id table: slot 0 is the root card view and slot 8 is the
        // comments control, for example.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the binding marker tag on the root card, and setRootTag then records this binding
        // on the root view.
        this.equipmentTimeEntryListCardView.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id without storing anything, since the layout declares no
        // variables.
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
