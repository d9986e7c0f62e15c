/*
 * Concrete binding for the signatures layout: one mapBindings pass over the root fills a four-slot
 * array, and the constructor hands slots 1 to 3 to the superclass. No variable or observed field
 * is bound, so a rebind does nothing but clear mDirtyFlags. That flag lets requestRebind and
 * hasPendingBindings report whether a bind is outstanding.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

public class ViewsignaturesBindingImpl extends ViewsignaturesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding reads as pending until the first executeBindings. After
     * that, invalidateAll sets it to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    static {
        // Slot numbers into the bindings array. Slot 0 is the root, which is why mapBindings is
        // given size 4.
        sViewsWithIds.put(R.id.addSignatureButton, 1);
        sViewsWithIds.put(R.id.noSignaturesText, 2);
        sViewsWithIds.put(R.id.signaturesScrollView, 3);
    }

    public ViewsignaturesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewsignaturesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to addSignatureButton, slot 2 to noSignaturesText and slot 3 to
        // signaturesScrollView, matching the put calls above.
        super(bindingComponent, root, 0, (ButtonControl) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout now that its views have been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first executeBindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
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
        // Super was given a field count of 0, so no field change is ever reported as needing a
        // rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind step; nothing is written to the views.
            this.mDirtyFlags = 0;
        }
    }
}
