/*
 * Concrete linked-part binding: a single mapBindings pass over the NestedScrollView root fills a
 * 13-slot array, and the constructor hands slots 1 to 12 to the superclass in its parameter order.
 * No variable or observed field is bound. Binding work is only a dirty flag that invalidateAll
 * sets and executeBindings clears, which lets requestRebind and hasPendingBindings track an
 * outstanding bind.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;

public class ViewwolinkedpartBindingImpl extends ViewwolinkedpartBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings is true before the first invalidateAll or executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final NestedScrollView mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and keeps nothing.
        return true;
    }

    static {
        // Slot numbers into the bindings array. Slot 0 is the NestedScrollView root, hence size 13
        // (twelve ids plus root) passed to mapBindings.
        sViewsWithIds.put(R.id.WOLinkedPartNumberText, 1);
        sViewsWithIds.put(R.id.WOLinkedPartNameText, 2);
        sViewsWithIds.put(R.id.WOLinkedPartQuantityText, 3);
        sViewsWithIds.put(R.id.WOLinkedPartUnitCostText, 4);
        sViewsWithIds.put(R.id.WOLinkedPartCostText, 5);
        sViewsWithIds.put(R.id.WOLinkedPartUsedOnText, 6);
        sViewsWithIds.put(R.id.WOLinkedPartVendorText, 7);
        sViewsWithIds.put(R.id.WOLinkedPartTaskLineText, 8);
        sViewsWithIds.put(R.id.WOLinkedPartCostCodeText, 9);
        sViewsWithIds.put(R.id.WOLinkedPartWarrantyText, 10);
        sViewsWithIds.put(R.id.WOLinkedPartCoreText, 11);
        sViewsWithIds.put(R.id.WOLinkedPartCommentsText, 12);
    }

    public ViewwolinkedpartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 covers slots 0 to 12. Adding an id with a higher slot needs this number raised
        // as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ViewwolinkedpartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order, not slot order. The first parameter,
        // WOLinkedPartCommentsText, takes bindings[12], and the sixth, WOLinkedPartNumberText,
        // takes bindings[1]. A new control needs both a slot above and a matching position here.
        super(bindingComponent, root, 0, (LabelValueControl) bindings[12], (LabelValueControl) bindings[11], (LabelValueControl) bindings[9], (LabelValueControl) bindings[5], (LabelValueControl) bindings[2], (LabelValueControl) bindings[1], (LabelValueControl) bindings[3], (LabelValueControl) bindings[8], (LabelValueControl) bindings[4], (LabelValueControl) bindings[6], (LabelValueControl) bindings[7], (LabelValueControl) bindings[10]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag on the root NestedScrollView now that its children are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first executeBindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets 1 rather than -1; any non-zero value reads as pending in hasPendingBindings.
            this.mDirtyFlags = 1;
        }
        // Asks the binding library to schedule executeBindings instead of running it here.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Super was given a field count of 0, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind step; none of the twelve controls is written to.
            this.mDirtyFlags = 0;
        }
    }
}
