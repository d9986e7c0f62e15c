/*
 * Binds the attachment list screen's views to the fields declared by AttachmentlistBinding. The
 * constructor locates fifteen views by id, passes fourteen of them to the superclass in its
 * parameter order and keeps the root LinearLayout privately. Its remaining overrides only set,
 * test or clear mDirtyFlags while holding this object's lock.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class AttachmentlistBindingImpl extends AttachmentlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the bindings array. Slot 0 is left for the root, so the 14 ids take 1
        // through 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.AttachmentSearchLayout, 1);
        sViewsWithIds.put(R.id.AttachmentSearchByKeyword, 2);
        sViewsWithIds.put(R.id.attachmentListViewQRCodeControl, 3);
        sViewsWithIds.put(R.id.AttachmentSearchLensIcon, 4);
        sViewsWithIds.put(R.id.AttachmentSearchOptionLayout, 5);
        sViewsWithIds.put(R.id.AttachmentSearchJobsiteControl, 6);
        sViewsWithIds.put(R.id.AttachmentSearchButtonControl, 7);
        sViewsWithIds.put(R.id.AttachmentListNoResultText, 8);
        sViewsWithIds.put(R.id.AttachmentListLayout, 9);
        sViewsWithIds.put(R.id.ColumnHeader_AttachmentName, 10);
        sViewsWithIds.put(R.id.ColumnHeader_AttachmentManufacturer, 11);
        sViewsWithIds.put(R.id.ColumnHeader_Category, 12);
        sViewsWithIds.put(R.id.ColumnHeader_ViewDetail, 13);
        sViewsWithIds.put(R.id.AttachmentListData, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AttachmentlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 15 is the 14 mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AttachmentlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the AttachmentlistBinding constructor, not the slot numbers: slot
        // 14 (AttachmentListData) is first and slot 3 (the QR code control) is last. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (com.gc.qtc.usercontrols.GeofenceMultiselectControl) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.gc.qtc.usercontrols.QRCodeControl) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag once the views are located. setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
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
            // A nonzero mask, such as the 0x1 set by invalidateAll, means executeBindings has not
            // yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this binding, so every id and value is accepted, nothing is
        // stored, and the result is true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // this layout has no bound expressions, only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
