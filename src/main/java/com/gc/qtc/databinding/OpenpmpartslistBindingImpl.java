/*
 * Concrete binding for the openpmpartslist layout. mapBindings fills a nine-slot array with the
 * root ScrollView and eight id-tagged views, and the private constructor hands those slots to the
 * parent's typed fields. With no variables and no observed fields, the dirty flag alone drives the
 * rebind cycle, and executeBindings only resets it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class OpenpmpartslistBindingImpl extends OpenpmpartslistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root, so these eight ids take slots 1 to 8 and the array size below is
        // 9.
        sViewsWithIds.put(R.id.viewPartsListContainer, 1);
        sViewsWithIds.put(R.id.OpenPMPartsPageDescription, 2);
        sViewsWithIds.put(R.id.OpenPMPagePartNeedButtonLayout, 3);
        sViewsWithIds.put(R.id.ViewOpenPMButton, 4);
        sViewsWithIds.put(R.id.OpenPMPartsListViewContainer, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.OpenPMPartList, 7);
        sViewsWithIds.put(R.id.OpenPMPagePartNeedNoResultFound, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public OpenpmpartslistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OpenpmpartslistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: bindings[3], the
        // OpenPMPagePartNeedButtonLayout view, comes first and bindings[1] last; 0 observed local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ListView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root scroll view's tag; setRootTag then links the root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1, so hasPendingBindings stays true until executeBindings() clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues a rebind that ends in executeBindings(), which sets the flag back to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever the flag is nonzero, read under the lock the writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view writes; this only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
