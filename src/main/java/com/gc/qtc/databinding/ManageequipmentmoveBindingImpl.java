/*
 * Binds the equipment move screen to its views. The static tables give each included layout and
 * each view with an id a slot in a 60-entry array, which mapBindings fills from the root view. The
 * private constructor then hands those slots to the base class. The four included child bindings
 * are watched as local fields 0 to 3, and a change in any of them sets one bit in mDirtyFlags.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass their call on
 * to all four children, and executeBindings only clears the flags and runs the children's
 * bindings.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class ManageequipmentmoveBindingImpl extends ManageequipmentmoveBinding  {

    /**
     * Says, for each parent slot, which layout is included inside it and at which slot its child
     * binding is placed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 60 must equal the count passed to mapBindings in the public constructor, so
        // slots run from 0 to 59.
        sIncludes = new ViewDataBinding.IncludedLayouts(60);
        // Slot 1 hosts an inventorylocationautocomplete include whose binding lands at slot 8.
        // Slots 2, 3 and 4 each host a singleselect_dropdown, with bindings at 5, 6 and 7.
        sIncludes.setIncludes(1, 
            new String[] {"inventorylocationautocomplete"},
            new int[] {8},
            new int[] {R.layout.inventorylocationautocomplete});
        sIncludes.setIncludes(2, 
            new String[] {"singleselect_dropdown"},
            new int[] {5},
            new int[] {R.layout.singleselect_dropdown});
        sIncludes.setIncludes(3, 
            new String[] {"singleselect_dropdown"},
            new int[] {6},
            new int[] {R.layout.singleselect_dropdown});
        sIncludes.setIncludes(4, 
            new String[] {"singleselect_dropdown"},
            new int[] {7},
            new int[] {R.layout.singleselect_dropdown});
        // Maps each view id to its slot. These take slots 9 to 59, after the four parents at 1 to
        // 4 and the four included bindings at 5 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.resourceTypeLayout, 9);
        sViewsWithIds.put(R.id.resourceTypeLabel, 10);
        sViewsWithIds.put(R.id.equipmentMoveEquipmentScan, 11);
        sViewsWithIds.put(R.id.externalLayoutContainer, 12);
        sViewsWithIds.put(R.id.equipmentMoveVendor, 13);
        sViewsWithIds.put(R.id.equipmentMoveTruck, 14);
        sViewsWithIds.put(R.id.startingLocationLabel, 15);
        sViewsWithIds.put(R.id.equipmentMoveStartLocationGeofence, 16);
        sViewsWithIds.put(R.id.equipmentMoveStartLocationShop, 17);
        sViewsWithIds.put(R.id.equipmentMoveStartLocationVendor, 18);
        sViewsWithIds.put(R.id.startLocationPinDropLayout, 19);
        sViewsWithIds.put(R.id.startLocationselectedLatLng, 20);
        sViewsWithIds.put(R.id.startLocationlocatePin, 21);
        sViewsWithIds.put(R.id.startAddressLayout, 22);
        sViewsWithIds.put(R.id.startLocationAddress, 23);
        sViewsWithIds.put(R.id.startLocationListView, 24);
        sViewsWithIds.put(R.id.destinationLocationLabel, 25);
        sViewsWithIds.put(R.id.equipmentMoveDestinationLocationGeofence, 26);
        sViewsWithIds.put(R.id.equipmentMoveDestinationLocationShop, 27);
        sViewsWithIds.put(R.id.equipmentMoveDestinationLocationVendor, 28);
        sViewsWithIds.put(R.id.destinationLocationPinDropLayout, 29);
        sViewsWithIds.put(R.id.destinationLocationLatLng, 30);
        sViewsWithIds.put(R.id.destinationLocationlocatePin, 31);
        sViewsWithIds.put(R.id.destinationAddressLayout, 32);
        sViewsWithIds.put(R.id.destinationLocationAddress, 33);
        sViewsWithIds.put(R.id.destinationLocationListView, 34);
        sViewsWithIds.put(R.id.equipmentMoveStartDate, 35);
        sViewsWithIds.put(R.id.equipmentMoveEndDate, 36);
        sViewsWithIds.put(R.id.equipmentMoveTruckDriver, 37);
        sViewsWithIds.put(R.id.equipmentMoveExternalTruckDriver, 38);
        sViewsWithIds.put(R.id.equipmentMovePhoneNumber, 39);
        sViewsWithIds.put(R.id.equipmentMoveAutoAssignCheckbox, 40);
        sViewsWithIds.put(R.id.equipmentMoveQRCodeControl, 41);
        sViewsWithIds.put(R.id.equipmentMoveEntityType, 42);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityEquipmentId, 43);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityAssetId, 44);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityAttachmentId, 45);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityMaterial, 46);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityInventory, 47);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityHours, 48);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityOther, 49);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityMaterialItem, 50);
        sViewsWithIds.put(R.id.equipmentMoveAddEntityMaterialQuantity, 51);
        sViewsWithIds.put(R.id.addEntityItemButton, 52);
        sViewsWithIds.put(R.id.entityListContainer, 53);
        sViewsWithIds.put(R.id.ColumnHeader_EntityType, 54);
        sViewsWithIds.put(R.id.ColumnHeader_Entity, 55);
        sViewsWithIds.put(R.id.ColumnHeader_Hours, 56);
        sViewsWithIds.put(R.id.entityList, 57);
        sViewsWithIds.put(R.id.equipmentMoveSubmitButton, 58);
        sViewsWithIds.put(R.id.equipmentMoveCancelButton, 59);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slots 1 and 2 are the LinearLayouts that host the stock location include and the resource
     * type include. They are kept here because the base class receives no field for them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks the view tree under root and returns the filled 60-slot array, which the
     * private constructor then unpacks.
     */
    public ManageequipmentmoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the type and position of the base constructor's parameter. The 4 is the
     * number of local fields this class observes, ids 0 to 3 in onFieldChange.
     */
    private ManageequipmentmoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[52]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.EditText) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ListView) bindings[34]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (android.widget.LinearLayout) bindings[53]
            , (com.gc.qtc.usercontrols.AssetAutoCompleteControl) bindings[44]
            , (com.gc.qtc.usercontrols.AttachmentAutoCompleteControl) bindings[45]
            , (com.gc.qtc.usercontrols.EquipmentAutoCompleteControl) bindings[43]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[48]
            , (com.gc.qtc.usercontrols.InventoryAutoCompleteControl) bindings[47]
            , (com.gc.qtc.usercontrols.MaterialAutoCompleteControl) bindings[46]
            , (android.widget.LinearLayout) bindings[50]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[51]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[49]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[40]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[59]
            , (com.gc.qtc.usercontrols.GeofenceSingleSelect) bindings[26]
            , (com.gc.qtc.usercontrols.ShopSingleSelect) bindings[27]
            , (com.gc.qtc.databinding.SingleselectDropdownBinding) bindings[7]
            , (com.gc.qtc.usercontrols.VendorSingleSelect) bindings[28]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[36]
            , (com.gc.qtc.usercontrols.EntityTypeSingleSelect) bindings[42]
            , (com.gc.qtc.usercontrols.EquipmentAutoCompleteControl) bindings[11]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[38]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[39]
            , (com.gc.qtc.usercontrols.QRCodeControl) bindings[41]
            , (com.gc.qtc.databinding.SingleselectDropdownBinding) bindings[5]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[35]
            , (com.gc.qtc.usercontrols.GeofenceSingleSelect) bindings[16]
            , (com.gc.qtc.usercontrols.ShopSingleSelect) bindings[17]
            , (com.gc.qtc.databinding.SingleselectDropdownBinding) bindings[6]
            , (com.gc.qtc.usercontrols.VendorSingleSelect) bindings[18]
            , (com.gc.qtc.databinding.InventorylocationautocompleteBinding) bindings[8]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[58]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[14]
            , (com.gc.qtc.usercontrols.UserSingleSelect) bindings[37]
            , (com.gc.qtc.usercontrols.VendorSingleSelect) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ListView) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tag that mapBindings used to find this view, so the view is left with no
        // binding tag.
        this.destinationLocationLayout.setTag(null);
        // Registers each included binding as a contained child of this binding.
        setContainedBinding(this.equipmentMoveDestinationLocationType);
        setContainedBinding(this.equipmentMoveResourceType);
        setContainedBinding(this.equipmentMoveStartLocationType);
        setContainedBinding(this.equipmentMoveStockLocationControl);
        // Slot 0 is the root ScrollView itself.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.startingLocationLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll calls invalidateAll on
        // the four child bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any child bits set before are dropped. Flag 4 (0x10) has no
        // child mapped to it and only marks the binding as a whole dirty.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated too, so its own bindings run again on the next pass.
        equipmentMoveResourceType.invalidateAll();
        equipmentMoveStartLocationType.invalidateAll();
        equipmentMoveDestinationLocationType.invalidateAll();
        equipmentMoveStockLocationControl.invalidateAll();
        // Schedules a pass that ends in executeBindings.
        requestRebind();
    }

    /**
     * Returns true when this binding has dirty bits or when any of the four children still has
     * pending bindings. It stops at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the read of mDirtyFlags is locked. The child checks happen outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (equipmentMoveResourceType.hasPendingBindings()) {
            return true;
        }
        if (equipmentMoveStartLocationType.hasPendingBindings()) {
            return true;
        }
        if (equipmentMoveDestinationLocationType.hasPendingBindings()) {
            return true;
        }
        if (equipmentMoveStockLocationControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Both arguments are ignored and true is returned for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The owner is set on this binding first and then passed to each of the four children.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        equipmentMoveResourceType.setLifecycleOwner(lifecycleOwner);
        equipmentMoveStartLocationType.setLifecycleOwner(lifecycleOwner);
        equipmentMoveDestinationLocationType.setLifecycleOwner(lifecycleOwner);
        equipmentMoveStockLocationControl.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Numbering of local fields: 0 is the stock location control, 1 the resource type, 2 the
     * destination location type and 3 the start location type. An id outside 0 to 3 returns false,
     * meaning no change was recorded.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEquipmentMoveStockLocationControl((com.gc.qtc.databinding.InventorylocationautocompleteBinding) object, fieldId);
            case 1 :
                return onChangeEquipmentMoveResourceType((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
            case 2 :
                return onChangeEquipmentMoveDestinationLocationType((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
            case 3 :
                return onChangeEquipmentMoveStartLocationType((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets this binding's bit; any other property id returns false and leaves the
     * flags alone. For example, fieldId 0 turns mDirtyFlags from 0x0 into 0x1.
     */
    private boolean onChangeEquipmentMoveStockLocationControl(com.gc.qtc.databinding.InventorylocationautocompleteBinding EquipmentMoveStockLocationControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the stock location handler, but it sets bit 0x2.
     */
    private boolean onChangeEquipmentMoveResourceType(com.gc.qtc.databinding.SingleselectDropdownBinding EquipmentMoveResourceType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x4. The destination handler is local field 2, while in invalidateAll
     * and executeBindings the start location comes before it.
     */
    private boolean onChangeEquipmentMoveDestinationLocationType(com.gc.qtc.databinding.SingleselectDropdownBinding EquipmentMoveDestinationLocationType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x8 for the start location dropdown.
     */
    private boolean onChangeEquipmentMoveStartLocationType(com.gc.qtc.databinding.SingleselectDropdownBinding EquipmentMoveStartLocationType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared under the lock before any child runs, so a change that arrives during
     * the run sets a fresh bit and is not lost. No values are read from the flags here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children run in this fixed order, and each one runs only its own pending bindings.
        executeBindingsOn(equipmentMoveResourceType);
        executeBindingsOn(equipmentMoveStartLocationType);
        executeBindingsOn(equipmentMoveDestinationLocationType);
        executeBindingsOn(equipmentMoveStockLocationControl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): equipmentMoveStockLocationControl
        flag 1 (0x2L): equipmentMoveResourceType
        flag 2 (0x4L): equipmentMoveDestinationLocationType
        flag 3 (0x8L): equipmentMoveStartLocationType
        flag 4 (0x10L): null
    flag mapping end*/
}
