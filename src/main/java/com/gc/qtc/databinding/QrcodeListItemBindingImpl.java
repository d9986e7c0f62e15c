/*
 * Binds the views of the QR code list item layout. The constructor walks the inflated tree once,
 * placing the root card and seven id-tagged views into an array, and passes them to the superclass
 * as typed references. No variables or observable fields are bound, so the only state is a pending
 * flag that invalidateAll sets and executeBindings clears.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class QrcodeListItemBindingImpl extends QrcodeListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.qrCodeEntity, 2);
        sViewsWithIds.put(R.id.qrCodeImageLayout, 3);
        sViewsWithIds.put(R.id.qrCodeImage, 4);
        sViewsWithIds.put(R.id.qrCodeDeleteLayout, 5);
        sViewsWithIds.put(R.id.qrCodeListDeleteBtn, 6);
        sViewsWithIds.put(R.id.separator, 7);
    }
    /**
     * Starts with every bit set, so the binding counts as pending before anything else runs.
     */
    private long mDirtyFlags = -1L;

    public QrcodeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root plus the seven ids above. A smaller count would leave no room
        // for index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QrcodeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 5, the delete layout, is passed second. The 0 means there are no
        // observable fields to watch.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View)(Object) bindings[7]
            );
        this.qrcodeListCardView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this binding because invalidateAll and executeBindings write mDirtyFlags under
        // the same lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only the flag write is inside the lock. Asking the base class to schedule
        // executeBindings happens after it is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
