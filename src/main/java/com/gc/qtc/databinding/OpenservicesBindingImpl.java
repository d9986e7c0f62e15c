/*
 * Connects the views of the open-services screen layout to the fields of its binding superclass
 * and tracks whether a rebind is pending. The public constructor has mapBindings collect the root
 * and six id-mapped views into a seven-slot array. The private constructor casts each slot to its
 * view type and passes the views to the superclass. It also keeps the root LinearLayout itself,
 * stores this binding on the root and calls invalidateAll. No data is bound, so executeBindings
 * only clears the dirty flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class OpenservicesBindingImpl extends OpenservicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 go to the mapped ids and slot 0 to the root, giving the array size of 7
        // used below.
        sViewsWithIds.put(R.id.OpenServicesStatusMessage, 1);
        sViewsWithIds.put(R.id.OpenServicesListLayout, 2);
        sViewsWithIds.put(R.id.ColumnHeader_Jobsite, 3);
        sViewsWithIds.put(R.id.ColumnHeader_EquipmentCount, 4);
        sViewsWithIds.put(R.id.ColumnHeader_OpenServices, 5);
        sViewsWithIds.put(R.id.OpenServicesData, 6);
    }
    /**
     * The root LinearLayout, which the superclass does not expose.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public OpenservicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and the id-mapped views into the bindings array
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OpenservicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: header slots 4, 3 and 5, then the list
        // at slot 6, the list layout at slot 2 and the status message at slot 1. A wrong slot
        // gives a ClassCastException or the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (ListView) bindings[6]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings has already read, before setRootTag links
        // the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags becomes 0x1
        // and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, so hasPendingBindings returns true until executeBindings runs.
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

    /**
     * With a local field count of 0 nothing is observed, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing to bind; just clear the pending state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
