/*
 * Builds the equipment photos binding by mapping the screen's views once at construction and
 * handing them to EquipmentphotosBinding. The public constructor runs mapBindings over the tree
 * using sViewsWithIds. The private one casts and passes the views, keeps the NestedScrollView root
 * as mboundView0 and ties the binding to it. invalidateAll then marks the binding dirty and
 * requests a pass. executeBindings only resets mDirtyFlags and hasPendingBindings reads it, both
 * while synchronized on this object.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Binds R.layout.equipmentphotos to the fields of EquipmentphotosBinding. The layout declares no
 * variables, so a binding pass only clears the dirty flags.
 */
public class EquipmentphotosBindingImpl extends EquipmentphotosBinding {

    /**
     * Null because this binding tracks no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to slots 1 through 9. Slot 0 holds the NestedScrollView root, which gives
        // the 10-slot array used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.equipmentDetailPhotoPageDetailHeader, 1);
        sViewsWithIds.put(R.id.equipmentPhotoPageDescription, 2);
        sViewsWithIds.put(R.id.equipmentPhotoUploadContainer, 3);
        sViewsWithIds.put(R.id.equipmentPhotoUploadControl, 4);
        sViewsWithIds.put(R.id.equipmentPhotoUploadBtnControl, 5);
        sViewsWithIds.put(R.id.equipmentPhotoNoDataFound, 6);
        sViewsWithIds.put(R.id.equipmentPhotoListViewContainer, 7);
        sViewsWithIds.put(R.id.equipmentPhotoList, 8);
        sViewsWithIds.put(R.id.equipmentPhotoSaveChangesBtnControl, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EquipmentphotosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, putting each view found under root whose id appears
        // in sViewsWithIds at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EquipmentphotosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order. equipmentPhotoList is mapped to slot 8,
        // so bindings[8] is cast to RecyclerView and passed second. The button at slot 9 is passed
        // before the one at slot 5.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[9]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.gc.qtc.usercontrols.AttachmentPhotoSelect) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Removes the root's previous tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this layout has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending.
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
        // With a local field count of 0 nothing is observed, so there is no field change to handle
        // and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // hasPendingBindings now returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
