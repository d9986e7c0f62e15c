/*
 * Concrete binding for boardsindex that also owns the binding of an included dropdown layout.
 * mapBindings fills seven slots: 0 and 1 are the outer LinearLayouts, 2 is the included dropdown
 * binding, and 3 to 6 come from the id table. invalidateAll, hasPendingBindings, executeBindings
 * and setLifecycleOwner each reach boardSelectControl after handling this binding's own state. A
 * change the child reports for all of its fields sets flag 0x1, and invalidateAll sets 0x2.
 * executeBindings clears both flags before running the child's pass.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class BoardsindexBindingImpl extends  BoardsindexBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One entry per bindings slot; setIncludes records that the view in slot 1 hosts an
        // include of singleselect_dropdown, whose binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"singleselect_dropdown"},
            new int[] {2},
            new int[] {com.gc.qtc.R.layout.singleselect_dropdown});
        // Ids are listed only for the plain views in slots 3 to 6, because slots 0 to 2 are
        // covered by the root and the include table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectBoardLayout, 3);
        sViewsWithIds.put(R.id.viewBoardListButton, 4);
        sViewsWithIds.put(R.id.boardsNoListMessage, 5);
        sViewsWithIds.put(R.id.boardsList, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public BoardsindexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 7 must equal the highest slot used (6) plus one, and must match the
        // IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BoardsindexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1: the only observed field, local id 0, is the included dropdown
        // binding, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.gc.qtc.databinding.SingleselectDropdownBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[4]
            );
        // Makes this binding the container of the dropdown binding, so the child's rebind requests
        // are routed through this one.
        setContainedBinding(this.boardSelectControl);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit. The child is invalidated as well, so both bindings
                // run on the next pass.
                mDirtyFlags = 0x2L;
        }
        boardSelectControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the dropdown counts as pending here, so anyone waiting on this binding
        // also waits for the child.
        if (boardSelectControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings right after clearing this binding's flags, so one
        // parent pass also settles the dropdown.
        androidx.databinding.ViewDataBinding.executeBindingsOn(boardSelectControl);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is routed; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBoardSelectControl((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoardSelectControl(com.gc.qtc.databinding.SingleselectDropdownBinding BoardSelectControl, int fieldId) {
        // Field id 0 is the library's id for all properties. Only that case sets bit 0x1 and
        // returns true, so a rebind follows; a change to a single named property returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the dropdown binding observes with this binding's
        // lifecycle.
        boardSelectControl.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boardSelectControl
        flag 1 (0x2L): null
    flag mapping end*/
}
