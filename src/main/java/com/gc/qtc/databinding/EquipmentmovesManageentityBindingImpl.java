/*
 * Concrete binding for equipmentmoves_manageentity. Two static tables give each view a slot in a
 * 36-element array: sIncludes for the included inventory location layout and sViewsWithIds for
 * id-bearing views. mapBindings fills that array from the inflated tree, and the private
 * constructor casts each slot into the matching superclass field. The layout declares no variables
 * and no expressions of its own. The only observed field is the nested inventory location binding,
 * local field 0. Two dirty-flag bits track it and a full invalidation. Invalidation, lifecycle
 * owner and pending execution are all forwarded to that nested binding.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.BR;
import com.gc.qtc.R;

public class EquipmentmovesManageentityBindingImpl extends EquipmentmovesManageentityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 36 slots: 0 is the root NestedScrollView, 1 the addEntityLayout LinearLayout, 2 the
        // included binding, and 3 to 35 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Inside slot 1 one include of R.layout.inventorylocationautocomplete is expected; its
        // binding is stored in slot 2, which the constructor casts to
        // InventorylocationautocompleteBinding.
        sIncludes.setIncludes(1, 
            new String[] {"inventorylocationautocomplete"},
            new int[] {2},
            new int[] {R.layout.inventorylocationautocomplete});
        // Maps view id to slot, e.g. R.id.equipmentMoveEntityType to 3, which the constructor
        // reads back as bindings[3] cast to EntityTypeSingleSelect. Slot numbers here must agree
        // with the indexes in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.equipmentMoveEntityType, 3);
        sViewsWithIds.put(R.id.equipmentMoveAddOtherEntity, 4);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityEquipmentId, 5);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityAssetId, 6);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityAttachmentId, 7);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityMaterial, 8);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityMaterialItem, 9);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityInventory, 10);
        sViewsWithIds.put(R.id.equipmentMoveEditEntityTypeContainer, 11);
        sViewsWithIds.put(R.id.equipmentMoveEntityTypeLabel, 12);
        sViewsWithIds.put(R.id.equipmentMoveEntityName, 13);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityHours, 14);
        sViewsWithIds.put(R.id.equipmentMoveMaterialItemLabel, 15);
        sViewsWithIds.put(R.id.equipmentMoveMaterialItemQuantityLabel, 16);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityQuantity, 17);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityLoadedContainer, 18);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityLoadedExpandableControl, 19);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityLoadedMainLayout, 20);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityLoadedCheckBoxControl, 21);
        sViewsWithIds.put(R.id.equipmentMoveLoaded, 22);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityLoadedCheckBox, 23);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityLoadedAt, 24);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityLoadedAttachments, 25);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityReceivedContainer, 26);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityReceivedExpandableControl, 27);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityReceivedMainLayout, 28);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityReceivedCheckBoxControl, 29);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityReceivedCheckBox, 30);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityReceivedAt, 31);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityReceivedAttachments, 32);
        sViewsWithIds.put(R.id.equipmentMoveAddEntitySaveBtn, 33);
        sViewsWithIds.put(R.id.equipmentMoveEntityCompleteInspectionBtn, 34);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityCancelBtn, 35);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks root and fills a 36-entry array using the two static tables, then hands it
     * to the private constructor.
     */
    public EquipmentmovesManageentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private EquipmentmovesManageentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the single observed field. Casts follow the superclass parameter order,
        // not slot order: the second argument is bindings[6], the asset picker, and the last is
        // bindings[2], the nested binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.gc.qtc.usercontrols.AssetAutoCompleteControl) bindings[6]
            , (com.gc.qtc.usercontrols.AttachmentAutoCompleteControl) bindings[7]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[35]
            , (com.gc.qtc.usercontrols.EquipmentAutoCompleteControl) bindings[5]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[14]
            , (com.gc.qtc.usercontrols.InventoryAutoCompleteControl) bindings[10]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[24]
            , (com.gc.qtc.usercontrols.AttachmentPhotoSelect) bindings[25]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.gc.qtc.usercontrols.MaterialAutoCompleteControl) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[17]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[31]
            , (com.gc.qtc.usercontrols.AttachmentPhotoSelect) bindings[32]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (com.gc.qtc.usercontrols.ExpandableControl) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[33]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[34]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[13]
            , (com.gc.qtc.usercontrols.EntityTypeSingleSelect) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[15]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[16]
            , (com.gc.qtc.databinding.InventorylocationautocompleteBinding) bindings[2]
            );
        // Clears the tag mapBindings used to find this view, as is also done for the root below.
        this.addEntityLayout.setTag(null);
        // Links the included binding to this one, so its rebinds run through this binding's
        // executeBindings.
        setContainedBinding(this.equipmentMoveStockLocationControl);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil.getBinding on
        // that view finds it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        equipmentMoveStockLocationControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (equipmentMoveStockLocationControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        equipmentMoveStockLocationControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEquipmentMoveStockLocationControl((com.gc.qtc.databinding.InventorylocationautocompleteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEquipmentMoveStockLocationControl(com.gc.qtc.databinding.InventorylocationautocompleteBinding EquipmentMoveStockLocationControl, int fieldId) {
        // Only a change reported as BR._all sets flag 0 (0x1) and requests a rebind; a specific
        // field id of the nested binding returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(equipmentMoveStockLocationControl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): equipmentMoveStockLocationControl
        flag 1 (0x2L): null
    flag mapping end*/
}
