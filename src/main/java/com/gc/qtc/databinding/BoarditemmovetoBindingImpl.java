/*
 * Wires the move layout's views from a ten-slot array in which one slot holds the binding of an
 * included single-select dropdown rather than a view. The outer binding forwards its lifecycle
 * work to that nested binding. invalidateAll invalidates both, hasPendingBindings reports true if
 * either has pending work, setLifecycleOwner passes the owner down, and executeBindings clears its
 * own flags and then runs the nested one. Its own dirty flags use two bits: one for invalidation
 * and one set when the nested binding reports a change to its field 0. Both bits are read and
 * written under the instance lock.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class BoarditemmovetoBindingImpl extends BoarditemmovetoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total: the root, the include container, the included binding, and seven
        // mapped ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 1 holds an include tagged singleselect_dropdown. mapBindings builds
        // that layout's binding and stores it in slot 2, which the constructor casts to
        // SingleselectDropdownBinding.
        sIncludes.setIncludes(1, 
            new String[] {"singleselect_dropdown"},
            new int[] {2},
            new int[] {com.gc.qtc.R.layout.singleselect_dropdown});
        // Ids start at slot 3 because slots 0 to 2 are taken by the root, the container and the
        // included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popupMainTitleLabelCloseView, 3);
        sViewsWithIds.put(R.id.popupMainTitleLabel, 4);
        sViewsWithIds.put(R.id.popupMainCloseContainer, 5);
        sViewsWithIds.put(R.id.popupMainCloseIcon, 6);
        sViewsWithIds.put(R.id.separator, 7);
        sViewsWithIds.put(R.id.selectboardLabel, 8);
        sViewsWithIds.put(R.id.boardMovetoUpdateButton, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public BoarditemmovetoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BoarditemmovetoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which is the included binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[9]
            , (com.gc.qtc.databinding.SingleselectDropdownBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            );
        // register the included binding as contained in this one
        setContainedBinding(this.boardSelectControl);
        // The root is a ScrollView in slot 0. It has no public field and is held privately.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the marker tags on the two views mapBindings found by tag: the root here and the
        // include container on the next line.
        this.mboundView0.setTag(null);
        this.selectBoardLayout.setTag(null);
        // tag the root view with this binding
        setRootTag(root);
        // Sets bit 0x2 and also invalidates the nested binding, so both run on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. Bit 0x1 is left to
                // onChangeBoardSelectControl.
                mDirtyFlags = 0x2L;
        }
        // Propagates the invalidation so the dropdown's bindings also rerun.
        boardSelectControl.invalidateAll();
        // request a rebind
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released. A pending nested binding makes this one pending even
        // when all of its own flags are clear.
        if (boardSelectControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every id as set and stores nothing.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner right after the parent class has taken it.
        boardSelectControl.setLifecycleOwner(lifecycleOwner);
    }

    // Called when an observed field changes; field 0 is the included boardSelectControl.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled. Any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBoardSelectControl((SingleselectDropdownBinding) object, fieldId);
    }
    private boolean onChangeBoardSelectControl(SingleselectDropdownBinding boardSelectControl, int fieldId) {
        // Field id 0 sets bit 0x1, and other field ids return false. For example, a fieldId 0
        // change turns flags 0x0 into 0x1, and returning true tells the library a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Executes pending bindings, including those of the included layout.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first, and then the nested binding's pending bindings run
            // through executeBindingsOn.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(boardSelectControl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boardSelectControl
        flag 1 (0x2L): null
    flag mapping end*/
}
