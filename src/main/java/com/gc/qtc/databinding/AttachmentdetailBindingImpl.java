/*
 * Connects the attachment detail layout's views to typed fields. The public constructor locates
 * fourteen views by id in one pass, passes them to the superclass and keeps the root ScrollView
 * privately. From then on, invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear mDirtyFlags under this object's lock, and setVariable and onFieldChange change
 * nothing.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class AttachmentdetailBindingImpl extends AttachmentdetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // ScrollView, so these ids take slots 1 through 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.attachmentDetailPageDetailHeader, 1);
        sViewsWithIds.put(R.id.attachmentDetailsMainView, 2);
        sViewsWithIds.put(R.id.attachmentDetailImageView, 3);
        sViewsWithIds.put(R.id.attachmentDetailsManufacturer, 4);
        sViewsWithIds.put(R.id.attachmentDetailsModel, 5);
        sViewsWithIds.put(R.id.attachmentDetailsCategory, 6);
        sViewsWithIds.put(R.id.attachmentDetailsEquipment, 7);
        sViewsWithIds.put(R.id.attachmentDetailsJob, 8);
        sViewsWithIds.put(R.id.attachmentDetailsSerialNumber, 9);
        sViewsWithIds.put(R.id.attachmentDetailsYear, 10);
        sViewsWithIds.put(R.id.attachmentDetailsStatus, 11);
        sViewsWithIds.put(R.id.attachmentDetailsDescription, 12);
        sViewsWithIds.put(R.id.attachmentGetDirectionsButton, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public AttachmentdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 slots: the root at 0 plus the 13 mapped ids. Adding a
        // view needs a new slot in sViewsWithIds and this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AttachmentdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields, which is why onFieldChange never has work to do. The
        // casts follow the superclass parameter order, not slot order: slot 3
        // (attachmentDetailImageView) comes first and slot 13 last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.gc.qtc.usercontrols.PageDetailHeader) bindings[1]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[12]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[11]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the root carried for view lookup, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings resets the flag to 0.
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
