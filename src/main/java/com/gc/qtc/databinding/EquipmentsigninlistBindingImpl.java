/*
 * Connects the views of the equipment sign-in list layout, whose root is a NestedScrollView, to
 * EquipmentsigninlistBinding. The constructor maps the inflated tree once into an eleven-slot
 * array, casts each slot and passes the views to the superclass in its parameter order. A single
 * dirty-flag word guarded by the object's lock is set by invalidateAll, cleared by executeBindings
 * and read by hasPendingBindings. The layout declares no variables, so a binding pass changes no
 * view.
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
 * Binds R.layout.equipmentsigninlist to the fields of EquipmentsigninlistBinding. The layout
 * declares no variables, so a binding pass only clears the dirty flags.
 */
public class EquipmentsigninlistBindingImpl extends EquipmentsigninlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the positions in the mapped array, with slot 0 reserved for the root.
        // Ten ids plus the root give the size 11 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.equipmentSignInDescription, 1);
        sViewsWithIds.put(R.id.equipmentSignInEquipmentAutoComplete, 2);
        sViewsWithIds.put(R.id.equipmentSignInSubmitButton, 3);
        sViewsWithIds.put(R.id.equipmentSignLayoutSeparator1, 4);
        sViewsWithIds.put(R.id.signInStatusCountLayout, 5);
        sViewsWithIds.put(R.id.pmLabelTextValue, 6);
        sViewsWithIds.put(R.id.woLabelTextValue, 7);
        sViewsWithIds.put(R.id.equipmentSignInStatus, 8);
        sViewsWithIds.put(R.id.equipmentSignInListContainer, 9);
        sViewsWithIds.put(R.id.equipmentSignInList, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EquipmentsigninlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings stores each view whose id is in sViewsWithIds at its slot, and puts the root
        // at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EquipmentsigninlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order. For example,
        // bindings[10], the RecyclerView, is third, and bindings[9], its container, is fourth. A
        // view of a different type at any of these ids makes its cast throw. The 0 means no
        // observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.gc.qtc.usercontrols.EquipmentAutoCompleteControl) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[3]
            , (android.view.View) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            );
        // The root is a NestedScrollView here, unlike the LinearLayout roots of the other layouts.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tag used to find the root, then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0, the only flag, so a pending
                // rebind is still reported.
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
            // Nothing is stored, and true comes back for any variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass, because no view reads a
            // variable.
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
