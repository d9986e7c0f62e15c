package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Concrete binding for selectclassification. A static table assigns slots 1 to 8 to named views,
 * mapBindings fills a nine-slot array, and the constructor passes each slot, including root slot
 * 0, to the parent's fields. The root doubles as classificationMainLayout, so no separate root
 * field exists. With no variables or observed fields, the dirty flag only tracks whether a rebind
 * is pending.
 */
public class SelectclassificationBindingImpl extends SelectclassificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to slot indexes 1 to 8; slot 0 is the root, giving the count of 9 passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popupMainTitleLabelCloseView, 1);
        sViewsWithIds.put(R.id.popupMainTitleLabel, 2);
        sViewsWithIds.put(R.id.popupMainCloseContainer, 3);
        sViewsWithIds.put(R.id.popupMainCloseIcon, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.logs_recycler_view, 6);
        sViewsWithIds.put(R.id.SelectClassificationOkButton, 7);
        sViewsWithIds.put(R.id.SelectClassificationCancelButton, 8);
    }

    public SelectclassificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SelectclassificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: the cancel button (slot 8) comes before the OK
        // button (slot 7), and slot 0 goes in as classificationMainLayout.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[8]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[5]
            );
        // The root is reached through the parent's field; its tag is cleared before setRootTag
        // records this binding on root for DataBindingUtil.getBinding.
        this.classificationMainLayout.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so the all-ones start value of mDirtyFlags becomes 1 and
        // a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag under the lock pairs with executeBindings and hasPendingBindings, which
        // read or clear it under the same lock.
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
        // No variables are declared, so every variableId is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes values from data; clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
