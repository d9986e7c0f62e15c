/*
 * Concrete binding for equipmentlogbook with no variables, no includes and no observed fields. It
 * resolves five slots once, hands them to the abstract parent and keeps a single dirty bit.
 * Invalidation only sets that bit and requests a rebind. executeBindings only clears the bit, so
 * no view values are set here.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EquipmentlogbookBindingImpl extends EquipmentlogbookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Four ids map to slots 1 through 4, and slot 0 is the root
        // NestedScrollView.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gc.qtc.R.id.equipmentDetailLogBookPageDetailHeader, 1);
        sViewsWithIds.put(com.gc.qtc.R.id.statusMessageText, 2);
        sViewsWithIds.put(com.gc.qtc.R.id.equipmentLogBookList, 3);
        sViewsWithIds.put(com.gc.qtc.R.id.equipmentAddLogBook, 4);
    }

    public EquipmentlogbookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in total: the root plus the four ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EquipmentlogbookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The scroll view comes from slot
        // 0, the root.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LogBookControl) bindings[4]
            , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // nestedSV is the root, so this clears the root's tag before setRootTag marks it with this
        // binding.
        this.nestedSV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1L stands for a full refresh.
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
        // Any variable id is accepted and reported as set, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever reported.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
