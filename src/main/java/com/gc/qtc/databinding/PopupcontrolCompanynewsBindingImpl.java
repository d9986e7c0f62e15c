/*
 * Builds the concrete binding for a popup layout that has eight view ids and no bound variables.
 * The static table maps each id to a slot in the array that mapBindings fills. The private
 * constructor casts those slots to typed views and passes them to the superclass. It then tags the
 * root and calls invalidateAll. A rebind only clears mDirtyFlags, so hasPendingBindings stays true
 * from construction until executeBindings runs once.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class PopupcontrolCompanynewsBindingImpl extends PopupcontrolCompanynewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 8. Slot 0 is left for the root view, which
        // mapBindings finds by its layout tag rather than by an id in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popupCompanyNewsMainTitleLabelCloseView, 1);
        sViewsWithIds.put(R.id.popupCompanyNewsMainTitleLabel, 2);
        sViewsWithIds.put(R.id.separator, 3);
        sViewsWithIds.put(R.id.CompanyNewsTask, 4);
        sViewsWithIds.put(R.id.popupCompanyNewsRecycleViewLayout, 5);
        sViewsWithIds.put(R.id.popupControlCompanyNewsList, 6);
        sViewsWithIds.put(R.id.popupCompanyNewsMarkReadCloseButtonLayout, 7);
        sViewsWithIds.put(R.id.popupCompanyNewsMarkReadCloseButtonControl, 8);
    }

    public PopupcontrolCompanynewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array length: slot 0 plus the eight id slots. A smaller number would leave
        // the highest ids without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupcontrolCompanynewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the view
        // in slot 4 is passed first and the view in slot 0 is passed second. The third argument,
        // 0, is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Clears the tag that mapBindings used to find this view, now that it is held by a field.
        this.popupCompanyNewsMain.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit instead of all ones. Any non-zero value makes hasPendingBindings
            // return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and ignores the value, because no field stores it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered with a local field count of 0, so no change can mark the
        // binding dirty.
        return false;
    }

    // No bound expressions; only the dirty flag is cleared
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
