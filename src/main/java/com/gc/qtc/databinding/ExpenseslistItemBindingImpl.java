/*
 * Concrete binding for the expenses list item. Eleven view IDs map to slots 1 to 11, and
 * mapBindings fills a 12-slot array with the root CardView in slot 0. The private constructor then
 * casts the slots into the parent's twelve fields. Nothing is bound to data; the dirty flag is set
 * on invalidation and cleared on rebind.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class ExpenseslistItemBindingImpl extends ExpenseslistItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view IDs and values are array slots; mainView is slot 1 here, so it is a child of
     * the root, not the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.expensesListHeaderView, 2);
        sViewsWithIds.put(R.id.expenseStatusTextview, 3);
        sViewsWithIds.put(R.id.expenseEditIcon, 4);
        sViewsWithIds.put(R.id.expenseCloseIcon, 5);
        sViewsWithIds.put(R.id.expenseListExpenses, 6);
        sViewsWithIds.put(R.id.expenseListExpenseDate, 7);
        sViewsWithIds.put(R.id.expenseListAmount, 8);
        sViewsWithIds.put(R.id.expenseImagePathsContainer, 9);
        sViewsWithIds.put(R.id.expensePhotosLayout, 10);
        sViewsWithIds.put(R.id.noAttachmentsMessage, 11);
    }
    /**
     * -1 keeps hasPendingBindings true until the first invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ExpenseslistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 and the 11 mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ExpenseslistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is cast to CardView and becomes expensesListCardView; any other
        // root type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // The card is the root, so its tag is cleared before setRootTag ties the root to this
        // binding.
        this.expensesListCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No fields are observed, so a change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
