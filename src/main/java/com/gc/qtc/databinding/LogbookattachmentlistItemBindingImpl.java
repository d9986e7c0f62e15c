/*
 * Builds the binding for an attachment item. The public constructor maps the root and seven views
 * that carry ids into an 8-slot array. The private constructor casts the views into the
 * superclass's parameter order and keeps the root LinearLayout in a field of its own. With no
 * variables or observed fields, mDirtyFlags only tracks a pending rebind, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class LogbookattachmentlistItemBindingImpl extends LogbookattachmentlistItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array. bigSizeImageView at slot 7 is passed first,
        // matching its place at the head of the superclass's parameters.
        sViewsWithIds.put(R.id.smallSizeImageViewContainer, 1);
        sViewsWithIds.put(R.id.logBookAttachmentsImage, 2);
        sViewsWithIds.put(R.id.iconImageContainer, 3);
        sViewsWithIds.put(R.id.iconAttachmentImage, 4);
        sViewsWithIds.put(R.id.logBookAttachmentsImagename, 5);
        sViewsWithIds.put(R.id.bigSizeImageViewConatiner, 6);
        sViewsWithIds.put(R.id.bigSizeImageView, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LogbookattachmentlistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers root slot 0 plus slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LogbookattachmentlistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root is not a superclass field, so it is held here. Its tag is cleared before
        // setRootTag links the root to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored here; true is returned for any id or value, including null.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since no view takes a bound value; afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        return false;
    }

}
