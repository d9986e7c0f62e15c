/*
 * Builds the equipmentrequestmanage binding by scanning the root view tree once and storing each
 * id-bearing view in the array slot that sViewsWithIds gives it. It hands twenty-five of those
 * slots, cast to their view types, to the base constructor in parameter order. The root
 * NestedScrollView stays in slot 0 and is kept privately. No variables or observed fields exist,
 * so state is one dirty flag: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class EquipmentrequestmanageBindingImpl extends EquipmentrequestmanageBinding  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 25 in layout order. For example BinLocationTextLabel is put at 16,
        // which is why the first constructor argument reads bindings[16].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addEquipmentRequestPageDescription, 1);
        sViewsWithIds.put(R.id.addEquipmentRequestJobsiteControl, 2);
        sViewsWithIds.put(R.id.equipmentRequestedBy, 3);
        sViewsWithIds.put(R.id.equipmentRequestRequiredBy, 4);
        sViewsWithIds.put(R.id.equipmentRequestEntityTypeId, 5);
        sViewsWithIds.put(R.id.entityTypeContainer, 6);
        sViewsWithIds.put(R.id.addEquipmentRequestEquipment, 7);
        sViewsWithIds.put(R.id.addEquipmentRequestAsset, 8);
        sViewsWithIds.put(R.id.addEquipmentRequestAttachment, 9);
        sViewsWithIds.put(R.id.addEquipmentRequestMaterial, 10);
        sViewsWithIds.put(R.id.addEquipmentRequestInventory, 11);
        sViewsWithIds.put(R.id.addEquipmentRequestMake, 12);
        sViewsWithIds.put(R.id.addEquipmentRequestModel, 13);
        sViewsWithIds.put(R.id.addEquipmentRequestQuantity, 14);
        sViewsWithIds.put(R.id.addEquipmentRequestClassificationLayout, 15);
        sViewsWithIds.put(R.id.BinLocationTextLabel, 16);
        sViewsWithIds.put(R.id.ClassificationSelectedItemText, 17);
        sViewsWithIds.put(R.id.addEquipmentRequestClassificationSelectButton, 18);
        sViewsWithIds.put(R.id.equipmentRequestAssetGroupId, 19);
        sViewsWithIds.put(R.id.addEquipmentRequestEquipmentGroupId, 20);
        sViewsWithIds.put(R.id.addEquipmentRequestComments, 21);
        sViewsWithIds.put(R.id.equipmentRequestManageSaveAddEntityButton, 22);
        sViewsWithIds.put(R.id.equipmentRequestManageSaveAndCloseButton, 23);
        sViewsWithIds.put(R.id.equipmentRequestManageCancelBtn, 24);
        sViewsWithIds.put(R.id.equipmentRequestManageDeleteButton, 25);
    }
    
    /**
     * -1 sets every bit, so the binding reports pending work from the start.
     */
    private long mDirtyFlags = -1;
    
    @NonNull
    private final NestedScrollView mboundView0;
    
    public EquipmentrequestmanageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots are slot 0 for the root plus 25 ids; this must stay one more than the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    
    private EquipmentrequestmanageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are out of slot order, so each index must equal the slot mapped for that
        // field's id (e.g. bindings[8] for the asset control). Each cast must fit the view's real
        // class, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.gc.qtc.usercontrols.AssetAutoCompleteControl) bindings[8]
            , (com.gc.qtc.usercontrols.AttachmentAutoCompleteControl) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[21]
            , (com.gc.qtc.usercontrols.EquipmentAutoCompleteControl) bindings[7]
            , (com.gc.qtc.usercontrols.EquipmentGroupMultiselectControl) bindings[20]
            , (com.gc.qtc.usercontrols.InventoryAutoCompleteControl) bindings[11]
            , (com.gc.qtc.usercontrols.GeofenceSingleSelect) bindings[2]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[12]
            , (com.gc.qtc.usercontrols.MaterialAutoCompleteControl) bindings[10]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (com.gc.qtc.usercontrols.AssetGroupMultiselectControl) bindings[19]
            , (com.gc.qtc.usercontrols.EntityTypeSingleSelect) bindings[5]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[24]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[25]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[22]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[23]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[4]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[3]
            );
        // Slot 0 is the root view itself, which has no entry in sViewsWithIds.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag left on the root scroll view once mapping is done with it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed-field change ever triggers a rebind.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind pass only resets the flag, and
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
