/*
 * Connects the otherinfo layout to OtherinfoBinding and owns the four otherinfo_item bindings
 * included in it. mapBindings fills an 8-slot array: slot 1 is the detail layout, the includes sit
 * in slots 2 to 5, and slots 6 and 7 come from the id table. The constructor registers each
 * include as a child binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to the four children, and onFieldChange turns a change reported by a
 * child into one bit of mDirtyFlags.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.gc.qtc.R;

public class OtherinfoBindingImpl extends OtherinfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 1 holds four includes of otherinfo_item at slots 2 to 5. mapBindings creates a
        // binding for each, which is why those slots are cast to OtherinfoItemBinding.
        sIncludes.setIncludes(1, 
            new String[] {"otherinfo_item", "otherinfo_item", "otherinfo_item", "otherinfo_item"},
            new int[] {2, 3, 4, 5},
            new int[] {com.gc.qtc.R.layout.otherinfo_item, com.gc.qtc.R.layout.otherinfo_item, com.gc.qtc.R.layout.otherinfo_item, com.gc.qtc.R.layout.otherinfo_item});
        // These ids take the slots after the includes. The 8 used for both the array and
        // IncludedLayouts counts slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.otherInfoPageDetailHeader, 6);
        sViewsWithIds.put(R.id.equipmentOtherInfoStatus, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OtherinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OtherinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observed field per child binding, matching the four cases in
        // onFieldChange. Casts follow the base parameter order: height is slot 2, width 3, length
        // 4 and weight 5.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.gc.qtc.databinding.OtherinfoItemBinding) bindings[2]
            , (com.gc.qtc.databinding.OtherinfoItemBinding) bindings[4]
            , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[6]
            , (com.gc.qtc.databinding.OtherinfoItemBinding) bindings[5]
            , (com.gc.qtc.databinding.OtherinfoItemBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherInfoDetailLayout.setTag(null);
        // Marks each included binding as contained in this one, so a child's rebind request is
        // routed through this binding.
        setContainedBinding(this.otherInfoHeightDetail);
        setContainedBinding(this.otherInfoLengthDetail);
        setContainedBinding(this.otherInfoWeightDetail);
        setContainedBinding(this.otherInfoWidthDetail);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 4, which the mapping ties to no field. Each child is invalidated too,
                // since executeBindings only runs the children's pending bindings.
                mDirtyFlags = 0x10L;
        }
        otherInfoHeightDetail.invalidateAll();
        otherInfoWidthDetail.invalidateAll();
        otherInfoLengthDetail.invalidateAll();
        otherInfoWeightDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags. Any child with pending work makes the whole tree
        // pending; a width item changed alone still returns true.
        if (otherInfoHeightDetail.hasPendingBindings()) {
            return true;
        }
        if (otherInfoWidthDetail.hasPendingBindings()) {
            return true;
        }
        if (otherInfoLengthDetail.hasPendingBindings()) {
            return true;
        }
        if (otherInfoWeightDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Each child gets the same owner, so LiveData in the included layouts follows the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        otherInfoHeightDetail.setLifecycleOwner(lifecycleOwner);
        otherInfoWidthDetail.setLifecycleOwner(lifecycleOwner);
        otherInfoLengthDetail.setLifecycleOwner(lifecycleOwner);
        otherInfoWeightDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id picks the child: 0 length, 1 width, 2 height, 3 weight. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOtherInfoLengthDetail((com.gc.qtc.databinding.OtherinfoItemBinding) object, fieldId);
            case 1 :
                return onChangeOtherInfoWidthDetail((com.gc.qtc.databinding.OtherinfoItemBinding) object, fieldId);
            case 2 :
                return onChangeOtherInfoHeightDetail((com.gc.qtc.databinding.OtherinfoItemBinding) object, fieldId);
            case 3 :
                return onChangeOtherInfoWeightDetail((com.gc.qtc.databinding.OtherinfoItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtherInfoLengthDetail(com.gc.qtc.databinding.OtherinfoItemBinding OtherInfoLengthDetail, int fieldId) {
        // Only fieldId 0 marks the child dirty. For example, flags of 0x0 become 0x1, so
        // hasPendingBindings turns true. Any other id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtherInfoWidthDetail(com.gc.qtc.databinding.OtherinfoItemBinding OtherInfoWidthDetail, int fieldId) {
        // Same rule with bit 0x2; ORing keeps bits already set, so 0x1 becomes 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtherInfoHeightDetail(com.gc.qtc.databinding.OtherinfoItemBinding OtherInfoHeightDetail, int fieldId) {
        // Same rule with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtherInfoWeightDetail(com.gc.qtc.databinding.OtherinfoItemBinding OtherInfoWeightDetail, int fieldId) {
        // Same rule with bit 0x8; with all four child bits set, the flags read 0xF.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After this binding's flags are cleared, the children run their own pending bindings in
        // height, width, length, weight order.
        executeBindingsOn(otherInfoHeightDetail);
        executeBindingsOn(otherInfoWidthDetail);
        executeBindingsOn(otherInfoLengthDetail);
        executeBindingsOn(otherInfoWeightDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otherInfoLengthDetail
        flag 1 (0x2L): otherInfoWidthDetail
        flag 2 (0x4L): otherInfoHeightDetail
        flag 3 (0x8L): otherInfoWeightDetail
        flag 4 (0x10L): null
    flag mapping end*/
}
