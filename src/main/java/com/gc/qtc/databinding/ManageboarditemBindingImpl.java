/*
 * Binds the manageboarditem layout, including a nested singleselect_dropdown layout whose binding
 * is kept in boardSelectControl. mapBindings fills 23 slots: 0 is the root NestedScrollView, 1 is
 * selectBoardLayout holding the include, 2 is the nested binding, and 3 to 22 are the IDs in
 * sViewsWithIds. The nested binding is local field 0, so its changes reach onFieldChange and set
 * dirty flag 0x1, while flag 0x2 marks a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the nested binding, keeping the two in
 * step.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.BR;
import com.gc.qtc.R;

public class ManageboarditemBindingImpl extends ManageboarditemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The view in slot 1 contains an include tagged singleselect_dropdown whose binding goes
        // to slot 2. The three arrays are parallel, so each tag, slot and layout must sit at the
        // same index.
        sIncludes.setIncludes(1, 
            new String[] {"singleselect_dropdown"},
            new int[] {2},
            new int[] { R.layout.singleselect_dropdown});
        // Numbering starts at 3 because slots 0 to 2 are taken by the root, the include's parent
        // and the nested binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.BoardItemSubjectTextBox, 3);
        sViewsWithIds.put(R.id.BoardItemUserSelectControl, 4);
        sViewsWithIds.put(R.id.BoardItemPhoneTextBox, 5);
        sViewsWithIds.put(R.id.BoardItemEmailTextBox, 6);
        sViewsWithIds.put(R.id.BoardItemDueDateControl, 7);
        sViewsWithIds.put(R.id.BoardItemDescriptionControl, 8);
        sViewsWithIds.put(R.id.descEntityImageLayout, 9);
        sViewsWithIds.put(R.id.selectEquipmentImg, 10);
        sViewsWithIds.put(R.id.selectAssetImg, 11);
        sViewsWithIds.put(R.id.selectAttachmentImg, 12);
        sViewsWithIds.put(R.id.selectJobsiteImg, 13);
        sViewsWithIds.put(R.id.entityLayout, 14);
        sViewsWithIds.put(R.id.BoardDescriptionEquipmentControl, 15);
        sViewsWithIds.put(R.id.BoardDescriptionAssetControl, 16);
        sViewsWithIds.put(R.id.BoardDescriptionAttachmentControl, 17);
        sViewsWithIds.put(R.id.BoardDescriptionJobsiteControl, 18);
        sViewsWithIds.put(R.id.BoardItemEntitySelectButton, 19);
        sViewsWithIds.put(R.id.BoardItemEntityCancelButton, 20);
        sViewsWithIds.put(R.id.BoardItemSaveButton, 21);
        sViewsWithIds.put(R.id.BoardItemCloseButton, 22);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ManageboarditemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ManageboarditemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The single one is the nested binding,
        // which onFieldChange knows as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.gc.qtc.usercontrols.AssetAutoCompleteControl) bindings[16]
            , (com.gc.qtc.usercontrols.AttachmentAutoCompleteControl) bindings[17]
            , (com.gc.qtc.usercontrols.EquipmentAutoCompleteControl) bindings[15]
            , (com.gc.qtc.usercontrols.GeofenceSingleSelect) bindings[18]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[22]
            , (com.gc.qtc.usercontrols.TextAreaControl) bindings[8]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[7]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[6]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[20]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[19]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[5]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[21]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[3]
            , (com.gc.qtc.usercontrols.UserSingleSelect) bindings[4]
            , (com.gc.qtc.databinding.SingleselectDropdownBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            );
        // Registers the nested binding as a child so its change notices come back through
        // onFieldChange. It must come after the super call, which is where boardSelectControl is
        // assigned.
        setContainedBinding(this.boardSelectControl);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // selectBoardLayout got slot 1 from sIncludes rather than sViewsWithIds, and its tag is
        // cleared like the root's.
        this.selectBoardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the full-invalidate flag, replacing any earlier flags.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well, so a full rebind also redoes the dropdown's own
        // bindings.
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
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
        if (boardSelectControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every ID without storing anything, and nothing is forwarded to
        // boardSelectControl.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding uses the same lifecycle owner as this one.
        boardSelectControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is boardSelectControl, as registered by setContainedBinding. Any other ID
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBoardSelectControl((com.gc.qtc.databinding.SingleselectDropdownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoardSelectControl(com.gc.qtc.databinding.SingleselectDropdownBinding BoardSelectControl, int fieldId) {
        // Only a whole-object change counts. With fieldId BR._all, the flags become old | 0x1, so
        // 0 becomes 0x1 and 0x2 becomes 0x3. Any other fieldId returns false and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested binding runs, so a change raised during that run
            // sets a fresh flag rather than being wiped by this clear.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the nested binding's pending work in this pass instead of waiting
        // for its own scheduled rebind.
        executeBindingsOn(boardSelectControl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boardSelectControl
        flag 1 (0x2L): null
    flag mapping end*/
}
