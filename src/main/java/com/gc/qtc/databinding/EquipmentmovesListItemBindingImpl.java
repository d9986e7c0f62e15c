/*
 * Builds the concrete binding for equipmentmoves_list_item. A static table gives each view id a
 * slot, mapBindings fills a 15-slot array from the inflated card, and the private constructor
 * casts each slot into the base class field. No variables or observed fields exist, so the rebind
 * cycle only sets and clears a single dirty flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class EquipmentmovesListItemBindingImpl extends EquipmentmovesListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 14, with slot 0 left for the root. For example,
        // R.id.equipmentMoveListOpenBtn maps to slot 13, and bindings[13] is passed as the ninth
        // view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.equipmentMoveListMainView, 1);
        sViewsWithIds.put(R.id.equipmentMoveListHeaderContainer, 2);
        sViewsWithIds.put(R.id.equipmentMoveListHeaderText, 3);
        sViewsWithIds.put(R.id.equipmentMoveStatus, 4);
        sViewsWithIds.put(R.id.equipmentMovesListMoveId, 5);
        sViewsWithIds.put(R.id.equipmentMovesListHaulCompany, 6);
        sViewsWithIds.put(R.id.equipmentMoveListAdditionalNotes, 7);
        sViewsWithIds.put(R.id.equipmentMoveListDriverName, 8);
        sViewsWithIds.put(R.id.equipmentMoveListPhoneNumber, 9);
        sViewsWithIds.put(R.id.equipmentMoveListEntities, 10);
        sViewsWithIds.put(R.id.equipmentMoveListBtnContainer, 11);
        sViewsWithIds.put(R.id.equipmentMoveListTrackBtn, 12);
        sViewsWithIds.put(R.id.equipmentMoveListOpenBtn, 13);
        sViewsWithIds.put(R.id.separator, 14);
    }

    public EquipmentmovesListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers the root slot plus the fourteen id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EquipmentmovesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root CardView arrives in slot 0 and is stored as equipmentMoveListCardView, so no
        // separate root field is kept.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[13]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[12]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (android.view.View) bindings[14]
            );
        // Clears the inflation marker on the root before setRootTag stores this binding on the
        // view.
        this.equipmentMoveListCardView.setTag(null);
        setRootTag(root);
        // Leaves one pending pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, and the monitor on this keeps updates to it
                // consistent across threads.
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
        // No variables are declared, so the arguments are not examined and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flag, which makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is no observed object whose change could require a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
