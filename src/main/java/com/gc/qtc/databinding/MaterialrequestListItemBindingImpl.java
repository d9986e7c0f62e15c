/*
 * Binds the purchase request list item layout to typed view fields. The constructor scans the
 * inflated tree once with mapBindings, using the static id-to-slot table. It then hands each slot,
 * cast to its widget type, to the superclass constructor in the order that constructor's
 * parameters expect. The layout declares no variables or observable fields, so the rebind cycle
 * only moves one dirty bit: invalidateAll sets it and asks for a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class MaterialrequestListItemBindingImpl extends MaterialrequestListItemBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root view. The
        // highest slot here is 10, so the count passed to mapBindings must be at least 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.purchaseRequestListMainView, 1);
        sViewsWithIds.put(R.id.purchaseRequestRequestNumber, 2);
        sViewsWithIds.put(R.id.purchaseRequestPartNumber, 3);
        sViewsWithIds.put(R.id.purchaseRequestRequiredBy, 4);
        sViewsWithIds.put(R.id.purchaseRequestRequiredFor, 5);
        sViewsWithIds.put(R.id.purchaseRequestStatus, 6);
        sViewsWithIds.put(R.id.purchaseRequestQuantity, 7);
        sViewsWithIds.put(R.id.purchaseRequestShippedVia, 8);
        sViewsWithIds.put(R.id.purchaseRequestTrackingNumber, 9);
        sViewsWithIds.put(R.id.purchaseRequestAttachmentList, 10);
    }

    public MaterialrequestListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the private constructor runs, because that constructor's
        // super call reads the filled array directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MaterialrequestListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameter list, not slot order: bindings[10], the
        // FlexboxLayout, goes first and the root LinearLayout in slot 0 goes second. A cast throws
        // ClassCastException if the layout changes a view's type. The 0 is the count of observable
        // local fields, which is why onFieldChange has nothing to watch.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            );
        // Clearing the tag drops the marker left for the scan, and setRootTag then records this
        // binding on root so that lookups on that view return this instance. invalidateAll comes
        // last so the first rebind sees every field assigned.
        this.purchaseRequestListCardView.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
