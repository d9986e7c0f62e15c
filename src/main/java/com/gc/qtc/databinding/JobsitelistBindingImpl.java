/*
 * Concrete binding for the jobsitelist layout. A static table maps nine view ids to slots 1 to 9
 * of a 10-entry array with the root at slot 0; mapBindings fills the array, and the constructor
 * casts the slots into the base class fields. Nothing is observed and no variables are bound, so
 * the single dirty bit only records that a rebind was requested, and executeBindings just clears
 * it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class JobsitelistBindingImpl extends JobsitelistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so mapBindings is given no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBoxLayout, 1);
        sViewsWithIds.put(R.id.ShowMyJobsCheckboxControl, 2);
        sViewsWithIds.put(R.id.ShowInactiveJobsCheckboxControl, 3);
        sViewsWithIds.put(R.id.noResultMessagetextView, 4);
        sViewsWithIds.put(R.id.JobsiteListLayout, 5);
        sViewsWithIds.put(R.id.JobsiteNameHeader, 6);
        sViewsWithIds.put(R.id.JobsiteDescriptionHeader, 7);
        // The id spelled ColumnHeader_ViewDetail fills slot 8, which the constructor passes on as
        // the ColumnHeaderViewDetail field.
        sViewsWithIds.put(R.id.ColumnHeader_ViewDetail, 8);
        sViewsWithIds.put(R.id.JobsiteListData, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public JobsitelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order follows the base constructor, not the slot numbers, which is why the
     * indices here run out of order.
     */
    private JobsitelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ListView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[3]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root has no id, so it is reached through slot 0 and its tag is reset here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set; it replaces the field's all-ones start value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit, so hasPendingBindings returns true until executeBindings clears it.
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
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
            return variableSet;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view expressions follow, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
