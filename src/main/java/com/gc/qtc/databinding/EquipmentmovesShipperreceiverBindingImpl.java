/*
 * Concrete binding for the shipper/receiver layout, whose root is a ScrollView rather than the
 * NestedScrollView used by the other equipment move layouts here. A static table assigns each of
 * the twelve identified views a slot, and the constructor casts the mapped slots into the parent's
 * fields. The dirty flags only record whether a rebind is pending.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class EquipmentmovesShipperreceiverBindingImpl extends EquipmentmovesShipperreceiverBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        // Slots 1 to 12 follow the order of the views in this table and slot 0 is the root, so
        // mapBindings needs 13 entries. Adding a view means a new slot here and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.openPMPageDescription, 1);
        sViewsWithIds.put(R.id.entitiesContainer, 2);
        sViewsWithIds.put(R.id.entitiesListHeader, 3);
        sViewsWithIds.put(R.id.entitiesEntityName, 4);
        sViewsWithIds.put(R.id.entityListHeader, 5);
        sViewsWithIds.put(R.id.entitiesListHeaderSeparator, 6);
        sViewsWithIds.put(R.id.entitiesShippedOrReceived, 7);
        sViewsWithIds.put(R.id.shipperReceiverSignaturePad, 8);
        sViewsWithIds.put(R.id.equipmentMovesShipperReceiverSignatureImageContainer, 9);
        sViewsWithIds.put(R.id.shipperReceiverSignatureImage, 10);
        sViewsWithIds.put(R.id.equipmentMovesShipperReceiverSaveBtn, 11);
        sViewsWithIds.put(R.id.equipmentMovesShipperReceiverCancelBtn, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootView;

    public EquipmentmovesShipperreceiverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13,
                sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot into the parent constructor's name-ordered parameters. Cancel is slot 12 and
     * save is slot 11, but cancel comes first, so swapping these two casts would still compile and
     * bind the wrong buttons.
     */
    private EquipmentmovesShipperreceiverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[12]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.gc.qtc.usercontrols.SignaturePadControl) bindings[8]
            );
        // The root is cast to ScrollView, so changing the layout's root type requires changing
        // this cast and the field.
        this.rootView = (android.widget.ScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // invalidate for possible early binding handling.
        invalidateAll();
    }

    /**
     * Reads the flags under the same instance lock that invalidateAll and executeBindings take, so
     * the answer matches the last completed update.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to a single bit. Pending stays true until executeBindings()
                // sets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable (int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
