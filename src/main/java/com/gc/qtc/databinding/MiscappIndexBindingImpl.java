/*
 * Binds the miscellaneous app index layout to MiscappIndexBinding's four navigation buttons.
 * mapBindings fills a five-slot array using sViewsWithIds, slot 0 being the NestedScrollView root,
 * and the constructor casts the slots into the superclass, clears the root tag, stores this
 * binding on the root and calls invalidateAll. One dirty bit, shared by invalidateAll,
 * hasPendingBindings and executeBindings, records whether a rebind pass is pending.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class MiscappIndexBindingImpl extends MiscappIndexBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 4 follow the order of these entries; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.miscAppReplaceEquipmentMeterBtn, 1);
        sViewsWithIds.put(R.id.miscAppLinkQrCodeBtn, 2);
        sViewsWithIds.put(R.id.miscAppQrCodeListBtn, 3);
        sViewsWithIds.put(R.id.miscAppEmployeeCertificationBtn, 4);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public MiscappIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MiscappIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: slot 4, the employee certification button, is
        // passed first and slot 1, the meter replacement button, last.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.NavigationButtonControl) bindings[4]
            , (com.gc.qtc.usercontrols.NavigationButtonControl) bindings[2]
            , (com.gc.qtc.usercontrols.NavigationButtonControl) bindings[3]
            , (com.gc.qtc.usercontrols.NavigationButtonControl) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings read before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flag with one bit, since that bit covers every view in this layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so a concurrent executeBindings cannot clear it mid-read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every variable ID gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass; the buttons are left unchanged.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
