/*
 * Finds the eight id-bearing views of the certification list item once, when the binding is built,
 * and exposes them through the fields of EmployeecertificationListItemBinding. The constructor
 * maps the view tree into an array using the indices in sViewsWithIds, hands those views to the
 * parent and ties the binding to the root. It then calls invalidateAll, which sets a dirty bit and
 * asks for a binding pass. executeBindings resets mDirtyFlags and hasPendingBindings reads it, and
 * both do so while holding the lock on this binding.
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
 * Binds R.layout.employeecertification_list_item to the fields of
 * EmployeecertificationListItemBinding. The layout declares no variables, so a binding pass only
 * clears the dirty flags.
 */
public class EmployeecertificationListItemBindingImpl extends EmployeecertificationListItemBinding {

    /**
     * Null because this binding tracks no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take slots 1 to 8 and the array below has 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.employeeCertificationListMainView, 1);
        sViewsWithIds.put(R.id.employeeCertificationName, 2);
        sViewsWithIds.put(R.id.employeeCertificationIssuedBy, 3);
        sViewsWithIds.put(R.id.employeeCertificationDescription, 4);
        sViewsWithIds.put(R.id.employeeCertificationValidFrom, 5);
        sViewsWithIds.put(R.id.employeeCertificationValidTo, 6);
        sViewsWithIds.put(R.id.employeeCertificationButtonLayout, 7);
        sViewsWithIds.put(R.id.employeeCertificationViewDocumentButton, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EmployeecertificationListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 9-slot array. It places each view at
        // the slot its id maps to in sViewsWithIds, and the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EmployeecertificationListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // employeeCertificationButtonLayout is mapped to slot 7, so bindings[7] is the first view
        // argument. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried before setRootTag associates this binding with it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set. With no variables, this one bit stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class for a binding pass, which reaches executeBindings and clears the bit
        // again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value before the
            // constructor's invalidateAll replaces it with 0x1.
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
        // No observable fields were registered, since the field count passed up is 0, so no change
        // ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // From here on hasPendingBindings returns false until invalidateAll sets the bit
            // again.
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
