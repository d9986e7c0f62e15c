/*
 * Ties the payments row layout's views to its abstract binding. sViewsWithIds gives six view ids
 * the slots 1 to 6, and mapBindings fills a seven-slot array with the RelativeLayout root in slot
 * 0. The private constructor then reorders those slots into the parent's alphabetical parameters.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock,
 * and no values are ever written into the views.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class VendorPoDetailPaymentsListItemBindingImpl extends VendorPoDetailPaymentsListItemBinding {

    /**
     * Null, so mapBindings looks for no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers set here decide which array index each constructor argument reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vendorPODetailPaymentList_DataColumnContentContainer, 1);
        sViewsWithIds.put(R.id.vendorPODetailPaymentList_DataContent_Date, 2);
        sViewsWithIds.put(R.id.vendorPODetailPaymentList_DataContent_Type, 3);
        sViewsWithIds.put(R.id.vendorPODetailPaymentList_DataContent_Amount, 4);
        sViewsWithIds.put(R.id.vendorPODetailPaymentList_DataContent_Note, 5);
        sViewsWithIds.put(R.id.vendorPODetailPaymentList_DataColumnContentBorder, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public VendorPoDetailPaymentsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 7: the root in slot 0 plus the ids in slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VendorPoDetailPaymentsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A worked mapping: the Amount TextView was put at slot 4, so bindings[4] fills the amount
        // parameter. Date comes from slot 2, note from slot 5 and type from slot 3.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag and then calling setRootTag(root) leaves the root tagged with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 1, so a new binding reports pending bindings until executeBindings clears them to
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Writes 1 even over the initial all-ones value, because any nonzero value means a
            // rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Tracks no observable fields, so a change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so the views keep whatever the layout gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
