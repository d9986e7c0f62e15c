/*
 * Wires the managestock view tree into the ManagestockBinding fields and keeps the included
 * customer dropdown binding in step with this one. Static tables give the bindings array slot for
 * each view: mapBindings walks the inflated tree once, and the constructor casts the slots into
 * the superclass fields. A dirty bit field records pending work. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass through to the included
 * binding, so the two are refreshed together.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ManagestockBindingImpl extends ManagestockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the size of the bindings array: slot 0 is the root, slot 1 the entity container,
        // slot 2 the included dropdown, and slots 3 to 24 the views with ids. setIncludes says the
        // view in slot 1 holds one include of singleselect_dropdown, whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"singleselect_dropdown"},
            new int[] {2},
            new int[] {com.gc.qtc.R.layout.singleselect_dropdown});
        // Maps each view id to its slot so mapBindings knows where to place a view it finds; no id
        // here maps to slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gc.qtc.R.id.ManageStockDescription, 3);
        sViewsWithIds.put(com.gc.qtc.R.id.ManageStockInventorySelectControl, 4);
        sViewsWithIds.put(com.gc.qtc.R.id.StockVendorInputControl, 5);
        sViewsWithIds.put(com.gc.qtc.R.id.StockVendorItemNumberInputControl, 6);
        sViewsWithIds.put(com.gc.qtc.R.id.StockVendorItemNameInputControl, 7);
        sViewsWithIds.put(com.gc.qtc.R.id.StockQuantityInputControl, 8);
        sViewsWithIds.put(com.gc.qtc.R.id.StockUnitCostInputControl, 9);
        sViewsWithIds.put(com.gc.qtc.R.id.inventoryStockUnitTotalContainer, 10);
        sViewsWithIds.put(com.gc.qtc.R.id.StockTotalCost, 11);
        sViewsWithIds.put(com.gc.qtc.R.id.StockLocationEntityControl, 12);
        sViewsWithIds.put(com.gc.qtc.R.id.StockLocationAssetControl, 13);
        sViewsWithIds.put(com.gc.qtc.R.id.StockLocationEquipmentControl, 14);
        sViewsWithIds.put(com.gc.qtc.R.id.StockLocationGeofenceSelectControl, 15);
        sViewsWithIds.put(com.gc.qtc.R.id.StockLocationShopSelectControl, 16);
        sViewsWithIds.put(com.gc.qtc.R.id.StockLocationUserSelectControl, 17);
        sViewsWithIds.put(com.gc.qtc.R.id.StockLocationVendorSelectControl, 18);
        sViewsWithIds.put(com.gc.qtc.R.id.StockLocationWorkOrderSelectControl, 19);
        sViewsWithIds.put(com.gc.qtc.R.id.StockReceivedOnDateControl, 20);
        sViewsWithIds.put(com.gc.qtc.R.id.StockReceivedByUserSelectControl, 21);
        sViewsWithIds.put(com.gc.qtc.R.id.StockNotesTextAreaControl, 22);
        sViewsWithIds.put(com.gc.qtc.R.id.StockSaveButton, 23);
        sViewsWithIds.put(com.gc.qtc.R.id.StockCloseButton, 24);
    }
    // bit 0: included customer control changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;
    /**
     * The layout's root from slot 0; the constructor uses this field to clear the root's tag.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ManagestockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled 25-slot array, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The count of 1 is the single observed field, the included dropdown binding, seen as local
     * field id 0 in onFieldChange. Each cast fixes a slot to the type the superclass expects, so
     * slot numbers must match the tables; for example StockCloseButton is third in the list but
     * comes from slot 24.
     */
    private ManagestockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.gc.qtc.usercontrols.InventoryAutoCompleteControl) bindings[4]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[24]
            , (com.gc.qtc.usercontrols.AssetAutoCompleteControl) bindings[13]
            , (com.gc.qtc.databinding.SingleselectDropdownBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.gc.qtc.usercontrols.EntityTypeSingleSelect) bindings[12]
            , (com.gc.qtc.usercontrols.EquipmentAutoCompleteControl) bindings[14]
            , (com.gc.qtc.usercontrols.GeofenceSingleSelect) bindings[15]
            , (com.gc.qtc.usercontrols.ShopSingleSelect) bindings[16]
            , (com.gc.qtc.usercontrols.UserSingleSelect) bindings[17]
            , (com.gc.qtc.usercontrols.VendorSingleSelect) bindings[18]
            , (com.gc.qtc.usercontrols.WorkOrderAutoCompleteControl) bindings[19]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[22]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[8]
            , (com.gc.qtc.usercontrols.UserSingleSelect) bindings[21]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[20]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[9]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[5]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[7]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Registers the included binding as a child, so its changes reach onFieldChange and its
        // bindings run with this one's.
        setContainedBinding(this.StockLocationCustomerControl);
        this.StockLocationEntityContainer.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so that a later bind on the same view can find this binding.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to -1 by this point; this call replaces
        // it with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this lock, so a reset here and a bit set in
        // onChangeStockLocationCustomerControl cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so its views are bound again on the next pass, not
        // only this one's.
        StockLocationCustomerControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work if either binding has any: with flags at 0 here but the included dropdown
        // still dirty, the answer is still true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (StockLocationCustomerControl.hasPendingBindings()) {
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
        // Hands the same owner on, so the included binding observes under the same lifecycle as
        // this one.
        StockLocationCustomerControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included customer binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeStockLocationCustomerControl((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStockLocationCustomerControl(com.gc.qtc.databinding.SingleselectDropdownBinding StockLocationCustomerControl, int fieldId) {
        // Field id 0 sets bit 0 and returns true, which asks the base class for a rebind; e.g.
        // flags 0x0 become 0x1 and hasPendingBindings turns true. Other field ids are ignored.
        if (fieldId == 0) {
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
            // Cleared before the included binding runs, so a change that arrives during that run
            // sets its bit again and stays pending.
            mDirtyFlags = 0;
        }
        // No expressions of its own are evaluated; running the bindings means running the included
        // binding's pending work.
        executeBindingsOn(StockLocationCustomerControl);
    }
}
