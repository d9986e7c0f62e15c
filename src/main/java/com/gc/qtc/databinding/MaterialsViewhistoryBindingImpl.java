/*
 * Binds the material view history layout to the fields of MaterialsViewhistoryBinding.
 * sViewsWithIds assigns each ID a slot in the array built by mapBindings; the constructor casts
 * those slots, keeps slot 0 as the NestedScrollView root and starts a rebind. A dirty flag shared
 * by invalidateAll, hasPendingBindings and executeBindings records whether a rebind is due, but
 * executeBindings writes nothing to the views.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class MaterialsViewhistoryBindingImpl extends MaterialsViewhistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // IDs take slots 1 to 7; slot 0 is the root, which needs no ID entry.
        sViewsWithIds.put(R.id.partNumberTextValue, 1);
        sViewsWithIds.put(R.id.purchasedFromTextValue, 2);
        sViewsWithIds.put(R.id.purchasedOnTextValue, 3);
        sViewsWithIds.put(R.id.descriptionTextValue, 4);
        sViewsWithIds.put(R.id.materialViewHistoryLabelContainer, 5);
        sViewsWithIds.put(R.id.materialViewHistoryStatus, 6);
        sViewsWithIds.put(R.id.materialViewHistoryList, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public MaterialsViewhistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MaterialsViewhistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 4, the description control, comes
        // first and slots 1 to 3 come last.
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[1]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            );
        // The root has no public field, so it is kept here to clear its tag.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after every field is set, so the scheduled executeBindings
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole layout, so the value is replaced rather than
                // combined.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable ID.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only effect, so hasPendingBindings turns false after each
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
