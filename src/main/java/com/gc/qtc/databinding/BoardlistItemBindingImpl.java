/*
 * Concrete binding for boardlist_item that finds the root card and eleven id-bearing views in one
 * mapBindings pass and hands them to the abstract parent's constructor. No variables or observed
 * fields exist here, so only one dirty bit is tracked. The constructor's invalidateAll sets that
 * bit and schedules a pass. executeBindings then only clears it, after which hasPendingBindings
 * reports false.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class BoardlistItemBindingImpl extends  BoardlistItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
     * slots 1 to 11 and mapBindings is given a length of 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.BoardItemListHeader, 2);
        sViewsWithIds.put(R.id.BoardSubjectLabel, 3);
        sViewsWithIds.put(R.id.BoardListMenu, 4);
        sViewsWithIds.put(R.id.BoardItemRequestedBy, 5);
        sViewsWithIds.put(R.id.BoardItemEmailLabel, 6);
        sViewsWithIds.put(R.id.BoardItemPhoneLabel, 7);
        sViewsWithIds.put(R.id.BoardItemDueLabel, 8);
        sViewsWithIds.put(R.id.BoardItemDescriptionLabel, 9);
        sViewsWithIds.put(R.id.BoardItemNotesLayout, 10);
        sViewsWithIds.put(R.id.separator, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public BoardlistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills the 12 slots; for example, the view
        // with R.id.BoardItemDueLabel lands in slot 8 according to the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BoardlistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 9 comes
        // first because BoardItemDescriptionLabel is the first parameter. A slot whose view does
        // not match the cast type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root card's tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single 0x1 bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this object's lock, here and in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
