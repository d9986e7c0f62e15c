/*
 * Connects the views of the manageattachment layout to the fields of ManageattachmentBinding.
 * mapBindings scans the root into a 15-slot array: the root ScrollView goes in slot 0 and the
 * fourteen IDs in sViewsWithIds fill slots 1 to 14. The private constructor casts each slot and
 * passes them on in the superclass's parameter order. The layout has no variables or observed
 * fields, so its only state is a dirty flag that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class ManageattachmentBindingImpl extends ManageattachmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Adding a view ID here needs a new slot number, a count one higher in the mapBindings
        // call, and a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.offlineMessageText, 1);
        sViewsWithIds.put(R.id.attachmentNameTextBox, 2);
        sViewsWithIds.put(R.id.attachmentManufacturerSingleSelect, 3);
        sViewsWithIds.put(R.id.attachmentModelTextBox, 4);
        sViewsWithIds.put(R.id.attachmentCategorySingleSelect, 5);
        sViewsWithIds.put(R.id.attachmentEquipmentAutoComplete, 6);
        sViewsWithIds.put(R.id.attachmentGeofenceSingleSelect, 7);
        sViewsWithIds.put(R.id.attachmentSerialNumberTextBox, 8);
        sViewsWithIds.put(R.id.attachmentYearTextBox, 9);
        sViewsWithIds.put(R.id.attachmentStatusSingleSelect, 10);
        sViewsWithIds.put(R.id.attachmentDescriptionTextArea, 11);
        sViewsWithIds.put(R.id.attachmentQRCodeControl, 12);
        sViewsWithIds.put(R.id.attachmentPhotoselectId, 13);
        sViewsWithIds.put(R.id.attachmentSubmitButton, 14);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ManageattachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ManageattachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked out of sequence to match the superclass order. The first argument, the
        // category selector, is slot 5, and offlineMessageText, slot 1, comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[11]
            , (com.gc.qtc.usercontrols.EquipmentAutoCompleteControl) bindings[6]
            , (com.gc.qtc.usercontrols.GeofenceSingleSelect) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[4]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[2]
            , (com.gc.qtc.usercontrols.AttachmentPhotoSelect) bindings[13]
            , (com.gc.qtc.usercontrols.QRCodeScanControl) bindings[12]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[14]
            , (com.gc.qtc.usercontrols.NumberInputControl) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the plain tag the root carried for mapping. setRootTag then attaches this binding
        // to the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pass as due. requestRebind then schedules executeBindings rather than
                // running it inline.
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
        // Only clears the flag; with no expressions, a pass leaves every view as inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
