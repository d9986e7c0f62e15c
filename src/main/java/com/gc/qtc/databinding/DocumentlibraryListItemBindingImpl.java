/*
 * Connects the eight id'd views of a document library list item, plus its root LinearLayout, to
 * the fields of DocumentlibraryListItemBinding. The public constructor has mapBindings collect the
 * views into a nine-slot array. The private constructor casts the slots into the base
 * constructor's order and calls invalidateAll, which sets the dirty flag and requests a rebind.
 * executeBindings later clears that flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Binds R.layout.documentlibrary_list_item to the fields of DocumentlibraryListItemBinding. The
 * layout declares no variables, so a binding pass only clears the dirty flags.
 */
public class DocumentlibraryListItemBindingImpl extends DocumentlibraryListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the ids take slots 1 to 8 and the size passed to mapBindings is
        // 9. The slot numbers follow the order of the views in the layout, not the order of the
        // fields.
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.documentLibraryListCardView, 2);
        sViewsWithIds.put(R.id.documentLibraryListMainLayout, 3);
        sViewsWithIds.put(R.id.documentLibraryName, 4);
        sViewsWithIds.put(R.id.descriptionTextValue, 5);
        sViewsWithIds.put(R.id.documentLibraryBtnContainer, 6);
        sViewsWithIds.put(R.id.documentLibraryViewDocumentBtn, 7);
        sViewsWithIds.put(R.id.documentLibraryListMainSpaceLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DocumentlibraryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DocumentlibraryListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order: slot 5 (descriptionTextValue)
        // first, then 6 (button container), 2 (card view), 3 (main layout) and 8 (the spacer,
        // typed only as View). Slot 4 (documentLibraryName) follows as a LabelValueControl, then 7
        // (view-document button) and last 1 (mainView, a RelativeLayout).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Releases the root's tag once mapBindings no longer needs it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit is the only flag this binding has; requestRebind then schedules
                // the pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so a binding reports pending work before its first
            // executeBindings.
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
        // With 0 tracked fields there is nothing to observe, so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole pass; no view values come from variables.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
