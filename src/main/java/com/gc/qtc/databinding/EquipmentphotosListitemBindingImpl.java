/*
 * Maps the photo list item's views once, at construction, and passes them to
 * EquipmentphotosListitemBinding. The public constructor runs mapBindings with sViewsWithIds. The
 * private one casts the views into the parent's parameter order, keeps the LinearLayout root as
 * mboundView0 and ties the binding to it. invalidateAll then sets the dirty bit and requests a
 * pass. executeBindings resets mDirtyFlags and hasPendingBindings reads it, both under the lock on
 * this object.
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
 * Binds R.layout.equipmentphotos_listitem to the fields of EquipmentphotosListitemBinding. The
 * layout declares no variables, so a binding pass only clears the dirty flags.
 */
public class EquipmentphotosListitemBindingImpl extends EquipmentphotosListitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the six ids occupy slots 1 to 6 of a 7-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.defaultLayout, 1);
        sViewsWithIds.put(R.id.equipmentPhotoItemImage, 2);
        sViewsWithIds.put(R.id.equipmentPhotoItemDate, 3);
        sViewsWithIds.put(R.id.equipmentPhotoItemCreatedBy, 4);
        sViewsWithIds.put(R.id.equipmentPhotoItemCheckUnCheckIcon, 5);
        sViewsWithIds.put(R.id.equipmentPhotoItemDeleteIcon, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EquipmentphotosListitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 7 entries, matching the slots above, and each view lands at its mapped
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EquipmentphotosListitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in parent parameter order, not slot order: defaultLayout from slot 1 comes
        // first, and equipmentPhotoItemImage from slot 2 comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's earlier tag before setRootTag ties this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so this marks the whole layout dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones initial value, before the constructor's invalidateAll
            // replaces it.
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
        // No fields are observed (count 0), so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pending state ends here until invalidateAll is called again.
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
