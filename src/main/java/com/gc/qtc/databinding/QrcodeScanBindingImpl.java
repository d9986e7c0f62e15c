/*
 * Concrete binding for the QR code scan layout. The constructor collects the root layout and four
 * id-tagged views from the inflated tree and passes them, typed, to the abstract binding. With no
 * variables or observable fields, binding work reduces to one pending flag that invalidateAll sets
 * and executeBindings clears.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class QrcodeScanBindingImpl extends QrcodeScanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.qrCodeScanCaptionText, 1);
        sViewsWithIds.put(R.id.qrCodeScanControlLayout, 2);
        sViewsWithIds.put(R.id.qrCodeBarcodeScanInput, 3);
        sViewsWithIds.put(R.id.qrCodeScanImage, 4);
    }
    private long mDirtyFlags = -1L;

    public QrcodeScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QrcodeScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in field order. Slot 3, the text input, comes first, and slot 0, the root
        // LinearLayout, comes last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.gc.qtc.usercontrols.QRCodeControl) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root tag that mapBindings used to find the root. setRootTag then associates
        // this binding with the root view.
        this.qrCodeScanLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which invalidateAll and executeBindings also write.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views. Zeroing the flags makes hasPendingBindings report
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
