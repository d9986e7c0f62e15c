package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Binds a layout with no variables and no bound expressions. Its only state is mDirtyFlags.
 */
public class EquipmentrequestDetailsBindingImpl extends EquipmentrequestDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the view's slot in the bindings array, and the constructor casts by these
        // numbers. Renumbering an entry means changing the matching cast. Slot 0 is the root
        // scroll view and has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.requestedByText, 2);
        sViewsWithIds.put(R.id.requiredByText, 3);
        sViewsWithIds.put(R.id.requiredByJobControl, 4);
        sViewsWithIds.put(R.id.requestStatusText, 5);
        sViewsWithIds.put(R.id.saveCloseButton, 6);
        sViewsWithIds.put(R.id.closeButton, 7);
        sViewsWithIds.put(R.id.deleteButton, 8);
        sViewsWithIds.put(R.id.pmPartsListPartsLabelView, 9);
        sViewsWithIds.put(R.id.pmPartsHeaderLabel, 10);
        sViewsWithIds.put(R.id.addEntityButton, 11);
        sViewsWithIds.put(R.id.requestEntitiesList, 12);
    }
    /**
     * The root view, read from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * 13 is the 12 ids above plus the root in slot 0. Adding an id to the map means raising this
     * count.
     */
    public EquipmentrequestDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // maps the 13 views of the layout into the bindings array
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 0 matches onFieldChange, which observes nothing.
     */
    private EquipmentrequestDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[7]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.TextInputControl) bindings[2]
            , (com.gc.qtc.usercontrols.GeofenceSingleSelect) bindings[4]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[3]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // tags the root view with this binding
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. It stays set, so a rebind stays pending, until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // requests a rebind
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings hold while writing.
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

    // field change callback; this layout observes no fields
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executes pending bindings; there are no bound expressions, so only the flags are cleared
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so a rebind is pending from construction. The constructor's
     * invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
