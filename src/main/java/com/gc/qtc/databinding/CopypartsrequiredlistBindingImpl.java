/*
 * Binds the copypartsrequiredlist layout, which has ids but no expressions, so apart from wiring
 * views the only work is tracking whether a rebind is pending. The constructor maps the views into
 * a four-slot array, hands slots 1 to 3 to the parent, tags the root ScrollView and calls
 * invalidateAll. executeBindings then only clears dirtyFlags.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

public class CopypartsrequiredlistBindingImpl extends CopypartsrequiredlistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids get slots 1 to 3 and slot 0 is the root ScrollView, which gives the count of 4
     * passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.copyPartsPageDescription, 1);
        sViewsWithIds.put(R.id.WOPartsrequiredListView, 2);
        sViewsWithIds.put(R.id.SaveAndCloseButton, 3);
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final ScrollView rootScrollView;

    public CopypartsrequiredlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // collects the layout's views into an array indexed as in sViewsWithIds
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CopypartsrequiredlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts list the slots in reverse of the order sViewsWithIds assigns them:
        // SaveAndCloseButton is slot 3, WOPartsrequiredListView slot 2 and
        // copyPartsPageDescription slot 1.
        super(bindingComponent, root, 0
            , (ButtonControl) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // tags the root view with this binding
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x1L is the only flag value this binding
                // sets.
                dirtyFlags = 0x1L;
        }
        // schedules a rebind
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    // field change callback; this layout observes no fields
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executes the pending bindings; there are no expressions to evaluate
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
