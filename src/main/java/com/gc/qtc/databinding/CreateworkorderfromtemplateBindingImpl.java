/*
 * Builds the concrete binding for createworkorderfromtemplate. The public constructor has
 * mapBindings fill a fifteen-slot array from the inflated tree. It casts each slot to its control
 * type for the parent constructor, keeps the root NestedScrollView in a field of its own and marks
 * the binding dirty. The layout has no variables, so setVariable keeps nothing, onFieldChange
 * reports no change and executeBindings only clears mDirtyFlags. That flag, read and written under
 * the binding's monitor, is what hasPendingBindings reports on.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class CreateworkorderfromtemplateBindingImpl extends CreateworkorderfromtemplateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 are assigned here and slot 0 goes to the root, hence 15 in mapBindings.
        // For example, R.id.createWOFromTemplateFuelPumpId maps to 12, and bindings[12] is cast to
        // FuelPumpAutoCompleteControl for the FuelPumpId parameter. Adding a view needs a new id
        // and index here, a larger count and a cast in the matching constructor position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.createWOFromTemplateLabel, 1);
        sViewsWithIds.put(R.id.createWOFromTemplateAutoCompleteContainer, 2);
        sViewsWithIds.put(R.id.createWOFromTemplateAssetId, 3);
        sViewsWithIds.put(R.id.createWOFromTemplateEquipmentId, 4);
        sViewsWithIds.put(R.id.createWOFromTemplateAttachmentId, 5);
        sViewsWithIds.put(R.id.createWOFromTemplateJobsiteId, 6);
        sViewsWithIds.put(R.id.createWOFromTemplateShopId, 7);
        sViewsWithIds.put(R.id.createWOFromTemplateFuelMeterId, 8);
        sViewsWithIds.put(R.id.createWOFromTemplateFuelControllerId, 9);
        sViewsWithIds.put(R.id.createWOFromTemplateFuelTankId, 10);
        sViewsWithIds.put(R.id.createWOFromTemplateFuelStationId, 11);
        sViewsWithIds.put(R.id.createWOFromTemplateFuelPumpId, 12);
        sViewsWithIds.put(R.id.createWOFromTemplateNextBtn, 13);
        sViewsWithIds.put(R.id.createWOFromTemplateCancelBtn, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView boundScrollView;

    public CreateworkorderfromtemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CreateworkorderfromtemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The two ButtonControl
        // slots, 14 for Cancel and 13 for Next, would still compile if swapped.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.AssetAutoCompleteControl) bindings[3]
            , (com.gc.qtc.usercontrols.AttachmentAutoCompleteControl) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[14]
            , (com.gc.qtc.usercontrols.EquipmentAutoCompleteControl) bindings[4]
            , (com.gc.qtc.usercontrols.FuelControllerAutoCompleteControl) bindings[9]
            , (com.gc.qtc.usercontrols.FuelMeterAutoCompleteControl) bindings[8]
            , (com.gc.qtc.usercontrols.FuelPumpAutoCompleteControl) bindings[12]
            , (com.gc.qtc.usercontrols.FuelStationAutoCompleteControl) bindings[11]
            , (com.gc.qtc.usercontrols.FuelTankAutoCompleteControl) bindings[10]
            , (com.gc.qtc.usercontrols.GeofenceAutoCompleteControl) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[13]
            , (com.gc.qtc.usercontrols.ShopAutoCompleteControl) bindings[7]
            );
        // The parent class has no field for the root, so this class keeps slot 0 itself. Its plain
        // tag is cleared after mapping so that setRootTag can record this binding on it.
        this.boundScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.boundScrollView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1, so hasPendingBindings stays true until the
        // first executeBindings.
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
        // No variable ids exist for this layout, so any id is accepted and the value is discarded.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
