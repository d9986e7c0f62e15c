/*
 * Concrete binding for the selectbinlocation layout. A static table gives each named view id a
 * slot, and mapBindings walks the inflated tree into an eleven-slot array. The constructor hands
 * slots 1 to 10 to the parent's fields and keeps slot 0, the root ScrollView, for itself. The
 * layout has no variables or observed fields, so the dirty flag only records that a rebind is
 * pending, and executeBindings just clears it.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class SelectbinlocationBindingImpl extends SelectbinlocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are R.id values and values are slot indexes. Slot 0 belongs to the root, so indexes run
     * 1 to 10 and mapBindings needs 11 slots. A new named view needs an unused index and a larger
     * count.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popupMainTitleLabelCloseView, 1);
        sViewsWithIds.put(R.id.popupMainTitleLabel, 2);
        sViewsWithIds.put(R.id.popupMainCloseContainer, 3);
        sViewsWithIds.put(R.id.popupMainCloseIcon, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.BinLocationNoLocationText, 6);
        sViewsWithIds.put(R.id.logs_recycler_view, 7);
        sViewsWithIds.put(R.id.SelectedBinLocationText, 8);
        sViewsWithIds.put(R.id.SelectBinLocationOkButton, 9);
        sViewsWithIds.put(R.id.SelectBinLocationCancelButton, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public SelectbinlocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SelectbinlocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: BinLocationNoLocationText
        // comes first but is slot 6, and the cancel button (slot 10) precedes the OK button (slot
        // 9). A cast that disagrees with the layout's view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[10]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on root, which is how
        // DataBindingUtil.getBinding finds it from the view later.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags starts as all ones; this call
        // replaces it with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag consistent with hasPendingBindings and executeBindings, which
        // may run on another thread; requestRebind runs outside it.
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
        // The layout declares no variables, so nothing is stored and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (local field count 0), so no change notification leads to a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so clearing the flag is the whole rebind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
