/*
 * Concrete binding for the single-select classification layout. It fills the base class's view
 * fields from the inflated tree and keeps a dirty-flag word, but it binds no variables or
 * expressions, so a rebind only clears that flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.InventoryClassificationSpinner;

public class InventoryclassificationSingleselectBindingImpl extends InventoryclassificationSingleselectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 holds the root view
        // and has no entry here, which is why mapBindings is given 5 slots for these four ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inventoryClassificationCaptionText, 1);
        sViewsWithIds.put(R.id.inventoryClassificationControlLayout, 2);
        sViewsWithIds.put(R.id.inventoryClassificationSingleSelect, 3);
        sViewsWithIds.put(R.id.inventoryClassificationDropDownImage, 4);
    }

    public InventoryclassificationSingleselectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0, the root LinearLayout, becomes the caption input layout field, and slots 1 to 4
     * follow the id map above. The map and these casts must stay in step, or a cast fails or the
     * wrong view lands in a field.
     */
    private InventoryclassificationSingleselectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[4]
            , (InventoryClassificationSpinner) bindings[3]
            );
        // initialize
        this.inventoryClassificationCaptionTextInputLayout.setTag(null);
        // Records this binding on the root view, so a later bind of the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1 marks a rebind as pending, and requestRebind then schedules
                // executeBindings, which resets the word to 0.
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
        return true;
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
