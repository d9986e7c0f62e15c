/*
 * Concrete binding for one company news card. Six views with ids get slots 1 to 6, mapBindings
 * fills a seven-slot array with the CardView root in slot 0, and the constructor casts each slot
 * into the parent's fields. Nothing is bound by expression, so the flag methods only track a
 * pending pass, and executeBindings resets it.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class CompanynewslistItemBindingImpl extends CompanynewslistItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are the indexes the private constructor reads. CompanyNewsAttachmentsLayout is
        // slot 6 yet is passed first as bindings[6], because the argument order follows the
        // parent's parameters and not the slot numbers.
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.CompanyNewsDateContainer, 2);
        sViewsWithIds.put(R.id.CompanyNewsCreatedByText, 3);
        sViewsWithIds.put(R.id.CompanyNewsDateText, 4);
        sViewsWithIds.put(R.id.CompanyNewsContentText, 5);
        sViewsWithIds.put(R.id.CompanyNewsAttachmentsLayout, 6);
    }

    public CompanynewslistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six table entries; it must exceed the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CompanynewslistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The card is the root, so its tag is cleared through companyListCardView before
        // setRootTag stores this binding on the root.
        this.companyListCardView.setTag(null);
        setRootTag(root);
        // Sets the pending flag and requests the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the flags to bit 0; any nonzero value reads as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind(); // Invalidate the root layout
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything, so a caller setting a variable sees success
        // and no view changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts fully set, so the binding reads as pending until executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
