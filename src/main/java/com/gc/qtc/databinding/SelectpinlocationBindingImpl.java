package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Concrete binding for selectpinlocation. A static table gives slots 1 to 10 to the named views,
 * and mapBindings fills an eleven-slot array. The constructor passes those slots to the parent's
 * fields and keeps slot 0, the root RelativeLayout. There are no variables or observed fields, so
 * executeBindings only clears the dirty flag.
 */
public class SelectpinlocationBindingImpl extends SelectpinlocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * R.id values map to slot indexes 1 to 10; slot 0 is the root, so 11 slots are requested. A
     * new named view needs a fresh index and a higher count.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.popupMainTitleLabelCloseView, 2);
        sViewsWithIds.put(R.id.popupMainTitleLabel, 3);
        sViewsWithIds.put(R.id.popupMainCloseContainer, 4);
        sViewsWithIds.put(R.id.popupMainCloseIcon, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.mapSearchLocationLayout, 7);
        sViewsWithIds.put(R.id.SearchbyLocationText, 8);
        sViewsWithIds.put(R.id.SearchbyLocationListView, 9);
        sViewsWithIds.put(R.id.SelectLocationButton, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public SelectpinlocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SelectpinlocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: the ListView (slot 9) precedes the
        // EditText (slot 8), and titleLayout (slot 1) comes last.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on root so
        // DataBindingUtil.getBinding can find it.
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        // Field initializers have run, so mDirtyFlags goes from all ones to 1 and the first rebind
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings.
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
        // The layout has no variables, so every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is data-driven, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
