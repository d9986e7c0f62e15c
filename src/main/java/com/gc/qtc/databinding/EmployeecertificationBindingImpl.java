/*
 * Places the eleven id'd views of the employee certification layout, plus its root
 * NestedScrollView, into the fields of EmployeecertificationBinding. The public constructor has
 * mapBindings gather the views into a twelve-slot array. The private constructor casts each slot
 * into the base constructor's field order and calls invalidateAll, which sets the dirty flag and
 * requests a rebind. executeBindings later only clears the flag.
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
 * Binds R.layout.employeecertification to the fields of EmployeecertificationBinding. The layout
 * declares no variables, so a binding pass only clears the dirty flags.
 */
public class EmployeecertificationBindingImpl extends EmployeecertificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root holds slot 0, so the ids use slots 1 to 11 and the size passed below is 12. An
        // added id needs the next slot, a larger size and a matching cast below.
        sViewsWithIds.put(R.id.employeeCertificationPageDescription, 1);
        sViewsWithIds.put(R.id.employeeCertificationUserAutoCompleteControl, 2);
        sViewsWithIds.put(R.id.employeeCertificationViewButton, 3);
        sViewsWithIds.put(R.id.employeeDetailsLayout, 4);
        sViewsWithIds.put(R.id.employeeName, 5);
        sViewsWithIds.put(R.id.qrCodeImage, 6);
        sViewsWithIds.put(R.id.employeeID, 7);
        sViewsWithIds.put(R.id.employeeEmail, 8);
        sViewsWithIds.put(R.id.employeePhone, 9);
        sViewsWithIds.put(R.id.employeeDepartment, 10);
        sViewsWithIds.put(R.id.employeeCertificationList, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EmployeecertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EmployeecertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are rearranged into field order: slot 11 (the RecyclerView) first, then 1, 2, 3
        // and 10 (employeeDepartment). Slot 4 (the details layout) follows, then 8 (email), 7
        // (ID), 5 (name), 9 (phone) and 6 (the QR ImageView). Three LabelValueControl arguments
        // sit next to each other, so a slot mix-up among them would still compile.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.gc.qtc.usercontrols.UserAutoCompleteControl) bindings[2]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (android.widget.ImageView) bindings[6]
            );
        // The root is a NestedScrollView, so the cast must follow any change to the layout's root
        // element.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Releases the root's tag after mapBindings has used it to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists; requestRebind schedules the pass that will clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because the flags begin as all ones, and stays true until
            // executeBindings zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed up is 0, so this never asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags ends the pass; there are no variable values to push into the
            // views.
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
