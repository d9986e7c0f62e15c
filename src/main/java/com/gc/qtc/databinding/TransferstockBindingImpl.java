/*
 * Concrete binding for the transfer-stock layout that resolves every view into an array and tracks
 * changes coming from three included layouts. sIncludes and sViewsWithIds tell
 * ViewDataBinding.mapBindings where each of the 29 slots comes from. The private constructor casts
 * the slots into the base-class fields, registers the includes as contained bindings and marks
 * everything dirty. mDirtyFlags is the shared state: onFieldChange sets one bit per include,
 * hasPendingBindings reads it, and executeBindings clears it before running each include's pending
 * bindings.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TransferstockBindingImpl extends TransferstockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 29 slots. Indices 0 to 3 are views with no entry in sViewsWithIds, 4 to 6 are
        // the included layouts, and 7 to 28 come from the ID table.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Slot 1 contains the include that lands in slot 4, so inventorylocationautocomplete's
        // binding ends up in bindings[4]. Likewise slot 2 holds the include in slot 5, and slot 3
        // holds the one in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"inventorylocationautocomplete"},
            new int[] {4},
            new int[] {com.gc.qtc.R.layout.inventorylocationautocomplete});
        sIncludes.setIncludes(2, 
            new String[] {"singleselect_dropdown"},
            new int[] {5},
            new int[] {com.gc.qtc.R.layout.singleselect_dropdown});
        sIncludes.setIncludes(3, 
            new String[] {"singleselect_dropdown"},
            new int[] {6},
            new int[] {com.gc.qtc.R.layout.singleselect_dropdown});
        // Maps a resource ID to its slot. For example, R.id.BinLocationSelectButton maps to 22,
        // and the constructor casts bindings[22] into BinLocationSelectButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gc.qtc.R.id.TransferStockPageDescription, 7);
        sViewsWithIds.put(com.gc.qtc.R.id.TransferStockInventorySelectControl, 8);
        sViewsWithIds.put(com.gc.qtc.R.id.TransferStockQuantityTextboxControl, 9);
        sViewsWithIds.put(com.gc.qtc.R.id.inventoryTransferStockSeperator, 10);
        sViewsWithIds.put(com.gc.qtc.R.id.TransferToLocationEntityType, 11);
        sViewsWithIds.put(com.gc.qtc.R.id.StockLocationAssetControl, 12);
        sViewsWithIds.put(com.gc.qtc.R.id.StockLocationEquipmentControl, 13);
        sViewsWithIds.put(com.gc.qtc.R.id.StockLocationGeofenceSelectControl, 14);
        sViewsWithIds.put(com.gc.qtc.R.id.StockLocationShopSelectControl, 15);
        sViewsWithIds.put(com.gc.qtc.R.id.StockLocationUserSelectControl, 16);
        sViewsWithIds.put(com.gc.qtc.R.id.StockLocationVendorSelectControl, 17);
        sViewsWithIds.put(com.gc.qtc.R.id.StockLocationWorkOrderSelectControl, 18);
        sViewsWithIds.put(com.gc.qtc.R.id.StockLocationBinLocationLayout, 19);
        sViewsWithIds.put(com.gc.qtc.R.id.BinLocationTextLabel, 20);
        sViewsWithIds.put(com.gc.qtc.R.id.BinLocationSelectedItemText, 21);
        sViewsWithIds.put(com.gc.qtc.R.id.BinLocationSelectButton, 22);
        sViewsWithIds.put(com.gc.qtc.R.id.StockTransferedOnDateControl, 23);
        sViewsWithIds.put(com.gc.qtc.R.id.StockTransferedByUserSelectControl, 24);
        sViewsWithIds.put(com.gc.qtc.R.id.StockStatusLayout, 25);
        sViewsWithIds.put(com.gc.qtc.R.id.StockNotesTextAreaControl, 26);
        sViewsWithIds.put(com.gc.qtc.R.id.TransferStockSaveButton, 27);
        sViewsWithIds.put(com.gc.qtc.R.id.TransferStockCloseButton, 28);
    }
    /**
     * -1L sets every bit, and the constructor's call to invalidateAll replaces it with 0x8. The
     * bits are 0x1 for the inventory-location include, 0x2 for StatusControl, 0x4 for the customer
     * dropdown and 0x8 for a full refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public TransferstockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 29-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private TransferstockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the three cases in onFieldChange. Argument order must follow the
        // base constructor. For example, slot 6 goes to StatusControl and slot 5 to
        // StockLocationCustomerControl, mirroring the include table.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.gc.qtc.databinding.InventorylocationautocompleteBinding) bindings[4]
            , (com.gc.qtc.databinding.SingleselectDropdownBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.gc.qtc.usercontrols.AssetAutoCompleteControl) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (com.gc.qtc.databinding.SingleselectDropdownBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.gc.qtc.usercontrols.EquipmentAutoCompleteControl) bindings[13]
            , (com.gc.qtc.usercontrols.GeofenceSingleSelect) bindings[14]
            , (com.gc.qtc.usercontrols.ShopSingleSelect) bindings[15]
            , (com.gc.qtc.usercontrols.UserSingleSelect) bindings[16]
            , (com.gc.qtc.usercontrols.VendorSingleSelect) bindings[17]
            , (com.gc.qtc.usercontrols.WorkOrderAutoCompleteControl) bindings[18]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (com.gc.qtc.usercontrols.UserSingleSelect) bindings[24]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[23]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[28]
            , (com.gc.qtc.usercontrols.InventoryAutoCompleteControl) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[9]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[27]
            , (com.gc.qtc.usercontrols.EntityTypeSingleSelect) bindings[11]
            , (android.view.View) bindings[10]
            );
        // Makes this binding the container of each include, so their rebind requests are routed
        // through this binding.
        setContainedBinding(this.InventoryCurrentLocationControl);
        setContainedBinding(this.StatusControl);
        // Slots 0 to 3 have no ID-table entry; their tags are reset to null once the references
        // are held.
        this.StatusControlLayout.setTag(null);
        setContainedBinding(this.StockLocationCustomerControl);
        this.StockLocationEntityContainer.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Runs last because invalidateAll touches the included bindings, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, so only the full-refresh bit stays
                // set. The includes are then invalidated too, and requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        InventoryCurrentLocationControl.invalidateAll();
        StockLocationCustomerControl.invalidateAll();
        StatusControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The includes are queried after this block, so this object's lock is not held while
            // they take their own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (InventoryCurrentLocationControl.hasPendingBindings()) {
            return true;
        }
        if (StockLocationCustomerControl.hasPendingBindings()) {
            return true;
        }
        if (StatusControl.hasPendingBindings()) {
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
        // Passes the same owner on to each include so the whole screen's observations follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        InventoryCurrentLocationControl.setLifecycleOwner(lifecycleOwner);
        StockLocationCustomerControl.setLifecycleOwner(lifecycleOwner);
        StatusControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0, 1 or 2 returns false, so no rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeInventoryCurrentLocationControl((com.gc.qtc.databinding.InventorylocationautocompleteBinding) object, fieldId);
            case 1 :
                return onChangeStatusControl((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
            case 2 :
                return onChangeStockLocationCustomerControl((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means every field of the included binding changed
    private boolean onChangeInventoryCurrentLocationControl(com.gc.qtc.databinding.InventorylocationautocompleteBinding InventoryCurrentLocationControl, int fieldId) {
        // Example: StatusControl reports fieldId 0, flags go from 0 to 0x2, and returning true
        // tells the base class to schedule a rebind. Any other fieldId returns false and leaves
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusControl(com.gc.qtc.databinding.SingleselectDropdownBinding StatusControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStockLocationCustomerControl(com.gc.qtc.databinding.SingleselectDropdownBinding StockLocationCustomerControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the includes execute, so a change that arrives during their execution
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings now. This layout binds no expressions of its own,
        // so the flag values themselves are not read here.
        ViewDataBinding.executeBindingsOn(InventoryCurrentLocationControl);
        ViewDataBinding.executeBindingsOn(StockLocationCustomerControl);
        ViewDataBinding.executeBindingsOn(StatusControl);
    }
}
