/*
 * Concrete warranty screen binding that resolves every view of the layout into one array and
 * passes the entries to WarrantyBinding's constructor. No variables or observable fields are
 * bound. Rebinding therefore only cycles a dirty flag: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it. All access to the flag
 * happens under the instance's monitor.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class WarrantyBindingImpl extends WarrantyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array that mapBindings fills. Slot 0 is
        // kept for the root, so the IDs take slots 1 through 18. For example,
        // R.id.warrantyCloseButton maps to 18, and bindings[18] becomes warrantyCloseButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.equipmentDetailWarrantyPageDetailHeader, 1);
        sViewsWithIds.put(R.id.warrantyPageDescription, 2);
        sViewsWithIds.put(R.id.warrantyList, 3);
        sViewsWithIds.put(R.id.warrantyDetailContainer, 4);
        sViewsWithIds.put(R.id.warrantyNameLabel, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.warrantyPurchaseDateLabel, 7);
        sViewsWithIds.put(R.id.warrantyStatusLabel, 8);
        sViewsWithIds.put(R.id.warrantyPartNumberLabel, 9);
        sViewsWithIds.put(R.id.warrantyManufacturerLabel, 10);
        sViewsWithIds.put(R.id.warrantySerialNumber, 11);
        sViewsWithIds.put(R.id.warrantyPartDescriptionLabel, 12);
        sViewsWithIds.put(R.id.warrantyStartDateLabel, 13);
        sViewsWithIds.put(R.id.warrantyEndDateLabel, 14);
        sViewsWithIds.put(R.id.warrantyHours, 15);
        sViewsWithIds.put(R.id.warrantyOdometer, 16);
        sViewsWithIds.put(R.id.warrantyDescription, 17);
        sViewsWithIds.put(R.id.warrantyCloseButton, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WarrantyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root in slot 0 plus the 18 mapped IDs. sIncludes is null, so
        // no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private WarrantyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange never has anything to handle. Each cast index must match the slot assigned
        // in the static block.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[1]
            , (android.view.View) bindings[6]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[18]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[17]
            , (android.widget.ScrollView) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[14]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[12]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[11]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[13]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            );
        // The root LinearLayout from slot 0 is kept in its own field because it has no public
        // field in WarrantyBinding. Its tag is cleared after mapBindings has used it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so that a later bind on the same view can find this binding.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to -1 after the super call.
        // invalidateAll then replaces it with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses. Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so running the bindings only marks them as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
